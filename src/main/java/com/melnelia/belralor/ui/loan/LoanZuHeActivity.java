/*
 * Runs a combined loan calculator screen with two loan parts, gjj and sy, each with its own
 * amount, term and rate choice, plus one shared repayment mode. onCreate binds the views, caps the
 * numeric inputs, sets up the banner ad and bottom buttons, renders the current choices through
 * refreshView and attaches click listeners tagged with integer codes. The selection state lives in
 * public index fields that point into parallel label and value arrays. refreshView turns those
 * indexes into label text and shows a custom rate panel when the last rate entry is chosen.
 * checkInput reads both amounts into fields and rejects a total below 0.01.
 */
package com.melnelia.belralor.ui.loan;

import app.loan.click.ZuHeClickListener;
import app.passage.ConfigHolder;
import app.passage.LoanCalculator;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnelia.belralor.R;
import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.ui.base.BaseActivity;

import util.DecimalRangeFilter;

import util.KeyboardUtils;

public class LoanZuHeActivity extends BaseActivity {
    /**
     * Set to 0 in the static initializer rather than at its declaration; being static final, it is
     * fixed once the class loads.
     */
    public static final int defaultIndex;

    /**
     * Points to this activity; it is assigned first in onCreate and passed to the bottom button
     * setup.
     */
    public LoanZuHeActivity instance;

    @BindView(R.id.toolbar)
    androidx.appcompat.widget.Toolbar toolbar;

    @BindView(R.id.btn_calc)
    Button mCalcBtn;
    @BindView(R.id.layout_detail_btn)
    ViewGroup mDetailBtn;
    @BindView(R.id.layout_result_list)
    ViewGroup mLayoutResultList;
    @BindView(R.id.input_value2)
    EditText mInputValue2;
    @BindView(R.id.input_value3)
    EditText mInputValue3;
    @BindView(R.id.input_value4)
    EditText mInputValue4;
    @BindView(R.id.input_value5)
    EditText mInputValue5;
    @BindView(R.id.tv_choose_hk)
    TextView mTvChooseHk;
    @BindView(R.id.tv_choose_fenqi_gjj)
    TextView mTvChooseFenqi_gjj;
    @BindView(R.id.tv_choose_fenqi_sy)
    TextView mTvChooseFenqi_sy;
    @BindView(R.id.tv_choose_rate_gjj)
    TextView mTvChooseRate_gjj;
    @BindView(R.id.tv_choose_rate_sy)
    TextView mTvChooseRate_sy;
    @BindView(R.id.tv_total_loan)
    TextView mTvTotalLoan;
    @BindView(R.id.tv_r_rate)
    TextView mTvRRate;
    @BindView(R.id.tv_result_all_interest)
    TextView mTvResultAllInterest;
    @BindView(R.id.layer_custom_rate_gjj)
    ViewGroup mLayerCustomRate_gjj;
    @BindView(R.id.layer_custom_rate_sy)
    ViewGroup mLayerCustomRate_sy;

    @BindView(R.id.choose_fenqi_gjj)
    ViewGroup mChooseFenqi_gjj;
    @BindView(R.id.choose_fenqi_sy)
    ViewGroup mChooseFenqi_sy;
    @BindView(R.id.choose_hk)
    ViewGroup mChooseHk;
    @BindView(R.id.choose_rate_gjj)
    ViewGroup mChooseRate_gjj;
    @BindView(R.id.choose_rate_sy)
    ViewGroup mChooseRate_sy;


    /**
     * Index into repayModeLabels, 0 by default; refreshView leaves the label unchanged if it falls
     * outside 0 to 1.
     */
    public int repayModeIndex;

    // 分期数据
    public final String[] termLabels = {
            "半年(6期)", "1年(12期)", "2年(24期)", "3年(36期)", "4年(48期)",
            "5年(60期)", "6年(72期)", "7年(84期)", "8年(96期)", "9年(108期)",
            "10年(120期)", "11年(132期)", "12年(144期)", "13年(156期)", "14年(168期)",
            "15年(180期)", "16年(192期)", "17年(204期)", "18年(216期)", "19年(228期)",
            "20年(240期)", "21年(252期)", "22年(264期)", "23年(276期)", "24年(288期)",
            "25年(300期)", "26年(312期)", "27年(324期)", "28年(336期)", "29年(348期)",
            "30年(360期)"
    };
    /**
     * Month counts matching termLabels entry for entry, with 31 entries in each: index 0 is 6
     * months and each later index k is 12·k months, so index 20 is 240.
     */
    public final int[] termMonths = {
            6, 12, 24, 36, 48, 60, 72, 84, 96, 108,
            120, 132, 144, 156, 168, 180, 192, 204, 216, 228,
            240, 252, 264, 276, 288, 300, 312, 324, 336, 348, 360
    };
    /**
     * Both terms start at index 20, which shows the 20-year label and pairs with 240 in
     * termMonths.
     */
    public int gjjTermIndex = 20;
    public int syTermIndex = 20;
    public int gjjSavedIndex;
    public int sySavedIndex;

    // 利率数据
    public final String[] syRateLabels = {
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
    /**
     * One rate per syRateLabels entry, with 12 in each array; each rate equals the first, 4.30,
     * plus the label's basis points divided by 100, e.g. 4.30 + 0.787 = 5.087. The last rate,
     * paired with the custom label, is 0. refreshView fills its labels from the config manager,
     * not from this array.
     */
    public final float[] syBaseRates = {
            4.30f, 5.030f, 5.087f, 5.090f, 5.135f,
            5.180f, 5.185f, 5.237f, 5.340f, 5.380f,
            5.430f, 0.0f
    };

    public final String[] gjjRateLabels = {
            "基准利率%.1f%%",
            "自定义利率"
    };
    public final float[] gjjRateValues = {
            0.0f,
            0.0f
    };

    /**
     * Rate selections, 0 by default; the last index of each label array means a custom rate, and
     * refreshView then opens the matching custom rate panel.
     */
    public int gjjRateIndex;
    public int syRateIndex;
    public final String[] repayModeLabels = {
            "等额本息(月供一样)",
            "等额本金(月供递减)"
    };
    public float gjjCustomRate;
    public float syCustomRate;
    /**
     * Filled by checkInput, gjj from input 4 and sy from input 2.
     */
    public double gjjLoanAmount;
    public double syLoanAmount;

    static {
        // Runs once when the class loads; the vector setting is process-wide and lets vector
        // drawables be used inside drawable container resources on older platforms.
        defaultIndex = 0;
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Set before anything else so the instance field is usable for the rest of onCreate.
        instance = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_zuhe);
        // Must run after setContentView, because it looks the bound views up in the inflated
        // layout; every later line here uses those fields.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        BaseActivity.limitToolbarTitleSize(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Amount inputs 2 and 4 accept up to 999999999, inputs 3 and 5 are capped at 999999, and
        // the lower bound is 0 for all four.
        mInputValue2.setFilters(new InputFilter[]{new DecimalRangeFilter(0.0, 999999999.0)});
        mInputValue3.setFilters(new InputFilter[]{new DecimalRangeFilter(0.0, 999999.0)});
        mInputValue4.setFilters(new InputFilter[]{new DecimalRangeFilter(0.0, 999999999.0)});
        mInputValue5.setFilters(new InputFilter[]{new DecimalRangeFilter(0.0, 999999.0)});
        mInputValue2.addTextChangedListener(new com.google.android.material.textfield.a_2(3, this));
        String channel = CommonConfigManager.channel;
        CommonConfigManager appConfigHelper = ConfigHolder.configManager;
        // The flag result goes straight to initBannerAd in BaseActivity, together with a key
        // string specific to this screen.
        boolean is1033Off = appConfigHelper.isFlag1033On();
        initBannerAd("zuhe_click_close_ad", is1033Off);
        // Bottom slots 0 to 2 are labelled pension calculator, commercial loan calculator and
        // housing provident fund calculator; they share ZuHeClickListener, told apart by the
        // integer code.
        BaseActivity.setBottomButton(instance, 0, "养老金计算器", new ZuHeClickListener(this, 0));
        BaseActivity.setBottomButton(instance, 1, "商业贷款计算器", new ZuHeClickListener(this, 1));
        BaseActivity.setBottomButton(instance, 2, "公积金计算器", new ZuHeClickListener(this, 2));

        // Renders the default selections; it writes into bound views, so it cannot move above the
        // bind call.
        refreshView();
        // 关键按钮
        mCalcBtn.setOnClickListener(new LoanCalcClickListener(this, 5));
        // The other controls also share ZuHeClickListener, with codes 3 to 9; codes 0 to 2 are
        // already used by the bottom buttons, so a new control needs a fresh code.
        mDetailBtn.setOnClickListener(new ZuHeClickListener(this, 3));
        mLayoutResultList.setOnClickListener(new ZuHeClickListener(this, 4));


        mChooseFenqi_gjj.setOnClickListener(new ZuHeClickListener(this, 5));

        mChooseFenqi_sy.setOnClickListener(new ZuHeClickListener(this, 6));

        mChooseHk.setOnClickListener(new ZuHeClickListener(this, 7));

        mChooseRate_gjj.setOnClickListener(new ZuHeClickListener(this, 8));

        mChooseRate_sy.setOnClickListener(new ZuHeClickListener(this, 9));
    }


    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the first touch of a gesture is checked; the event is passed on in every case, so
        // the touched view still receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();  //得到当前页面的焦点,ps:有输入框的页面焦点一般会被输入框占据
            if (KeyboardUtils.shouldHideKeyboard(v, ev)) {
                KeyboardUtils.hideKeyboard(v);  //隐藏键盘
            }
        }
        return super.dispatchTouchEvent(ev);
    }
    /**
     * Stores both amounts in fields as a side effect, even when it then rejects them.
     */
    public final boolean checkInput(){
        syLoanAmount = LoanCalculator.readFloat(mInputValue2);
        gjjLoanAmount = LoanCalculator.readFloat(mInputValue4);
        // Only the sum is checked, so one part may be zero: 500000 sy with 0 gjj passes, while a
        // total of 0.005 is below 0.01 and shows the enter-a-loan-amount prompt.
        if(syLoanAmount + gjjLoanAmount < 0.01f){
            rateApp("请输入贷款额度！");
            return false;
        }
        return true;
    }


    /**
     * Each label is set only when its index lies inside its array, so an out-of-range index leaves
     * the old text in place.
     */
    public final void refreshView(){
        if (gjjTermIndex >= 0 && gjjTermIndex < termLabels.length) {
            mTvChooseFenqi_gjj.setText(termLabels[gjjTermIndex]);
        }
        if (syTermIndex >= 0 && syTermIndex < termLabels.length) {
            mTvChooseFenqi_sy.setText(termLabels[syTermIndex]);
        }
        if (repayModeIndex >= 0 && repayModeIndex < repayModeLabels.length) {
            mTvChooseHk.setText(repayModeLabels[repayModeIndex]);
        }
        if (gjjRateIndex >= 0 && gjjRateIndex < gjjRateLabels.length) {
            if (gjjRateIndex == 0) {
                String channel = CommonConfigManager.channel;
                CommonConfigManager appConfigHelper = ConfigHolder.configManager;
                // Only the first gjj label holds a %.1f slot, filled from the config's default
                // ratio; the custom label is set as written.
                mTvChooseRate_gjj.setText(String.format(gjjRateLabels[gjjRateIndex], appConfigHelper.getDefaultRatio()));
            }else{
                mTvChooseRate_gjj.setText(gjjRateLabels[gjjRateIndex]);
            }
        }
        if (syRateIndex >= 0 && syRateIndex < syRateLabels.length) {
            String channel = CommonConfigManager.channel;
            CommonConfigManager appConfigHelper = ConfigHolder.configManager;
            // Every sy label goes through String.format with getScaledRatio for the chosen index;
            // the custom label has no specifier, and String.format ignores the extra argument.
            // Some labels use %.3f so that fractional basis points keep their third decimal.
            mTvChooseRate_sy.setText(String.format(syRateLabels[syRateIndex], appConfigHelper.getScaledRatio(syRateIndex)));
        }
        // Every refresh hides the result list, so after a selection changes no earlier result
        // stays shown.
        mLayoutResultList.setVisibility(View.GONE);
        // The custom rate panel is tied to the last label, so any added rate option must keep the
        // custom entry at the end of both arrays.
        if(gjjRateIndex == gjjRateLabels.length - 1){
            mLayerCustomRate_gjj.setVisibility(View.VISIBLE);
        }else{
            mLayerCustomRate_gjj.setVisibility(View.GONE);
        }
        if(syRateIndex == syRateLabels.length - 1){
            mLayerCustomRate_sy.setVisibility(View.VISIBLE);
        }else{
            mLayerCustomRate_sy.setVisibility(View.GONE);
        }

        // adCloseView and bannerVisible come from BaseActivity; this control follows the banner's
        // visibility flag.
        adCloseView.setVisibility(bannerVisible ? View.VISIBLE : View.GONE);
    }

}
