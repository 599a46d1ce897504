/*
 * Displays the detail of the result held in AppState.store. onCreate binds the views, registers
 * this activity as the store's host, takes the share title and text from the UserConfig, and calls
 * fillDetailViews. fillDetailViews formats UserConfig fields into text views and builds a fresh
 * DetailListAdapter over the Vector in the store's context. onNewIntent calls it again, so a
 * reused instance shows the store's current values. onDestroy clears the host only if it still
 * refers to this instance, which leaves a newer registrant in place.
 */
package com.melnelia.belralor.ui.ylj;

import common.AdManager;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnelia.belralor.R;
import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.ui.base.BaseActivity;
import com.umeng.socialize.UMShareAPI;

import app.config.PensionCalcManager;

import java.util.Vector;

import uikit.DetailListAdapter;

import common.AppState;
import util.KeyboardUtils;
import pension.UserConfig;

public class YangLaoJinDetailActivity extends BaseActivity {
    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Bound to the same id as the collect block on the result screen, but here it is passed to
     * setupShareButton.
     */
    @BindView(R.id.block_collect)
    ViewGroup mBlockShare;
    @BindView(R.id.tv_number)
    TextView mTvTotalNum;

    /**
     * Despite the id, fillDetailViews writes lastPayYear into this view.
     */
    @BindView(R.id.tv_year_retire)
    TextView mTvEndYear;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.tv_prev_year)
    TextView mTvPrevYear;
    @BindView(R.id.tv_month_base)
    TextView mTvSubmitBase;
    @BindView(R.id.tv_month_submit_num)
    TextView mTvMonthSubmitNum;
    @BindView(R.id.tv_gongzi_index)
    TextView mTvGongziIndex;
    @BindView(R.id.tv_account_interest)
    TextView mTvAccountInterest;
    @BindView(R.id.tv_person_total_submit)
    TextView mTvPersonTotalSubmit;
    @BindView(R.id.tv_need_year_num)
    TextView mTvNeedYearNum;
    @BindView(R.id.tv_total_already_submit_year)
    TextView mTvTotalAlreadySubmitYear;
    @BindView(R.id.tv_need_year_to)
    TextView mTvNeedYearTo;
    @BindView(R.id.tv_total_year)
    TextView mTvTotalYear;

    @BindView(R.id.block_account_interest)
    ViewGroup mBlockAccountInterest;

    @BindView(R.id.m_recycler_view)
    RecyclerView m_recyclerView;

    /**
     * Created once in onCreate and handed to the RecyclerView on every fillDetailViews call.
     */
    public LinearLayoutManager layoutManager;

    public YangLaoJinDetailActivity self;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Set first, so the host registration and the layout manager below use a non-null
        // reference.
        self = this;

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yangloujin_detail);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        BaseActivity.setupActionbarSupport(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        layoutManager = new LinearLayoutManager(self);

        initPage();

        String adSwitch = CommonConfigManager.SWITCH_SHOW_SMALL_VIDEO_AD;
        setupAd(0, "ylj_detail_click_close_ad", AdManager.instance.shouldShowAd());

        setupShareButton(mBlockShare);

        PensionCalcManager sink = AppState.store;
        // Registering before fillDetailViews means the store already points at this screen when
        // the list is built; fillDetailViews sets it again.
        sink.host = self;

        UserConfig wResult = (UserConfig)sink.state;
        if (wResult != null) {
            // shareDetail must be non-null, since isEmpty would throw on null. Title and description
            // are replaced only when the description is non-empty; otherwise the base class values
            // stay.
            if (!wResult.shareDetail.isEmpty()) {
                appTitle = wResult.shareTitle;
                appSubtitle = wResult.shareDetail;
            }
        }

        fillDetailViews();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent; the views are then refilled from the
        // store, not from the intent.
        setIntent(intent);
        fillDetailViews();
    }

    public final void fillDetailViews() {
        PensionCalcManager sink = AppState.store;
        UserConfig wResult = (UserConfig)sink.state;
        if (wResult == null) {
            return;
        }

        mTvTotalNum.setText(String.format("%d", Math.round(wResult.accountTotal)));

        mTvEndYear.setText(String.format("%d", wResult.lastPayYear));
        mTvArea.setText(wResult.city);
        mTvPrevYear.setText(String.format("%d", Math.round(wResult.accountBalance)));

        mTvSubmitBase.setText(String.format("%d", Math.round(wResult.submittedBase)));
        // The second figure is derived from the base, e.g. a base of 5000 gives 5000 × 0.08 = 400.
        mTvMonthSubmitNum.setText(String.format("%d", Math.round(wResult.submittedBase * 0.08f)));
        mTvTotalYear.setText(String.format("%d", Math.round(wResult.totalYears)));
        // One decimal place, e.g. 0.86 is shown as 0.9.
        mTvGongziIndex.setText(String.format("%.1f", wResult.avgIndex));
        mTvAccountInterest.setText(String.format("%d", Math.round(wResult.accountInterest)));
        mTvPersonTotalSubmit.setText(String.format("%d", Math.round(wResult.personalPaid)));
        mTvNeedYearNum.setText(String.format("%d", wResult.remainingYears));
        mTvTotalAlreadySubmitYear.setText(String.format("%d", wResult.pastYears));

        mTvNeedYearTo.setText((wResult.noRemainingYears ? "" : String.format("缴费至%d年", wResult.lastPayYear)));

        // Same 0.001 cut-off as the result screen: near-zero interest hides the block.
        mBlockAccountInterest.setVisibility(wResult.accountInterest > 0.001f ? View.VISIBLE : View.GONE);

        m_recyclerView.setLayoutManager(layoutManager);
        // Set again on each fill, so after onNewIntent the store points at this instance even if
        // the host was changed in the meantime.
        sink.host = self;

        // Each call builds a new adapter over whatever sink.context holds at that moment. The cast
        // requires the items to be a Vector.
        Vector items = (Vector)sink.context;
        RecyclerView.Adapter<?> adapter = new DetailListAdapter(items);
        m_recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        // An identity check: if another instance has registered since, its registration survives
        // this one's destruction.
        if (AppState.store.host == self) {
            AppState.store.host = null;
        }
        super.onDestroy();
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (KeyboardUtils.shouldHideKeyboard(v, ev)) {
                KeyboardUtils.hideKeyboard(v);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first, then the sharing library gets the same codes and intent, as on the
        // result screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
