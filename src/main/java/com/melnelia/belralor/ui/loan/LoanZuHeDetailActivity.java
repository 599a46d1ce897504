/*
 * Shows the result of a combined two-part loan calculation held in GlobalState.calculator.
 * onCreate binds views and sets up the toolbar, ads and share board. It then copies the result's
 * parameter text and summary into the inherited title fields, attaches click listeners and calls
 * refreshResults. refreshResults reads the overall result from calc.loan, the gjj part from
 * calc.loanA, the sy part from calc.firstPassage and the rows from calc.rows, then fills the text
 * views, the row list and the VIP and free blocks. onNewIntent runs refreshResults again, so a
 * reused instance shows the current calculation.
 */
package com.melnelia.belralor.ui.loan;

import app.loan.click.ZuHeDetailClickListener;
import app.passage.ConfigHolder;
import app.passage.LoanCalculator;
import app.pay.DebugState;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnelia.belralor.R;
import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.ui.base.BaseActivity;
import com.umeng.socialize.UMShareAPI;

import java.util.Vector;

import rate.ui.TotalAdapter;

import decoration.ItemSpacingDecoration;

import common.CalcResult;
import calc.GlobalState;
import util.KeyboardUtils;

public class LoanZuHeDetailActivity extends BaseActivity {
    /**
     * Points to this activity; set first in onCreate and used as the context for the layout
     * manager and the row spacing.
     */
    public LoanZuHeDetailActivity self;
    /**
     * Created once in onCreate and reattached to the same RecyclerView on every refresh.
     */
    public LinearLayoutManager layoutManager;
    @BindView(R.id.toolbar_detail)
    androidx.appcompat.widget.Toolbar toolbar;

    @BindView(R.id.header_ad)
    FrameLayout mViewAdBanner;
    @BindView(R.id.block_header_ad)
    ViewGroup mBlockAdBanner;
    @BindView(R.id.header_ad_close_btn)
    View mBannerCloseAdBtn;

    @BindView(R.id.layout_share)
    ViewGroup mBlockShare;

    @BindView(R.id.layout_copy_btn)
    ViewGroup mCopyBtn;
    @BindView(R.id.tv_result_first_month)
    TextView mTvResultFirstMonth;
    @BindView(R.id.tv_result_pay_mode)
    TextView mTvResultPayMode;
    @BindView(R.id.tv_result_hk_mode_des)
    TextView mTvResultHkModeDes;

    @BindView(R.id.tv_result_total_interest)
    TextView mTvResultTotalInterest;
    @BindView(R.id.tv_result_total_rate)
    TextView mTvResultTotalRate;
    @BindView(R.id.tv_result_total_pay)
    TextView mTvResultTotalPay;
    @BindView(R.id.m_recyclerView)
    RecyclerView m_recyclerView;
    @BindView(R.id.tv_result_total_loan)
    TextView mTvResultTotalLoan;

    @BindView(R.id.tv_result_total_interest_gjj)
    TextView mTvResultTotalInterest_gjj;
    @BindView(R.id.tv_result_rate_gjj)
    TextView mTvResultRate_gjj;
    @BindView(R.id.tv_result_total_qixian_gjj)
    TextView mTvResultTotalQixian_gjj;
    @BindView(R.id.tv_result_total_rate_gjj)
    TextView mTvResultTotalRate_gjj;
    @BindView(R.id.tv_result_total_pay_gjj)
    TextView mTvResultTotalPay_gjj;
    @BindView(R.id.tv_result_total_loan_gjj)
    TextView mTvResultTotalLoan_gjj;

    @BindView(R.id.tv_result_total_interest_sy)
    TextView mTvResultTotalInterest_sy;
    @BindView(R.id.tv_result_rate_sy)
    TextView mTvResultRate_sy;
    @BindView(R.id.tv_result_total_qixian_sy)
    TextView mTvResultTotalQixian_sy;
    @BindView(R.id.tv_result_total_rate_sy)
    TextView mTvResultTotalRate_sy;
    @BindView(R.id.tv_result_total_pay_sy)
    TextView mTvResultTotalPay_sy;
    @BindView(R.id.tv_result_total_loan_sy)
    TextView mTvResultTotalLoan_sy;

    @BindView(R.id.tv_result_monthrate)
    TextView mTvResultMonthRate;
    @BindView(R.id.tv_detail_r_rate)
    TextView mTvRRate;

    @BindView(R.id.block_vip_tip)
    ViewGroup mBlockVipTip;
    @BindView(R.id.block_vip_detail)
    ViewGroup mBlockVipDetail;
    @BindView(R.id.block_free)
    ViewGroup mBlockFreeBtn;
    @BindView(R.id.block_openvip)
    ViewGroup mBlockOpenVip;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        self = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_zuhe_detail);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        BaseActivity.limitToolbarTitleSize(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        layoutManager = new LinearLayoutManager(self);
        // showInterstitialAd and initBannerAd come from BaseActivity; the banner gets the config
        // flag and a key string specific to this screen.
        showInterstitialAd();
        CommonConfigManager appConfigHelper = ConfigHolder.configManager;
        boolean is1033Off = appConfigHelper.isFlag1033On();
        initBannerAd("zuhe_detail_click_close_ad", is1033Off);

        setupShareBoard(mBlockShare);

        LoanCalculator calc = GlobalState.calculator;
        CalcResult schedule = (CalcResult) calc.loan;

        // Title and subtitle change only when a result exists and its summary is non-empty;
        // otherwise the inherited appTitle and appSubtitle keep what they held.
        if (schedule != null && !schedule.summary.isEmpty()) {
            String title = schedule.paramsText;
            String subtitle = schedule.summary;
            appTitle = title;
            appSubtitle = subtitle;
        }
        // Codes 0 to 2 tell ZuHeDetailClickListener which control was tapped: the copy button, the
        // open-VIP block or the free block.
        mCopyBtn.setOnClickListener(new ZuHeDetailClickListener(this, 0));
        mBlockOpenVip.setOnClickListener(new ZuHeDetailClickListener(this, 1));
        mBlockFreeBtn.setOnClickListener(new ZuHeDetailClickListener(this, 2));
        // Runs last, after the listeners are set, so the views show the current result as soon as
        // the screen opens.
        refreshResults();
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();  //得到当前页面的焦点,ps:有输入框的页面焦点一般会被输入框占据
            if (KeyboardUtils.shouldHideKeyboard(v, ev)) {
                KeyboardUtils.hideKeyboard(v);  //隐藏键盘
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent; refreshResults itself
        // rereads the shared calculator, not the intent.
        this.setIntent(intent);
        refreshResults();
    }

    public final void refreshResults() {
        LoanCalculator calc = GlobalState.calculator;
        CalcResult result = (CalcResult) calc.loan;

        // With no overall result, every view keeps its layout text; when a result exists, loanA
        // and firstPassage are read without a check, so both must be set along with it.
        if (result == null) {
            return;
        }
        mTvRRate.setText(String.format("%.2f%%", result.annualRate));
        mTvResultTotalPay.setText(result.totalText);
        mTvResultMonthRate.setText(result.monthlyRateText);

        mTvResultTotalLoan.setText(result.principalText);

        CalcResult gjjResult = (CalcResult) calc.loanA;
        mTvResultTotalLoan_gjj.setText(String.format("%.2f元", gjjResult.principal));

        CalcResult syResult = (CalcResult) calc.firstPassage;
        mTvResultTotalLoan_sy.setText(String.format("%.2f元", syResult.principal));

        mTvResultTotalInterest.setText(result.interestText);
        // The pay mode line always shows the equal-installment label, while the description below
        // it comes from the gjj part's repayTypeDesc.
        mTvResultPayMode.setText("等额本息（月供一样）");

        mTvResultHkModeDes.setText(gjjResult.repayTypeDesc);
        mTvResultFirstMonth.setText(String.format("%.1f元", result.monthlyPayment));
        mTvResultTotalRate.setText(String.format("%.2f%%", result.interestRatio));

        mTvResultTotalInterest_gjj.setText(String.format("%.1f元", gjjResult.totalInterest));
        mTvResultRate_gjj.setText(String.format("%.2f%%", gjjResult.annualRate));
        // Integer division gives whole years: 240 months shows 20年, and a 6-month term shows 0年.
        mTvResultTotalQixian_gjj.setText(String.format("%d年", gjjResult.months / 12));
        mTvResultTotalRate_gjj.setText(String.format("%.2f%%", gjjResult.interestRatio));
        // Each part's total repayment is its principal plus its interest, e.g. 300000 + 120000.25
        // prints as 420000.3元 with one decimal.
        mTvResultTotalPay_gjj.setText(String.format("%.1f元", gjjResult.principal + gjjResult.totalInterest));

        mTvResultTotalInterest_sy.setText(String.format("%.1f元", syResult.totalInterest));
        mTvResultRate_sy.setText(String.format("%.2f%%", syResult.annualRate));
        mTvResultTotalQixian_sy.setText(String.format("%d年", syResult.months / 12));
        mTvResultTotalRate_sy.setText(String.format("%.2f%%", syResult.interestRatio));
        mTvResultTotalPay_sy.setText(String.format("%.1f元", syResult.principal + syResult.totalInterest));


        m_recyclerView.setLayoutManager(layoutManager);
        // The spacing decoration is added only once; without this check, each refresh from
        // onNewIntent would stack another gap between rows.
        if (m_recyclerView.getItemDecorationCount() < 1) {
            m_recyclerView.addItemDecoration(new ItemSpacingDecoration(self));
        }

        Vector rowList = (Vector) calc.rows;
        // A new adapter is built on every refresh and given the calculator's row Vector itself.
        TotalAdapter adapter = new TotalAdapter();
        adapter.items = rowList;
        m_recyclerView.setAdapter(adapter);

        // VIP users see the detail block and others see the tip block; exactly one of the two is
        // visible.
        boolean isVip = DebugState.instance.isVip();
        mBlockVipTip.setVisibility(isVip? View.GONE : View.VISIBLE);
        mBlockVipDetail.setVisibility(isVip? View.VISIBLE : View.GONE);

        String channel = CommonConfigManager.channel;
        CommonConfigManager appConfig = ConfigHolder.configManager;
        // The free block shows only when ads are enabled and config item "1056" is not disabled.
        boolean isFreeVisible = appConfig.IsEnableAd() && appConfig.isItemNotDisabled("1056");
        mBlockFreeBtn.setVisibility(isFreeVisible? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the share SDK so that a share started from the share board can
        // complete its callback.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
