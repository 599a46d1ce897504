/*
 * Runs a loan calculator screen where the amount can be entered three ways, with picker rows for
 * term, two percentage labels, repayment method and rate. Each choice is an index into label
 * arrays (some with parallel value arrays); updateView turns the current indexes into label text
 * and shows or hides input layers, so it must run again after any index changes. onCreate binds
 * the views, bounds the six numeric fields, draws the initial state, and then attaches a numbered
 * GongjjClickListener or a LoanCalcClickListener to each control. A touch outside the focused
 * field hides the soft keyboard.
 */
package com.melnelia.belralor.ui.loan;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.passage.ConfigHolder;

import com.melnelia.belralor.R;
import com.melnelia.belralor.ui.base.BaseActivity;

import app.loan.click.GongjjClickListener;

import util.KeyboardUtils;
import util.DecimalRangeFilter;

public class LoanGongjjActivity extends BaseActivity {
    @BindView(R.id.toolbar_loan_gjj)
    Toolbar toolbar;
    @BindView(R.id.loan_gjj_calc_btn)
    Button mCalcBtn;
    @BindView(R.id.loan_gjj_detail_btn)
    ViewGroup mDetailBtn;
    @BindView(R.id.loan_gjj_layout_result_list)
    ViewGroup mLayoutResultList;
    @BindView(R.id.loan_gjj_input_value1)
    EditText mInputValue1;
    @BindView(R.id.loan_gjj_input_value2)
    EditText mInputValue2;
    @BindView(R.id.loan_gjj_input_value3)
    EditText mInputValue3;
    @BindView(R.id.loan_gjj_input_value4)
    EditText mInputValue4;
    @BindView(R.id.loan_gjj_input_value5)
    EditText mInputValue5;
    @BindView(R.id.loan_gjj_input_fenqi)
    EditText mInputFenqi;

    @BindView(R.id.loan_gjj_choose_fenqi)
    ViewGroup mChooseFenqi;
    @BindView(R.id.loan_gjj_tv_choose_fenqi)
    TextView mTvChooseFenqi;

    @BindView(R.id.loan_gjj_choose_percent)
    ViewGroup mChoosePercent;
    @BindView(R.id.loan_gjj_tv_choose_percent)
    TextView mTvChoosePercent;

    @BindView(R.id.loan_gjj_choose_percent2)
    ViewGroup mChoosePercent2;
    @BindView(R.id.loan_gjj_tv_choose_percent2)
    TextView mTvChoosePercent2;

    @BindView(R.id.loan_gjj_tv_choose_hk)
    TextView mTvChooseHk;
    @BindView(R.id.loan_gjj_choose_hk)
    ViewGroup mChooseHk;

    @BindView(R.id.loan_gjj_tv_choose_rate)
    TextView mTvChooseRate;

    @BindView(R.id.loan_gjj_choose_rate)
    ViewGroup mChooseRate;

    @BindView(R.id.loan_gjj_tv_total_loan)
    TextView mTvTotalLoan;
    @BindView(R.id.loan_gjj_tv_r_rate)
    TextView mTvRRate;
    @BindView(R.id.loan_gjj_tv_result_all_interest)
    TextView mTvResultAllInterest;
    @BindView(R.id.loan_gjj_layer_total_loan)
    ViewGroup mLayerTotalLoan;
    @BindView(R.id.loan_gjj_layer_custom_rate)
    ViewGroup mLayerCustomRate;
    @BindView(R.id.loan_gjj_layer_custom_fenqi_num)
    ViewGroup mLayerCustomFenqiNum;

    @BindView(R.id.loan_gjj_choose_type)
    ViewGroup mChooseType;
    @BindView(R.id.loan_gjj_tv_type)
    TextView mTvType;
    @BindView(R.id.loan_gjj_layer_mianji)
    ViewGroup mLayerMianji;
    @BindView(R.id.loan_gjj_layer_total_price)
    ViewGroup mLayerTotalPrice;

    public LoanGongjjActivity activity;

    /**
     * typeIndex 0, 1 and 2 pick these labels, and updateView shows mLayerTotalLoan, mLayerMianji
     * or mLayerTotalPrice to match.
     */
    public final String typeNames[] = {"根据贷款总额计算", "根据面积单价计算", "根据房屋总价计算"};

    /**
     * fenqiNames and fenqiMonths are parallel, 32 entries each, indexed by fenqiIndex; index 20 is
     * the label 20年(240期) and the month count 240.
     */
    public final String fenqiNames[] = {"半年(6期)", "1年(12期)", "2年(24期)", "3年(36期)", "4年(48期)", "5年(60期)",
            "6年72期)", "7年(84期)", "8年(96期)", "9年(108期)", "10年(120期)", "11年(132期)",
            "12年(144期)", "13年(156期)", "14年(168期)", "15年(180期)",
            "16年(192期)", "17年(204期)", "18年(216期)", "19年(228期)",
            "20年(240期)", "21年(252期)", "22年(264期)", "23年(276期)",
            "24年(288期)", "25年(300期)", "26年(312期)", "27年(324期)",
            "28年(336期)", "29年(348期)", "30年(360期)", "自定义期数"};

    /**
     * Index 0 is 6 and index n from 1 to 30 is 12 × n; the final 0 belongs to the custom-term
     * entry and is not a real term length.
     */
    public final int fenqiMonths[] = {6, 12, 24, 36, 48, 60, 72, 84, 96, 108, 120, 132, 144, 156, 168, 180,
            192, 204, 216, 228, 240, 252, 264, 276, 288, 300, 312, 324, 336, 348, 360, 0};
    /**
     * Entry 0 is a format pattern: updateView fills %.1f with getDefaultRatio, so 3.25 would show
     * one decimal as 3.3 followed by a literal percent from %%. Entry 1 is shown as is.
     */
    public final String rateNames[] = {"基准利率%.1f%%", "自定义利率"};
    public final String hkNames[] = {"等额本息(月供一样)", "等额本金(月供递减)", "等本等息(本息固定)"};
    /**
     * percentNames and percentValues are parallel, ten entries each; the default percentIndex 7
     * means 8成 and 0.8f.
     */
    public final String percentNames[] = {"1成", "2成", "3成", "4成", "5成", "6成", "7成", "8成", "9成", "100%",};
    public final float percentValues[] = {0.1f, 0.2f, 0.3f, 0.4f, 0.5f, 0.6f, 0.7f, 0.8f, 0.9f, 1.0f};

    /**
     * Every selection starts at its first entry except fenqiIndex, which starts at 20 (240
     * months), and percentIndex, which starts at 7 (0.8).
     */
    public int rateIndex = 0;
    public int typeIndex = 0;
    public int hkIndex = 0;
    public int fenqiIndex = 20;          // 索引, 最后一个是自定义
    public int percentIndex = 7;

    public float annualRate;
    public int termIndex;
    public double totalLoan;

    static {
        // Turns on AppCompat's process-wide vector drawable support for resources; it runs once at
        // class load, before any onCreate.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {

        // Only the initial press is checked; every event is still passed to super, so normal touch
        // handling continues.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (KeyboardUtils.isShouldHideInput(v, event)) {
                KeyboardUtils.hideSoftInput(v);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        activity = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_gjj);
        // Must precede every use of the bound fields below, including toolbar, the filters and
        // updateView; before it those fields are null.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        BaseActivity.limitToolbarTitleSize(toolbar);
        // Works only because setSupportActionBar ran just above; otherwise getSupportActionBar
        // would have no toolbar to return.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        initBannerAd("gjj_click_close_ad", ConfigHolder.AppConfigHelper.isFlag1033On());
        BaseActivity.setBottomButton(activity, 0, "养老金计算器", new GongjjClickListener(LoanGongjjActivity.this, 0));
        BaseActivity.setBottomButton(activity, 1, "商业贷款计算器", new GongjjClickListener(LoanGongjjActivity.this, 1));
        BaseActivity.setBottomButton(activity, 2, "复利计算器", new GongjjClickListener(LoanGongjjActivity.this, 2));

        // Set again here even though the field starts at 0, so each onCreate begins on the
        // total-loan layout.
        typeIndex = 0;
        // setFilters replaces any layout filters. The lower bound is 0.0 for inputs 1 and 4 and
        // 1.0 for inputs 2, 3, 5 and the custom term.
        mInputValue1.setFilters(new InputFilter[]{new DecimalRangeFilter(0.0, 99999999.0)});
        mInputValue2.setFilters(new InputFilter[]{new DecimalRangeFilter(1.0, 9999999.0)});
        mInputValue3.setFilters(new InputFilter[]{new DecimalRangeFilter(1.0, 999999999.0)});
        mInputValue4.setFilters(new InputFilter[]{new DecimalRangeFilter(0.0, 999999.0)});
        mInputValue5.setFilters(new InputFilter[]{new DecimalRangeFilter(1.0, 999999999.0)});
        mInputFenqi.setFilters(new InputFilter[]{new DecimalRangeFilter(1.0, 9999.0)});

        // Drawn after binding and filtering and before listeners attach, so the first frame
        // matches the default indexes.
        updateView();
        // The GongjjClickListener codes here are 3 to 10 and the bottom buttons use 0 to 2, so
        // each code from 0 to 10 appears exactly once in onCreate.
        mChooseType.setOnClickListener(new GongjjClickListener(LoanGongjjActivity.this, 3));
        mCalcBtn.setOnClickListener(new LoanCalcClickListener(LoanGongjjActivity.this, 3));
        mDetailBtn.setOnClickListener(new GongjjClickListener(LoanGongjjActivity.this, 4));
        mLayoutResultList.setOnClickListener(new GongjjClickListener(LoanGongjjActivity.this, 5));
        mChooseFenqi.setOnClickListener(new GongjjClickListener(LoanGongjjActivity.this, 6));
        mChoosePercent.setOnClickListener(new GongjjClickListener(LoanGongjjActivity.this, 7));
        mChoosePercent2.setOnClickListener(new GongjjClickListener(LoanGongjjActivity.this, 8));
        mChooseHk.setOnClickListener(new GongjjClickListener(LoanGongjjActivity.this, 9));
        mChooseRate.setOnClickListener(new GongjjClickListener(LoanGongjjActivity.this, 10));

    }

    public final void updateView() {
        if (typeIndex >= 0 && typeIndex < typeNames.length) {
            mTvType.setText(typeNames[typeIndex]);
        }

        // Each label is written only when its index lies inside its array, so an out-of-range
        // index leaves the old text instead of throwing.
        if(fenqiIndex >= 0 && fenqiIndex < fenqiNames.length){
            mTvChooseFenqi.setText(fenqiNames[fenqiIndex]);
        }

        if(percentIndex >= 0 && percentIndex < percentNames.length){
            mTvChoosePercent.setText(percentNames[percentIndex]);
        }

        // Both percentage labels read the same percentIndex, so they always show the same text.
        if(percentIndex >= 0 && percentIndex < percentNames.length){
            mTvChoosePercent2.setText(percentNames[percentIndex]);
        }

        if(hkIndex >= 0 && hkIndex < hkNames.length){
            mTvChooseHk.setText(hkNames[hkIndex]);
        }

        if(rateIndex >= 0 && rateIndex < rateNames.length){
            // Only index 0 is formatted; getDefaultRatio must return a floating-point value,
            // because %.1f rejects integers and String.format would throw.
            if(rateIndex == 0){
                mTvChooseRate.setText(String.format(rateNames[rateIndex], ConfigHolder.AppConfigHelper.getDefaultRatio()));
            }else{
                mTvChooseRate.setText(rateNames[rateIndex]);
            }
        }

        // The result list is hidden on each redraw. Then exactly one input layer is shown:
        // typeIndex 0 the total-loan layer, 1 the mLayerMianji layer, and any other value, even
        // out of range, the total-price layer.
        mLayoutResultList.setVisibility(View.GONE);
        if(typeIndex == 0){
            mLayerTotalLoan.setVisibility(View.VISIBLE);
            mLayerMianji.setVisibility(View.GONE);
            mLayerTotalPrice.setVisibility(View.GONE);
        }else if(typeIndex == 1){
            mLayerMianji.setVisibility(View.VISIBLE);
            mLayerTotalLoan.setVisibility(View.GONE);
            mLayerTotalPrice.setVisibility(View.GONE);
        }else{
            mLayerTotalPrice.setVisibility(View.VISIBLE);
            mLayerMianji.setVisibility(View.GONE);
            mLayerTotalLoan.setVisibility(View.GONE);
        }

        // Only the last entry, index 31, shows the custom term layer; at the default 20 it stays
        // hidden.
        if(fenqiIndex == fenqiNames.length - 1){
            mLayerCustomFenqiNum.setVisibility(View.VISIBLE);
        }else{
            mLayerCustomFenqiNum.setVisibility(View.GONE);
        }

        // With two rate entries, rateIndex 1 shows the custom rate layer and 0 hides it.
        if(rateIndex == rateNames.length - 1){
            mLayerCustomRate.setVisibility(View.VISIBLE);
        }else{
            mLayerCustomRate.setVisibility(View.GONE);
        }

        // adCloseView and bannerVisible are not declared here, so they come from BaseActivity; the
        // close view follows the banner flag on each redraw.
        adCloseView.setVisibility(bannerVisible ? View.VISIBLE : View.GONE);
    }


}
