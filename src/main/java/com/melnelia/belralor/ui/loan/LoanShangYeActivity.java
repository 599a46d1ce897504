/*
 * Sets up a loan calculator form. onCreate binds the views, sets the toolbar, the banner ad and
 * three bottom buttons, and bounds every input. It then draws the default selections and only
 * after that hooks the choosers and the calculate button to their listeners. All selection state
 * and every view sit in public fields, so ShangYeClickListener and LoanCalcClickListener read and
 * write this object directly. A down touch for which KeyboardUtils.isShouldHideInput agrees closes
 * the soft keyboard before the event goes on to the views.
 */
package com.melnelia.belralor.ui.loan;

import android.app.Activity;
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

import app.loan.click.ShangYeClickListener;

import util.KeyboardUtils;
import util.DecimalRangeFilter;

/**
 * 商业贷款计算器. Each choice is an index into the parallel arrays below; the pickers of
 * ShangYeClickListener write the index (OptionSelectListener 0-4, ActionListener 29) and
 * refreshViews turns the indices into labels and visible layers. LoanCalcClickListener case 4
 * reads the inputs and calculates.
 */
public class LoanShangYeActivity extends BaseActivity {
    @BindView(R.id.toolbar_loan_sy)
    Toolbar toolbar;
    @BindView(R.id.loan_sy_calc_btn)
    Button mCalcBtn;
    /**
     * Declared as a ViewGroup, so the whole container takes the click that ShangYeClickListener
     * code 4 handles.
     */
    @BindView(R.id.loan_sy_detail_btn)
    ViewGroup mDetailBtn;
    @BindView(R.id.loan_sy_layout_result_list)
    ViewGroup mLayoutResultList;
    @BindView(R.id.loan_sy_input_value1)
    EditText mInputValue1;
    @BindView(R.id.loan_sy_input_value2)
    EditText mInputValue2;
    @BindView(R.id.loan_sy_input_value3)
    EditText mInputValue3;
    @BindView(R.id.loan_sy_input_value4)
    EditText mInputValue4;
    @BindView(R.id.loan_sy_input_value5)
    EditText mInputValue5;
    /**
     * Holds the custom term; its layer mLayerCustomFenqiNum is visible only while termIndex is the
     * last entry, 31.
     */
    @BindView(R.id.loan_sy_input_fenqi)
    EditText mInputFenqi;
    @BindView(R.id.loan_sy_choose_type)
    ViewGroup mChooseType;
    @BindView(R.id.loan_sy_tv_type)
    TextView mTvType;
    @BindView(R.id.loan_sy_choose_fenqi)
    ViewGroup mChooseFenqi;
    @BindView(R.id.loan_sy_tv_choose_fenqi)
    TextView mTvChooseFenqi;
    @BindView(R.id.loan_sy_choose_percent)
    ViewGroup mChoosePercent;
    @BindView(R.id.loan_sy_tv_choose_percent)
    TextView mTvChoosePercent;
    @BindView(R.id.loan_sy_choose_percent2)
    ViewGroup mChoosePercent2;
    @BindView(R.id.loan_sy_tv_choose_percent2)
    TextView mTvChoosePercent2;
    @BindView(R.id.loan_sy_choose_hk)
    ViewGroup mChooseHk;
    @BindView(R.id.loan_sy_tv_choose_hk)
    TextView mTvChooseHk;
    @BindView(R.id.loan_sy_choose_rate)
    ViewGroup mChooseRate;
    @BindView(R.id.loan_sy_tv_choose_rate)
    TextView mTvChooseRate;
    @BindView(R.id.loan_sy_tv_total_loan)
    TextView mTvTotalLoan;
    @BindView(R.id.loan_sy_tv_r_rate)
    TextView mTvRRate;
    @BindView(R.id.loan_sy_tv_result_all_interest)
    TextView mTvResultAllInterest;
    @BindView(R.id.loan_sy_layer_total_loan)
    ViewGroup mLayerTotalLoan;
    @BindView(R.id.loan_sy_layer_mianji)
    ViewGroup mLayerMianji;
    @BindView(R.id.loan_sy_layer_total_price)
    ViewGroup mLayerTotalPrice;
    @BindView(R.id.loan_sy_layer_custom_rate)
    ViewGroup mLayerCustomRate;
    @BindView(R.id.loan_sy_layer_custom_fenqi_num)
    ViewGroup mLayerCustomFenqiNum;

    /** This screen; the owner of its pickers (both names are read by ShangYeClickListener). */
    public LoanShangYeActivity instance;
    /**
     * Set to this in onCreate, like instance; it exposes the screen as a plain Activity.
     */
    public Activity hostActivity;

    /** mode selects one entry: 0 total loan, 1 area × unit price × 成数, other house price × 成数. */
    public final String[] typeLabels = {"根据贷款总额计算", "根据面积单价计算", "根据房屋总价计算"};

    /** Parallel to termMonths; the last entry is the custom term typed into mInputFenqi. */
    public final String[] termLabels = {"半年(6期)", "1年(12期)", "2年(24期)", "3年(36期)", "4年(48期)", "5年(60期)",
            "6年(72期)", "7年(84期)", "8年(96期)", "9年(108期)", "10年(120期)", "11年(132期)",
            "12年(144期)", "13年(156期)", "14年(168期)", "15年(180期)",
            "16年(192期)", "17年(204期)", "18年(216期)", "19年(228期)",
            "20年(240期)", "21年(252期)", "22年(264期)", "23年(276期)",
            "24年(288期)", "25年(300期)", "26年(312期)", "27年(324期)",
            "28年(336期)", "29年(348期)", "30年(360期)", "自定义期数"};
    /**
     * Month count for each termLabels index, e.g. the default index 20 gives 240; the trailing 0
     * is the custom slot, whose value is not stored here.
     */
    public final int[] termMonths = {6, 12, 24, 36, 48, 60, 72, 84, 96, 108, 120, 132, 144, 156, 168, 180,
            192, 204, 216, 228, 240, 252, 264, 276, 288, 300, 312, 324, 336, 348, 360, 0};

    /** 成数 labels for both loan-share pickers, parallel to unitPrices. */
    public final String[] rateValues = {"1成", "2成", "3成", "4成", "5成", "6成", "7成", "8成", "9成", "100%"};
    /**
     * Fraction for the 成数 label at the same index: the default unitIndex 6 gives 0.7 for "7成", and
     * index 9 gives 1.0 for "100%".
     */
    public final float[] unitPrices = {0.1f, 0.2f, 0.3f, 0.4f, 0.5f, 0.6f, 0.7f, 0.8f, 0.9f, 1.0f};

    /**
     * Indexed by repayMode; refreshViews leaves the label unchanged for a value outside 0 to 2.
     */
    public final String[] repayModeLabels = {"等额本息(月供一样)", "等额本金(月供递减)", "等本等息(本息固定)"};

    /**
     * Rate labels: entry i is formatted with getScaledRatio(i) (LPR plus basis points); the last,
     * custom entry shows mLayerCustomRate and is typed into mInputValue4.
     */
    public final String[] baseRates = {
            "利率%.2f%%(LPR+0基点)",
            "利率%.2f%%(LPR+73基点)",
            "利率%.3f%%(LPR+78.7基点)",
            "利率%.2f%%(LPR+79基点)",
            "利率%.3f%%(LPR+83.5基点)",
            "利率%.2f%%(LPR+88基点)",
            "利率%.3f%%(LPR+88.5基点)",
            "利率%.3f%%(LPR+93.7基点)",
            "利率%.2f%%(LPR+104基点)",
            "利率%.2f%%(LPR+108基点)",
            "利率%.2f%%(LPR+113基点)",
            "自定义利率"
    };
    /** The same rate list, as LoanCalcClickListener names it. */
    public final String[] rateOptions = baseRates;

    /**
     * Starts at 0, so the screen opens on the total-loan input layer.
     */
    public int mode = 0;
    /** 20 selects "20年(240期)". */
    public int termIndex = 20;
    /** 6 selects "7成". */
    public int unitIndex = 6;
    /**
     * Starts on the LPR+0 entry; values 0 to 10 get a formatted label and 11 gets the plain custom
     * label.
     */
    public int rateIndex = 0;
    public int repayMode = 0;

    public double totalLoan;
    public float rate;
    public int periods;

    static {
        // Runs once when the class loads, before any instance exists, so vector drawables from
        // resources work on compat views from the first layout.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // Only the down event of a gesture is checked, so a drag or a release does not repeat the
        // check.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (KeyboardUtils.isShouldHideInput(v, event)) {
                KeyboardUtils.hideSoftInput(v);
            }
        }
        // The event is always passed on, so hiding the keyboard never swallows the touch.
        return super.dispatchTouchEvent(event);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Both references are set before super.onCreate and before any listener is built, so they
        // are non-null from the start of creation.
        instance = this;
        hostActivity = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_shangye);
        // Binding must come before any use of the fields below; refreshViews and the listener
        // calls would otherwise hit null views.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        BaseActivity.limitToolbarTitleSize(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Sets up the banner; refreshViews later matches adCloseView to bannerVisible.
        initBannerAd("shangye_click_close_ad", ConfigHolder.AppConfigHelper.isFlag1033On());
        // ShangYeClickListener codes 0 to 2 go to the three bottom buttons; codes 3 to 10 go to
        // the controls below.
        BaseActivity.setBottomButton(instance, 0, "养老金计算器", new ShangYeClickListener(this, 0));
        BaseActivity.setBottomButton(instance, 1, "公积金贷款计算器", new ShangYeClickListener(this, 1));
        BaseActivity.setBottomButton(instance, 2, "组合贷款计算器", new ShangYeClickListener(this, 2));

        // Each input gets a range filter with its own bounds: mInputValue1 and mInputValue4 allow
        // 0 as the lower bound, the others start at 1.
        mInputValue1.setFilters(new InputFilter[]{new DecimalRangeFilter(0.0, 99999999.0)});
        mInputValue2.setFilters(new InputFilter[]{new DecimalRangeFilter(1.0, 9999999.0)});
        mInputValue3.setFilters(new InputFilter[]{new DecimalRangeFilter(1.0, 999999999.0)});
        mInputValue4.setFilters(new InputFilter[]{new DecimalRangeFilter(0.0, 999999.0)});
        mInputValue5.setFilters(new InputFilter[]{new DecimalRangeFilter(1.0, 999999999.0)});
        mInputFenqi.setFilters(new InputFilter[]{new DecimalRangeFilter(1.0, 9999.0)});

        // Drawn before the listeners are set, so the default indices are on screen at start, e.g.
        // "20年(240期)" and "7成".
        refreshViews();
        mChooseType.setOnClickListener(new ShangYeClickListener(this, 3));
        mCalcBtn.setOnClickListener(new LoanCalcClickListener(this, 4));
        // Code 4 is on the detail button and code 5 on the result list itself, which refreshViews
        // hides again.
        mDetailBtn.setOnClickListener(new ShangYeClickListener(this, 4));
        mLayoutResultList.setOnClickListener(new ShangYeClickListener(this, 5));
        mChooseFenqi.setOnClickListener(new ShangYeClickListener(this, 6));
        // The two 成数 choosers have their own codes, 7 and 8, but refreshViews fills both labels
        // from the single unitIndex.
        mChoosePercent.setOnClickListener(new ShangYeClickListener(this, 7));
        mChoosePercent2.setOnClickListener(new ShangYeClickListener(this, 8));
        mChooseHk.setOnClickListener(new ShangYeClickListener(this, 9));
        mChooseRate.setOnClickListener(new ShangYeClickListener(this, 10));
    }

    /**
     * Sets every label from its index (an index out of range leaves the old text), shows the input
     * layer of the mode and the custom layers of the last term / rate entries, and hides an
     * earlier result.
     */
    public final void refreshViews() {
        if (mode >= 0 && mode < typeLabels.length) {
            mTvType.setText(typeLabels[mode]);
        }
        if (termIndex >= 0 && termIndex < termLabels.length) {
            mTvChooseFenqi.setText(termLabels[termIndex]);
        }
        if (unitIndex >= 0 && unitIndex < rateValues.length) {
            mTvChoosePercent.setText(rateValues[unitIndex]);
            mTvChoosePercent2.setText(rateValues[unitIndex]);
        }
        if (repayMode >= 0 && repayMode < repayModeLabels.length) {
            mTvChooseHk.setText(repayModeLabels[repayMode]);
        }
        // The upper bound is length - 1, so the custom entry, which has no format pattern, skips
        // String.format and getScaledRatio. For example, rateIndex 2 uses %.3f and prints three
        // decimals, and %% prints a literal percent sign.
        if (rateIndex >= 0 && rateIndex < baseRates.length - 1) {
            // String.format uses the default locale, so the decimal separator follows the device
            // settings.
            mTvChooseRate.setText(String.format(baseRates[rateIndex], ConfigHolder.AppConfigHelper.getScaledRatio(rateIndex)));
        } else if (rateIndex == baseRates.length - 1) {
            mTvChooseRate.setText(baseRates[rateIndex]);
        }

        // Hidden on every refresh, so a result from earlier inputs is not left on screen.
        mLayoutResultList.setVisibility(View.GONE);
        mLayerTotalLoan.setVisibility(mode == 0 ? View.VISIBLE : View.GONE);
        mLayerMianji.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
        // Exactly one of the three layers is visible for any mode value; every value other than 0
        // and 1 falls to this one.
        mLayerTotalPrice.setVisibility(mode != 0 && mode != 1 ? View.VISIBLE : View.GONE);
        // Index 31, the custom term, opens the custom period input; rateIndex 11 opens the custom
        // rate input in the same way.
        mLayerCustomFenqiNum.setVisibility(termIndex == termLabels.length - 1 ? View.VISIBLE : View.GONE);
        mLayerCustomRate.setVisibility(rateIndex == baseRates.length - 1 ? View.VISIBLE : View.GONE);

        // Only touched when present; its visibility then follows bannerVisible.
        if (adCloseView != null) {
            adCloseView.setVisibility(bannerVisible ? View.VISIBLE : View.GONE);
        }
    }
}
