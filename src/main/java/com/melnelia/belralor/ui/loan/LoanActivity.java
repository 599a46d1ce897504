/*
 * Runs the loan calculator page: onCreate binds the views, gives each input numeric bounds, wires
 * the bottom buttons and pickers to LoanClickListener codes and the calc button to
 * LoanCalcClickListener, then draws the page once with updateView. State lives in public index
 * fields that those listeners read and write, and the label arrays here turn each index into text.
 * After changing an index, updateView has to run to bring labels, section visibility and
 * custom-input layers in line, and each run also hides results left by a previous calculation.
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
import app.passage.LoanCalculator;

import com.melnelia.belralor.R;
import com.melnelia.belralor.ui.base.BaseActivity;

import app.loan.click.LoanClickListener;

import util.KeyboardUtils;
import util.DecimalRangeFilter;

/**
 * All-in-one loan page (the "new flow"). loanType picks the section: 0 commercial and 1 provident
 * fund share the *_sygjj views, 2 combined uses the unsuffixed views, 3 personal the *_geren views.
 * Every choice is an index into the arrays below; LoanClickListener opens the pickers, which answer
 * through ActionListener codes 10-21, and updateView redraws. LoanCalcClickListener case 0
 * calculates.
 */
public class LoanActivity extends BaseActivity {
    @BindView(R.id.toolbar_loan_all)
    Toolbar toolbar;
    @BindView(R.id.loan_all_calc_btn)
    Button mCalcBtn;
    @BindView(R.id.loan_all_choose_type)
    ViewGroup mChooseLoanType;
    @BindView(R.id.loan_all_tv_type)
    TextView mTvLoanType;
    @BindView(R.id.loan_all_layout_sygjj)
    ViewGroup mLayoutSygjj;
    @BindView(R.id.loan_all_layout_geren)
    ViewGroup mLayoutGeren;
    @BindView(R.id.loan_all_layout_zuhe)
    ViewGroup mLayoutZuhe;
    @BindView(R.id.loan_all_choose_method_sygjj)
    ViewGroup mChooseMethod_sygjj;
    @BindView(R.id.loan_all_tv_method_sygjj)
    TextView mTvMethod_sygjj;
    @BindView(R.id.loan_all_layer_total_loan_sygjj)
    ViewGroup mLayerTotalLoan_sygjj;
    @BindView(R.id.loan_all_layer_mianji_sygjj)
    ViewGroup mLayerMianji_sygjj;
    @BindView(R.id.loan_all_layer_total_price_sygjj)
    ViewGroup mLayerTotalPrice_sygjj;
    /**
     * Inputs of the shared section; onCreate gives value1 the loan-amount bounds 0 to 99999999,
     * value2 1 to 9999999, value3 and value5 1 to 999999999, and value4 the rate bounds 0 to
     * 999999.
     */
    @BindView(R.id.loan_all_input_value1_sygjj)
    EditText mInputValue1_sygjj;
    @BindView(R.id.loan_all_input_value2_sygjj)
    EditText mInputValue2_sygjj;
    @BindView(R.id.loan_all_input_value3_sygjj)
    EditText mInputValue3_sygjj;
    @BindView(R.id.loan_all_input_value4_sygjj)
    EditText mInputValue4_sygjj;
    @BindView(R.id.loan_all_input_value5_sygjj)
    EditText mInputValue5_sygjj;
    @BindView(R.id.loan_all_input_fenqi_sygjj)
    EditText mInputFenqi_sygjj;
    @BindView(R.id.loan_all_choose_percent_sygjj)
    ViewGroup mChoosePercent_sygjj;
    @BindView(R.id.loan_all_tv_choose_percent_sygjj)
    TextView mTvChoosePercent_sygjj;
    @BindView(R.id.loan_all_choose_percent2_sygjj)
    ViewGroup mChoosePercent2_sygjj;
    @BindView(R.id.loan_all_tv_choose_percent2_sygjj)
    TextView mTvChoosePercent2_sygjj;
    @BindView(R.id.loan_all_choose_fenqi_sygjj)
    ViewGroup mChooseFenqi_sygjj;
    @BindView(R.id.loan_all_tv_choose_fenqi_sygjj)
    TextView mTvChooseFenqi_sygjj;
    @BindView(R.id.loan_all_layer_custom_fenqi_num_sygjj)
    ViewGroup mLayerCustomFenqiNum_sygjj;
    @BindView(R.id.loan_all_choose_rate_sygjj)
    ViewGroup mChooseRate_sygjj;
    @BindView(R.id.loan_all_tv_choose_rate_sygjj)
    TextView mTvChooseRate_sygjj;
    @BindView(R.id.loan_all_layer_custom_rate_sygjj)
    ViewGroup mLayerCustomRate_sygjj;
    @BindView(R.id.loan_all_choose_hk_sygjj)
    ViewGroup mChooseHk_sygjj;
    @BindView(R.id.loan_all_tv_choose_hk_sygjj)
    TextView mTvChooseHk_sygjj;
    @BindView(R.id.loan_all_layout_result_list_sygjj)
    ViewGroup mLayoutResultList_sygjj;
    @BindView(R.id.loan_all_tv_total_loan_sygjj)
    TextView mTvTotalLoan_sygjj;
    @BindView(R.id.loan_all_tv_r_rate_sygjj)
    TextView mTvRRate_sygjj;
    @BindView(R.id.loan_all_tv_result_all_interest_sygjj)
    TextView mTvResultAllInterest_sygjj;
    @BindView(R.id.loan_all_detail_btn_sygjj)
    ViewGroup mDetailBtn_sygjj;
    /**
     * Personal-section inputs get the same amount, rate and term bounds as the shared section's
     * value1, value4 and fenqi fields.
     */
    @BindView(R.id.loan_all_input_value1_geren)
    EditText mInputValue1_geren;
    @BindView(R.id.loan_all_input_value4_geren)
    EditText mInputValue4_geren;
    @BindView(R.id.loan_all_input_fenqi_geren)
    EditText mInputFenqi_geren;
    @BindView(R.id.loan_all_choose_hk_geren)
    ViewGroup mChooseHk_geren;
    @BindView(R.id.loan_all_tv_choose_hk_geren)
    TextView mTvChooseHk_geren;
    @BindView(R.id.loan_all_layout_result_desc_geren)
    ViewGroup mLayoutResultDesc_geren;
    @BindView(R.id.loan_all_layout_result_list_geren)
    ViewGroup mLayoutResultList_geren;
    @BindView(R.id.loan_all_tv_total_loan_geren)
    TextView mTvTotalLoan_geren;
    @BindView(R.id.loan_all_tv_r_rate_geren)
    TextView mTvRRate_geren;
    @BindView(R.id.loan_all_tv_result_all_interest_geren)
    TextView mTvResultAllInterest_geren;
    @BindView(R.id.loan_all_detail_btn_geren)
    ViewGroup mDetailBtn_geren;
    /**
     * mInputValue2 and mInputValue4 hold the commercial and provident-fund amounts that checkInput
     * reads; mInputValue5 takes the rate bounds.
     */
    @BindView(R.id.loan_all_input_value2)
    EditText mInputValue2;
    @BindView(R.id.loan_all_input_value4)
    EditText mInputValue4;
    @BindView(R.id.loan_all_input_value5)
    EditText mInputValue5;
    /**
     * Rewritten on each updateView from gjjRateItems[0] and the configured fund rate.
     */
    @BindView(R.id.loan_all_tv_gjj_rate)
    TextView mTvGjjRate;
    @BindView(R.id.loan_all_choose_fenqi_gjj)
    ViewGroup mChooseFenqi_gjj;
    @BindView(R.id.loan_all_tv_choose_fenqi_gjj)
    TextView mTvChooseFenqi_gjj;
    @BindView(R.id.loan_all_choose_fenqi_sy)
    ViewGroup mChooseFenqi_sy;
    @BindView(R.id.loan_all_tv_choose_fenqi_sy)
    TextView mTvChooseFenqi_sy;
    @BindView(R.id.loan_all_choose_rate_sy)
    ViewGroup mChooseRate_sy;
    @BindView(R.id.loan_all_tv_choose_rate_sy)
    TextView mTvChooseRate_sy;
    @BindView(R.id.loan_all_layer_custom_rate)
    ViewGroup mLayerCustomRate;
    @BindView(R.id.loan_all_choose_hk)
    ViewGroup mChooseHk;
    @BindView(R.id.loan_all_tv_choose_hk)
    TextView mTvChooseHk;
    @BindView(R.id.loan_all_layout_result_list)
    ViewGroup mLayoutResultList;
    @BindView(R.id.loan_all_tv_total_loan)
    TextView mTvTotalLoan;
    @BindView(R.id.loan_all_tv_r_rate)
    TextView mTvRRate;
    @BindView(R.id.loan_all_tv_result_all_interest)
    TextView mTvResultAllInterest;
    @BindView(R.id.loan_all_detail_btn)
    ViewGroup mDetailBtn;

    /** This screen, as owner of its pickers (LoanClickListener reads both names). */
    public Activity hostContext;
    /**
     * Both context fields are set before super.onCreate, so they are non-null for every listener
     * created later in onCreate.
     */
    public Activity pickerContext;

    /**
     * Indexed by loanType; its length also bounds the label guard in updateView.
     */
    public final String[] typeItems = {"商业贷款", "公积金贷款", "组合贷款", "个人贷款"};
    /** sygjjMode: 0 total loan, 1 area × unit price × 成数, other house price × 成数. */
    public final String[] methodItems = {"根据贷款总额计算", "根据面积单价计算", "根据房屋总价计算"};

    /** Parallel to termMonths; the last entry is the custom term typed into mInputFenqi_sygjj. */
    public final String[] yearItems = {"半年(6期)", "1年(12期)", "2年(24期)", "3年(36期)", "4年(48期)", "5年(60期)",
            "6年(72期)", "7年(84期)", "8年(96期)", "9年(108期)", "10年(120期)", "11年(132期)",
            "12年(144期)", "13年(156期)", "14年(168期)", "15年(180期)",
            "16年(192期)", "17年(204期)", "18年(216期)", "19年(228期)",
            "20年(240期)", "21年(252期)", "22年(264期)", "23年(276期)",
            "24年(288期)", "25年(300期)", "26年(312期)", "27年(324期)",
            "28年(336期)", "29年(348期)", "30年(360期)", "自定义期数"};
    /**
     * Months per yearItems entry: index 20 gives 240 months, and the custom index 31 gives 0, so
     * that term comes from the typed field.
     */
    public final int[] termMonths = {6, 12, 24, 36, 48, 60, 72, 84, 96, 108, 120, 132, 144, 156, 168, 180,
            192, 204, 216, 228, 240, 252, 264, 276, 288, 300, 312, 324, 336, 348, 360, 0};

    /** 成数 labels of both loan-share pickers, parallel to unitPriceValues. */
    public final String[] amountItems = {"1成", "2成", "3成", "4成", "5成", "6成", "7成", "8成", "9成", "100%"};
    /**
     * Fraction of the price financed: the default unitIndex 6 gives 0.7, shown as "7成".
     */
    public final float[] unitPriceValues = {0.1f, 0.2f, 0.3f, 0.4f, 0.5f, 0.6f, 0.7f, 0.8f, 0.9f, 1.0f};

    /** Repay modes (LoanCalculator repay types 0-2), one list for the three sections. */
    public final String[] ratioItems = {"等额本息(月供一样)", "等额本金(月供递减)", "等本等息(本息固定)"};

    /** Commercial rates: entry i is formatted with getRate(i); the last, custom entry is typed in. */
    public final String[] rateItems = {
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
    /** Provident-fund rates: the first is formatted with the fund rate, the last is custom. */
    public final String[] gjjRateItems = {"基准利率%.1f%%", "自定义利率"};
    /** The same lists under the names LoanCalcClickListener reads. */
    public final String[] syRateOptions = rateItems;
    /**
     * These names refer to the same array objects as rateItems and gjjRateItems; no copies are
     * made.
     */
    public final String[] syRateOptions2 = rateItems;
    public final String[] gjjRateOptions = gjjRateItems;
    public final String[] gjjRateOptions2 = gjjRateItems;

    /**
     * Index into typeItems; 0 on first draw, so the shared section shows first.
     */
    public int loanType = 0;
    /**
     * Index into methodItems; updateView also uses it to pick one of three amount layers, any
     * value other than 0 or 1 showing the total-price layer.
     */
    public int sygjjMode = 0;
    /** 6 selects "7成". */
    public int unitIndex = 6;
    /** 20 selects "20年(240期)". */
    public int termIndex = 20;
    /** Rate of the commercial / provident-fund section (index into rateItems or gjjRateItems). */
    public int syRateIndex = 0;
    /** Commercial rate of the combined section. */
    public int rateIndex = 0;
    /**
     * One index drives the repay label of all three sections at once.
     */
    public int repayMode = 0;
    /**
     * Term indexes of the combined section's provident-fund and commercial parts, both starting at
     * 20 (240 months) like termIndex.
     */
    public int gjjTermIndex = 20;
    public int syTermIndex = 20;

    public double totalLoan;
    public float rate;
    public int periods;
    /**
     * gjjLoan and syLoan are filled by checkInput from the combined section's two amount fields.
     */
    public double gjjLoan;
    public double syLoan;
    public float gjjRate;
    public float syRate;
    public int gjjMonths;
    public int syMonths;

    static {
        // Runs once when the class loads, before any instance exists, and turns on AppCompat's
        // loading of vector drawables from resources for the whole process.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * On each touch-down the focused view is tested and the keyboard hidden if KeyboardUtils says
     * so; the event always goes on to super, so the touch still reaches its target.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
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
        // Set before super.onCreate, ahead of every other step in this method.
        hostContext = this;
        pickerContext = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan);
        // Bound fields are null until this line, so it must precede setSupportActionBar(toolbar)
        // and every setFilters call below.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        BaseActivity.limitToolbarTitleSize(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        initBannerAd("loan_click_close_ad", ConfigHolder.AppConfigHelper.isFlag1033On());
        // Bottom buttons 0 to 2 link to other calculators through LoanClickListener codes 9 to 11,
        // distinct from the picker codes wired below.
        BaseActivity.setBottomButton(this, 0, "养老金计算器", new LoanClickListener(this, 9));
        BaseActivity.setBottomButton(this, 1, "存款计算器", new LoanClickListener(this, 10));
        BaseActivity.setBottomButton(this, 2, "复利计算器", new LoanClickListener(this, 11));

        // Filter arrays shared by several fields; fenqi gets lower bound 1 while amount and rate
        // get 0.
        InputFilter[] amount = {new DecimalRangeFilter(0.0, 99999999.0)};
        InputFilter[] rate = {new DecimalRangeFilter(0.0, 999999.0)};
        InputFilter[] fenqi = {new DecimalRangeFilter(1.0, 9999.0)};
        mInputValue1_sygjj.setFilters(amount);
        // value2, value3 and value5 get their own bounds, each starting at 1, instead of a shared
        // array.
        mInputValue2_sygjj.setFilters(new InputFilter[]{new DecimalRangeFilter(1.0, 9999999.0)});
        mInputValue3_sygjj.setFilters(new InputFilter[]{new DecimalRangeFilter(1.0, 999999999.0)});
        mInputValue4_sygjj.setFilters(rate);
        mInputValue5_sygjj.setFilters(new InputFilter[]{new DecimalRangeFilter(1.0, 999999999.0)});
        mInputFenqi_sygjj.setFilters(fenqi);
        mInputValue1_geren.setFilters(amount);
        mInputValue4_geren.setFilters(rate);
        mInputFenqi_geren.setFilters(fenqi);
        // Combined-loan amounts get an upper bound of 999999999, above the 99999999 given to the
        // other amount fields.
        mInputValue2.setFilters(new InputFilter[]{new DecimalRangeFilter(0.0, 999999999.0)});
        mInputValue4.setFilters(new InputFilter[]{new DecimalRangeFilter(0.0, 999999999.0)});
        mInputValue5.setFilters(rate);

        // Runs before any listener is attached, so the first frame shows labels for the default
        // indexes, e.g. termIndex 20 shows "20年(240期)".
        updateView();
        // The calc button alone goes through LoanCalcClickListener; every other control below goes
        // through LoanClickListener with its own code.
        mCalcBtn.setOnClickListener(new LoanCalcClickListener(this, 0));
        mChooseLoanType.setOnClickListener(new LoanClickListener(this, 12));
        mChooseMethod_sygjj.setOnClickListener(new LoanClickListener(this, 0));
        // The result lists are clickable too, each section's list with its own code: 1, 7 and 14.
        mLayoutResultList_sygjj.setOnClickListener(new LoanClickListener(this, 1));
        mChooseFenqi_sygjj.setOnClickListener(new LoanClickListener(this, 2));
        mChooseHk_sygjj.setOnClickListener(new LoanClickListener(this, 3));
        mChoosePercent_sygjj.setOnClickListener(new LoanClickListener(this, 4));
        mChoosePercent2_sygjj.setOnClickListener(new LoanClickListener(this, 5));
        mChooseRate_sygjj.setOnClickListener(new LoanClickListener(this, 6));
        // Code 13 is shared by the three detail buttons, so all of them run the same
        // LoanClickListener branch whatever section they sit in.
        mDetailBtn_sygjj.setOnClickListener(new LoanClickListener(this, 13));
        mLayoutResultList_geren.setOnClickListener(new LoanClickListener(this, 7));
        mChooseHk_geren.setOnClickListener(new LoanClickListener(this, 8));
        mDetailBtn_geren.setOnClickListener(new LoanClickListener(this, 13));
        mLayoutResultList.setOnClickListener(new LoanClickListener(this, 14));
        mChooseFenqi_gjj.setOnClickListener(new LoanClickListener(this, 15));
        mChooseFenqi_sy.setOnClickListener(new LoanClickListener(this, 16));
        mChooseHk.setOnClickListener(new LoanClickListener(this, 17));
        mChooseRate_sy.setOnClickListener(new LoanClickListener(this, 18));
        mDetailBtn.setOnClickListener(new LoanClickListener(this, 13));
    }

    /**
     * Reads the two amounts of the combined loan (commercial mInputValue2, provident fund
     * mInputValue4); false, with a prompt, when together they are below 0.01.
     */
    public final boolean checkInput() {
        // Both fields go through LoanCalculator.readFloat; the sum is compared with 0.01f, so
        // 0.005 plus 0.004 (0.009) fails while 0.01 alone passes.
        syLoan = LoanCalculator.readFloat(mInputValue2);
        gjjLoan = LoanCalculator.readFloat(mInputValue4);
        if (syLoan + gjjLoan < 0.01f) {
            rateApp("请输入贷款额度！");
            return false;
        }
        return true;
    }

    /** Opens the detail page of the last calculation: the combined one for loanType 2. */
    public final void showResult() {
        // Any loanType other than 2, the personal type 3 included, opens LoanResultActivity.
        startPage(loanType == 2 ? LoanZuHeDetailActivity.class : LoanResultActivity.class, "ss");
    }

    /**
     * Sets every label from its index (an index out of range leaves the old text), shows the
     * section of loanType with the layers of its choices, and hides earlier results.
     */
    public final void updateView() {
        // Each label is guarded by its array bounds; an index such as -1 or 4 leaves the previous
        // text in place.
        if (loanType >= 0 && loanType < typeItems.length) {
            mTvLoanType.setText(typeItems[loanType]);
        }
        // Types 0 and 1 show the same section, so both edit the same inputs and read the same
        // index fields.
        mLayoutSygjj.setVisibility(loanType == 0 || loanType == 1 ? View.VISIBLE : View.GONE);
        mLayoutZuhe.setVisibility(loanType == 2 ? View.VISIBLE : View.GONE);
        mLayoutGeren.setVisibility(loanType == 3 ? View.VISIBLE : View.GONE);

        if (sygjjMode >= 0 && sygjjMode < methodItems.length) {
            mTvMethod_sygjj.setText(methodItems[sygjjMode]);
        }
        // sygjjMode 0 shows the total-loan layer, 1 the area layer, and 2 the total-price layer;
        // exactly one is visible for any value.
        mLayerTotalLoan_sygjj.setVisibility(sygjjMode == 0 ? View.VISIBLE : View.GONE);
        mLayerMianji_sygjj.setVisibility(sygjjMode == 1 ? View.VISIBLE : View.GONE);
        mLayerTotalPrice_sygjj.setVisibility(sygjjMode != 0 && sygjjMode != 1 ? View.VISIBLE : View.GONE);
        // Both loan-share labels come from the one unitIndex, so a pick in either picker updates
        // both.
        if (unitIndex >= 0 && unitIndex < amountItems.length) {
            mTvChoosePercent_sygjj.setText(amountItems[unitIndex]);
            mTvChoosePercent2_sygjj.setText(amountItems[unitIndex]);
        }
        if (termIndex >= 0 && termIndex < yearItems.length) {
            mTvChooseFenqi_sygjj.setText(yearItems[termIndex]);
        }
        // The custom-term layer shows at index 31, the last yearItems entry.
        mLayerCustomFenqiNum_sygjj.setVisibility(termIndex == yearItems.length - 1 ? View.VISIBLE : View.GONE);
        // Type 1 reads the two-entry fund list and every other type the twelve-entry commercial
        // list, both through the same syRateIndex.
        String[] sectionRates = loanType == 1 ? gjjRateItems : rateItems;
        // Entries before the last take a formatted rate; with type 1 and index 0 that is the
        // configured fund rate, with type 0 and index 3 it is getRate(3).
        if (syRateIndex >= 0 && syRateIndex < sectionRates.length - 1) {
            float preset = loanType == 1 ? ConfigHolder.AppConfigHelper.getGjjRate() : ConfigHolder.AppConfigHelper.getRate(syRateIndex);
            mTvChooseRate_sygjj.setText(String.format(sectionRates[syRateIndex], preset));
        } else if (syRateIndex == sectionRates.length - 1) {
            mTvChooseRate_sygjj.setText(sectionRates[syRateIndex]);
        }
        // Shown for index 1 under type 1 or index 11 under type 0, the custom entry of each list.
        mLayerCustomRate_sygjj.setVisibility(syRateIndex == sectionRates.length - 1 ? View.VISIBLE : View.GONE);

        if (repayMode >= 0 && repayMode < ratioItems.length) {
            mTvChooseHk_sygjj.setText(ratioItems[repayMode]);
            mTvChooseHk_geren.setText(ratioItems[repayMode]);
            mTvChooseHk.setText(ratioItems[repayMode]);
        }

        // Formats the fund rate with one decimal through gjjRateItems[0], independent of any
        // index.
        mTvGjjRate.setText(String.format(gjjRateItems[0], ConfigHolder.AppConfigHelper.getGjjRate()));
        if (gjjTermIndex >= 0 && gjjTermIndex < yearItems.length) {
            mTvChooseFenqi_gjj.setText(yearItems[gjjTermIndex]);
        }
        if (syTermIndex >= 0 && syTermIndex < yearItems.length) {
            mTvChooseFenqi_sy.setText(yearItems[syTermIndex]);
        }
        // Same scheme as the shared section, with rateIndex into rateItems alone: index 11 shows
        // the custom label and its input layer.
        if (rateIndex >= 0 && rateIndex < rateItems.length - 1) {
            mTvChooseRate_sy.setText(String.format(rateItems[rateIndex], ConfigHolder.AppConfigHelper.getRate(rateIndex)));
        } else if (rateIndex == rateItems.length - 1) {
            mTvChooseRate_sy.setText(rateItems[rateIndex]);
        }
        mLayerCustomRate.setVisibility(rateIndex == rateItems.length - 1 ? View.VISIBLE : View.GONE);

        // Each redraw hides the result lists and shows the personal section's description, so
        // results from an earlier calculation disappear after any choice changes.
        mLayoutResultList_sygjj.setVisibility(View.GONE);
        mLayoutResultDesc_geren.setVisibility(View.VISIBLE);
        mLayoutResultList_geren.setVisibility(View.GONE);
        mLayoutResultList.setVisibility(View.GONE);

        // adCloseView can be null, and the check avoids a crash then; when present it follows
        // bannerVisible.
        if (adCloseView != null) {
            adCloseView.setVisibility(bannerVisible ? View.VISIBLE : View.GONE);
        }
    }
}
