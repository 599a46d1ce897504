/*
 * Shows the result of a loan calculation that is already stored in GlobalState.calculator.
 * onCreate inflates the layout, binds views, and sets up the toolbar, ads, share board and the
 * three result click handlers, then calls refreshViews(). refreshViews() reads calculator.loan and
 * calculator.rows and fills the summary text, the schedule list and the membership and free-button
 * blocks from them. onNewIntent reuses the same instance and calls refreshViews() again, so the
 * screen always mirrors whatever the calculator holds at that moment.
 */
package com.melnelia.belralor.ui.loan;

import app.passage.ConfigHolder;
import app.passage.LoanCalculator;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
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

import widget.ItemSpacingDecoration;

import app.loan.click.ResultClickListener;

import rate.ui.RateResultAdapter;

import java.util.Vector;

import util.KeyboardUtils;
import calc.GlobalState;
import common.CalcResult;

import app.pay.DebugState;

/**
 * The view fields below are populated by ButterKnife.bind in onCreate and are null before that
 * call.
 */
public class LoanResultActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.block_share)
    ViewGroup mBlockShare;
    @BindView(R.id.layout_copy)
    ViewGroup mCopyBtn;
    @BindView(R.id.block_vip_tip)
    ViewGroup mBlockVipTip;
    @BindView(R.id.block_vip_detail)
    ViewGroup mBlockVipDetail;
    @BindView(R.id.block_open_vip)
    ViewGroup mBlockOpenVip;
    @BindView(R.id.block_free_btn)
    ViewGroup mBlockFreeBtn;

    @BindView(R.id.tv_real_result)
    TextView mTvRealResult;
    @BindView(R.id.tv_hk_mode)
    TextView mTvHkMode;
    @BindView(R.id.tv_hk_mode_des)
    TextView mTvHkModeDes;
    @BindView(R.id.tv_result_fenqi_num)
    TextView mTvResultFenqiNum;
    @BindView(R.id.tv_result_month_rate)
    TextView mTvResultMonthRate;

    @BindView(R.id.block_result_real_rate)
    ViewGroup mBlockResultRealRate;
    @BindView(R.id.tv_realrate_dbdx)
    TextView mTvRealRateDbdx;

    @BindView(R.id.rv_result)
    RecyclerView m_recyclerView;

    @BindView(R.id.tv_result_total_loan)
    TextView mTvResultTotalLoan;
    @BindView(R.id.tv_result_all_interest)
    TextView mTvResultTotalInterest;
    @BindView(R.id.tv_result_total_rate)
    TextView mTvResultTotalRate;
    @BindView(R.id.tv_result_total_pay)
    TextView mTvResultTotalPay;

    @BindView(R.id.tv_1st_month_title)
    TextView mTvFirstMonthTitle;
    @BindView(R.id.tv_1st_month_num)
    TextView mTvFirstMonthNum;

    /**
     * Created once in onCreate and reused on every refresh, since each refresh sets it on the same
     * RecyclerView again.
     */
    public LinearLayoutManager layoutManager;

    /**
     * Self-reference assigned at the start of onCreate and used as the Context for the layout
     * manager and item decoration.
     */
    public LoanResultActivity activity;

    static {
        // Runs once, when the class loads, before any instance is created. It lets vector
        // drawables be loaded from resources on this screen.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    // Hide the soft keyboard when the user touches outside the focused view.
    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Acts only on the initial press, so moves and releases of the same gesture do not try to
        // hide the keyboard repeatedly.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (KeyboardUtils.isOutsideTouch(view, ev)) {
                KeyboardUtils.hideKeyboard(view);
            }
        }
        // The event is always passed on, so hiding the keyboard never swallows the touch itself.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result to the share SDK as well, so share flows started from the share board
        // receive their outcome.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Assigned before anything else in onCreate so the field is already set when later steps
        // use it as a Context.
        activity = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_result);
        // Must follow setContentView, because binding looks the views up in the layout that was
        // just inflated.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        BaseActivity.limitToolbarTitleSize(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        layoutManager = new LinearLayoutManager(activity);

        showInterstitialAd();
        initBannerAd("loan_result_click_close_ad", ConfigHolder.manager.isFlag1033On());

        setupShareBoard(mBlockShare);
        LoanCalculator calculator = GlobalState.calculator;
        CalcResult result = (CalcResult) calculator.loan;
        // appTitle and appSubtitle are only overwritten when a result exists and its summary is
        // non-empty; otherwise they keep whatever values they already had.
        if (result != null && !result.summary.isEmpty()) {
            appTitle = result.paramsText;
            appSubtitle = result.summary;
        }
        // The integer tells ResultClickListener which action to run: 0 for the copy block, 1 for
        // open-membership and 2 for the free button.
        mCopyBtn.setOnClickListener(new ResultClickListener(LoanResultActivity.this, 0));
        mBlockOpenVip.setOnClickListener(new ResultClickListener(LoanResultActivity.this, 1));
        mBlockFreeBtn.setOnClickListener(new ResultClickListener(LoanResultActivity.this, 2));

        refreshViews();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent() calls see the newest one, not the
        // one that first created the activity.
        setIntent(intent);
        refreshViews();
    }

    public final void refreshViews() {
        LoanCalculator calculator = GlobalState.calculator;
        CalcResult loan = (CalcResult) calculator.loan;
        // With no stored result the method returns early, and the views keep their layout defaults
        // or earlier values.
        if (loan == null) {
            return;
        }
        toolbar.setTitle(loan.repayTypeExtra + "详细信息");
        mTvRealResult.setText(loan.annualRateText);
        mTvRealRateDbdx.setText(loan.realRateText);
        mTvResultMonthRate.setText(loan.monthlyRateText);
        mTvResultTotalLoan.setText(loan.principalText);
        mTvResultTotalPay.setText(loan.totalText);
        mTvResultTotalInterest.setText(loan.interestText);
        mTvHkMode.setText(loan.repayTypeName);
        mTvHkModeDes.setText(loan.repayTypeDesc);
        mTvResultFenqiNum.setText(String.format("%d", loan.months));
        mTvFirstMonthTitle.setText("每月还款：");
        // One decimal place with a currency suffix; for example, a monthlyPayment of 1234.56 is
        // shown as 1234.6元.
        mTvFirstMonthNum.setText(String.format("%.1f元", loan.monthlyPayment));
        // interestRatio is printed with two decimals and a literal percent sign; for example,
        // 35.678 is shown as 35.68%.
        mTvResultTotalRate.setText(String.format("%.2f%%", loan.interestRatio));

        m_recyclerView.setLayoutManager(layoutManager);
        // The decoration is added only once. refreshViews runs again on each new intent, and each
        // extra decoration would add its spacing again.
        if (m_recyclerView.getItemDecorationCount() < 1) {
            m_recyclerView.addItemDecoration(new ItemSpacingDecoration(activity));
        }
        // The real-rate block is shown only when the result reports fixed interest, and hidden
        // (taking no space) otherwise.
        mBlockResultRealRate.setVisibility(loan.isFixedInterest() ? View.VISIBLE : View.GONE);

        // A fresh adapter is built on every refresh from the calculator's current rows, so the
        // list always reflects the latest calculation.
        RateResultAdapter mAdapter = new RateResultAdapter((Vector) calculator.rows);
        m_recyclerView.setAdapter(mAdapter);

        // The tip and detail blocks are exclusive: non-members see the tip, and members see the
        // detail.
        boolean isVip = DebugState.vipState.isVip();
        mBlockVipTip.setVisibility(isVip ? View.GONE : View.VISIBLE);
        mBlockVipDetail.setVisibility(isVip ? View.VISIBLE : View.GONE);

        String config = CommonConfigManager.configValue;
        CommonConfigManager manager = ConfigHolder.manager;
        // The free button appears only when ads are enabled and item "1056" is not disabled; if
        // either check fails, it is removed from the layout.
        mBlockFreeBtn.setVisibility((manager.IsEnableAd() && manager.isItemNotDisabled("1056")) ?
                View.VISIBLE : View.GONE);
    }

}
