/*
 * Shows the detailed result of a pension calculation already stored in the shared
 * AppStore.resultSink. onCreate binds the views, installs the toolbar, loads an ad and then calls
 * updateViews. updateViews copies the state's PensionResult into the text views and hands the
 * sink's context list to a RecyclerView. onNewIntent calls updateViews again, so a reused instance
 * shows whatever result is currently stored. On each touch-down the soft keyboard may be hidden,
 * as KeyboardUtils decides, and activity results are forwarded to the Umeng share API.
 */
package com.melnelia.belralor.ui.ylj;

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

import java.util.Vector;

import manager.AdManager;

import app.config.PensionCalcManager;

import uikit.DetailListAdapter;

import pension.AppStore;
import common.KeyboardUtils;
import pension.PensionCalcState2;
import pension.PensionResult;

public class YangLaoJinMultiDetailActivity extends BaseActivity {

    /**
     * Refers to this same instance and is set first thing in onCreate. It serves as the Context
     * for the layout manager.
     */
    public YangLaoJinMultiDetailActivity activity;
    @BindView(R.id.v_block_share)
    ViewGroup mBlockShare;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.v_total_num_tv)
    TextView mTvTotalNum;
    @BindView(R.id.v_end_year_tv)
    TextView mTvEndYear;
    @BindView(R.id.v_detail_area_tv)
    TextView mTvArea;
    @BindView(R.id.v_prev_year_tv)
    TextView mTvPrevYear;
    @BindView(R.id.v_submit_base_tv)
    TextView mTvSubmitBase;
    @BindView(R.id.v_month_submit_tv)
    TextView mTvMonthSubmitNum;
    @BindView(R.id.v_total_year_tv)
    TextView mTvTotalYear;
    @BindView(R.id.v_need_num_tv)
    TextView mTvNeedYearNum;
    @BindView(R.id.v_year_num_already_tv)
    TextView mTvTotalAlreadySubmitYear;
    @BindView(R.id.v_year_num_longto_tv)
    TextView mTvNeedYearTo;
    @BindView(R.id.v_gongzi_index_tv)
    TextView mTvGongziIndex;
    @BindView(R.id.v_total_submit_tv)
    TextView mTvPersonTotalSubmit;
    @BindView(R.id.v_block_account_interest)
    ViewGroup mBlockAccountInterest;
    @BindView(R.id.v_account_interest_tv)
    TextView mTvAccountInterest;
    @BindView(R.id.v_recyclerView)
    RecyclerView m_recyclerView;

    /**
     * Created once in onCreate and attached to the RecyclerView again on every updateViews call.
     */
    public LinearLayoutManager layoutManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the field is set before any other step of creation
        // runs.
        this.activity = this;

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ylj_detail);
        // Must come after setContentView and before any use of toolbar or the text views, because
        // those fields stay null until ButterKnife builds the matching _ViewBinding here.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        BaseActivity.setupToolbar(toolbar);
        // getSupportActionBar returns the toolbar installed just above, so it is non-null here.
        // This call shows the up arrow.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        layoutManager = new LinearLayoutManager(this.activity);

        initCommonViews();

        String config = CommonConfigManager.currentConfig;
        loadAd(1, "ylj_detail_click_close_ad", AdManager.instance.getAdState());

        // Runs last, because it depends on both the bound views and the layout manager created
        // above.
        updateViews();

    }

    @Override
    public final void onNewIntent(Intent intent) {
        // setIntent keeps getIntent current. The refresh that follows reads the shared store, not
        // the intent.
        super.onNewIntent(intent);
        this.setIntent(intent);
        updateViews();
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the down event of a gesture is checked, so the keyboard decision is made once per
        // touch rather than on every move.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (KeyboardUtils.shouldHideKeyboard(v, ev)) {
                KeyboardUtils.hideKeyboard(v);
            }
        }

        // The event is always passed on, whether or not the keyboard was hidden, so normal touch
        // handling is unchanged.
        return super.dispatchTouchEvent(ev);
    }

    //-----------------------------------------------------------------------


    public final void updateViews(){

        // The result comes from shared static state, so it must be filled before this screen
        // opens. plan is cast to PensionCalcState2, and any other type throws ClassCastException.
        PensionCalcManager sink = AppStore.resultSink;
        PensionCalcState2 state = (PensionCalcState2) sink.plan;
        PensionResult pensionResult = state.result;

        // With no result yet, every view keeps its layout default and the list is not set up.
        if( pensionResult == null ){
            return;
        }

        // Values are rounded to whole numbers for display, so 12345.6 shows as 12346.
        mTvTotalNum.setText(String.format("%d", Math.round(pensionResult.totalNum)));
        mTvEndYear.setText(String.format("%d", pensionResult.endYear));
        mTvArea.setText(pensionResult.areaName);
        mTvPrevYear.setText(String.format("%d", Math.round(pensionResult.prevYearNum)));
        mTvSubmitBase.setText(String.format("%d", Math.round(pensionResult.submitBase)));

        // The monthly amount is derived here rather than read from the result. It is 8 percent of
        // the submit base, rounded, so a base of 5000 shows 400.
        mTvMonthSubmitNum.setText(String.format("%d", Math.round(pensionResult.submitBase * 0.08f)));
        mTvTotalYear.setText(String.format("%d", Math.round(pensionResult.totalYear)));

        // The index keeps one decimal place, so 0.84 shows as 0.8.
        mTvGongziIndex.setText(String.format("%.1f", pensionResult.gongziIndex));
        mTvAccountInterest.setText(String.format("%d", Math.round(pensionResult.accountInterest)));
        mTvPersonTotalSubmit.setText(String.format("%d", Math.round(pensionResult.personTotalSubmit)));

        mTvNeedYearNum.setText(String.format("%d", pensionResult.needYearNum));
        mTvTotalAlreadySubmitYear.setText(String.format("%d", pensionResult.alreadySubmitYear));
        mTvNeedYearTo.setText(pensionResult.getNeedYearTo());

        // A small threshold rather than exact zero decides visibility. An interest of 0.0005 hides
        // the row, while 0.5 shows it.
        mBlockAccountInterest.setVisibility(pensionResult.accountInterest  > 0.001f ? View.VISIBLE:View.GONE);


        m_recyclerView.setLayoutManager(layoutManager);
        // Each refresh builds a new adapter over the sink's context list. The raw Vector cast
        // throws if context holds another type.
        DetailListAdapter adapter = new DetailListAdapter((Vector) sink.context);
        m_recyclerView.setAdapter(adapter);


    }
    //-----------------------------------------------------------------------

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after super so the Umeng share SDK receives results for share flows it started
        // from this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    //-----------------------------------------------------------------------

    static {
        /** 设置这个属性为true 可以使矢量图标在所有版本中被支持 */
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
}
