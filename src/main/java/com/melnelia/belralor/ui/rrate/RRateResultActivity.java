/*
 * Shows the last rate calculation held in the shared RRateUtilHolder.rateUtil. refreshResult
 * copies the CalcResult strings and numbers into text views and lists resultItems in a
 * RecyclerView. onCreate sets up the toolbar, ads, share board and title, then calls
 * refreshResult, and onNewIntent calls it again so a reused instance shows the newer result.
 * Activity results are also forwarded to the Umeng share API, and touches outside a focused input
 * hide the keyboard.
 */
package com.melnelia.belralor.ui.rrate;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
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

import app.passage.ConfigHolder;
import decoration.ItemSpacingDecoration;
import util.CalcResult;
import util.KeyboardUtils;
import util.RRateUtilHolder;

import com.melnelia.belralor.ui.base.BaseActivity;
import com.melnelia.belralor.utils.RRateUtil;
import com.umeng.socialize.UMShareAPI;

import rate.ui.RateResultAdapter;
import rate.RateResultClickListener;

public class RRateResultActivity extends BaseActivity {
    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @BindView(2131299246)
    Toolbar toolbar;

    @BindView(2131298907)
    RecyclerView m_recyclerView;

    @BindView(2131298912)
    TextView mTvRealResult;

    @BindView(2131298910)
    TextView mTvFakeResult;

    @BindView(2131298909)
    TextView mTvResultExtInfo;

    @BindView(2131298914)
    TextView mTvResultTotalLoan;

    @BindView(2131298911)
    TextView mTvResultMonth;

    @BindView(2131298913)
    TextView mTvResultTotalInterest;

    @BindView(2131298916)
    TextView mTvResultFenqiNum;

    @BindView(2131298915)
    TextView mTvResultTotalRate;

    @BindView(2131298892)
    TextView mTvHkMode;

    @BindView(2131296506)
    ViewGroup mBlockShare;

    @BindView(2131298890)
    ViewGroup mCopyBtn;

    public RRateResultActivity activity;

    public LinearLayoutManager layoutManager;

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (KeyboardUtils.isShouldHideInput(v, ev)) {
                KeyboardUtils.hideKeyboard(v);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after super so the Umeng share SDK can finish share flows that return a result
        // to this activity.
        UMShareAPI.get( this ).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        activity = this;
        super.onCreate(savedInstanceState);
        setContentView(2131492943);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        limitToolbarTitleSize(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        layoutManager = new LinearLayoutManager(activity);

        showInterstitialAd();

        String key = "rr_result_click_close_ad";
        boolean folw1030 = ConfigHolder.instance.isFlag1030On();
        initBannerAd(key, folw1030);

        setupShareBoard(mBlockShare);

        RRateUtil rRateUtil = RRateUtilHolder.rateUtil;
        CalcResult result = rRateUtil.result;
        // Title and subtitle are taken only when a result exists and its title is non-empty;
        // otherwise appTitle and appSubtitle keep their current values.
        if (result!= null && !result.title.isEmpty()) {
            appTitle = result.title;
            appSubtitle  = result.subtitle;
        }

        mCopyBtn.setOnClickListener(new RateResultClickListener(this, 0));
        mCopyBtn.setOnClickListener(new RateResultClickListener(this, 1));

        // 更新界面
        refreshResult();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the one that first
        // started the activity.
        setIntent(intent);
        refreshResult();
    }

    public final void refreshResult() {
        RRateUtil rRateUtil = RRateUtilHolder.rateUtil;
        CalcResult result = rRateUtil.result;

        // With no stored result the method returns early, and the views keep their current
        // content.
        if (result == null) return;

        mTvRealResult.setText(result.realResult);
        mTvFakeResult.setText(result.fakeResult);
        mTvResultExtInfo.setText(result.extInfo);
        mTvResultMonth.setText(result.month);
        mTvResultTotalLoan.setText(result.totalLoan);
        mTvResultTotalInterest.setText(result.totalInterest);
        mTvHkMode.setText(result.hkMode);
        mTvResultFenqiNum.setText(String.format("%d", result.fenqiNum));
        // totalRate is printed with one decimal and a percent sign, so 12.345 becomes 12.3%;
        // fenqiNum is printed as a plain integer.
        mTvResultTotalRate.setText(String.format("%.1f%%", result.totalRate));

        // Amounts of one million or more, such as 1000000, shrink the extra-info text to 12sp;
        // 999999 keeps the layout size.
        if (result.totalAmount >= 1e6) {
            mTvResultExtInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        }

        m_recyclerView.setLayoutManager(layoutManager);
        // refreshResult can run several times per instance, so the spacing decoration is added
        // only when none is present, which avoids doubled spacing.
        if (m_recyclerView.getItemDecorationCount() < 1) {
            m_recyclerView.addItemDecoration(new ItemSpacingDecoration(activity));
        }

        // A new adapter is built from resultItems on each refresh, so the list always reflects the
        // current shared state.
        RateResultAdapter adapter = new RateResultAdapter( rRateUtil.resultItems);
        m_recyclerView.setAdapter(adapter);

    }


}
