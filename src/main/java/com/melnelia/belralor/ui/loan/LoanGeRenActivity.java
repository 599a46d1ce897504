/*
 * Runs a loan calculator screen with three numeric inputs, a repayment-mode row, a calculate
 * button, detail and result-list areas, and three bottom shortcut buttons. onCreate binds the
 * views, bounds what each input accepts, draws the initial state and then attaches a numbered
 * listener to each control; every listener receives this activity. modeIndex picks one entry in
 * two parallel label arrays, and updateView redraws the mode label, description and result
 * visibility from it, so it must run again after modeIndex changes. A touch outside the focused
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

import app.loan.click.GeRenClickListener;

import util.KeyboardUtils;
import util.DecimalRangeFilter;

public class LoanGeRenActivity extends BaseActivity {

    @BindView(R.id.toolbar_loan_geren)
    Toolbar toolbar;
    @BindView(R.id.loan_geren_calc_btn)
    Button mCalcBtn;
    @BindView(R.id.loan_geren_detail_btn)
    ViewGroup mDetailBtn;
    @BindView(R.id.loan_geren_layout_result_desc)
    ViewGroup mLayoutResultDesc;
    @BindView(R.id.loan_geren_layout_result_list)
    ViewGroup mLayoutResultList;
    @BindView(R.id.loan_geren_input_value1)
    EditText mInputValue1;
    @BindView(R.id.loan_geren_tv_result_desc)
    TextView mTvResultDesc;
    @BindView(R.id.loan_geren_input_value4)
    EditText mInputValue4;

    @BindView(R.id.loan_geren_input_fenqi)
    EditText mInputFenqi;

    @BindView(R.id.loan_geren_tv_choose_hk)
    TextView mTvChooseHk;
    @BindView(R.id.loan_geren_tv_total_loan)
    TextView mTvTotalLoan;
    @BindView(R.id.loan_geren_tv_r_rate)
    TextView mTvRRate;
    @BindView(R.id.loan_geren_tv_result_all_interest)
    TextView mTvResultAllInterest;
    @BindView(R.id.loan_geren_layer_total_loan)
    ViewGroup mLayerTotalLoan;
    @BindView(R.id.loan_geren_layer_custom_rate)
    ViewGroup mLayerCustomRate;
    @BindView(R.id.loan_geren_layer_custom_fenqi_num)
    ViewGroup mLayerCustomFenqiNum;
    @BindView(R.id.loan_geren_choose_hk)
    ViewGroup mChooseHk;

    public LoanGeRenActivity activity;

    /**
     * modeNames and modeDescs are parallel: the same index in each describes one repayment mode,
     * chosen by modeIndex.
     */
    public final String modeNames[] = {"等额本息(月供一样)", "等额本金(月供递减)"};
    public final String modeDescs[] = {"等额本息方式计算个人贷款利息。", "等额本金方式计算个人贷款信息。"};

    /**
     * Starts at 0, so the first mode is drawn on creation; the only valid values are 0 and 1.
     */
    public int modeIndex = 0;

    public float annualRate;
    public int termIndex;
    public double totalLoan;

    static {
        // Turns on AppCompat's process-wide support for vector drawables used from resources; it
        // runs once when the class loads, before any onCreate.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {

        // Only the initial press is checked, so moves and releases pass straight through; every
        // event is still handed to super, so normal touch handling is kept.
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
        setContentView(R.layout.activity_loan_geren);
        // Must come before any use of the bound fields below, including toolbar and updateView;
        // until then those fields are null.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        BaseActivity.limitToolbarTitleSize(toolbar);
        // getSupportActionBar returns the toolbar only because setSupportActionBar ran just above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        initBannerAd("geren_click_close_ad", ConfigHolder.AppConfigHelper.isFlag1033On());
        BaseActivity.setBottomButton(activity, 0, "养老金计算器", new GeRenClickListener(LoanGeRenActivity.this, 3));
        BaseActivity.setBottomButton(activity, 1, "公积金计算器", new GeRenClickListener(LoanGeRenActivity.this, 4));
        BaseActivity.setBottomButton(activity, 2, "组合贷款计算器", new GeRenClickListener(LoanGeRenActivity.this, 5));

        // setFilters replaces any filters set in the layout; the term field's lower bound is 1.0,
        // the other two start at 0.0.
        mInputValue1.setFilters(new InputFilter[]{new DecimalRangeFilter(0.0, 99999999.0)});
        mInputValue4.setFilters(new InputFilter[]{new DecimalRangeFilter(0.0, 999999.0)});
        mInputFenqi.setFilters(new InputFilter[]{new DecimalRangeFilter(1.0, 9999.0)});

        // Drawn after binding and before any listener is attached, so the screen already reflects
        // modeIndex 0.
        updateView();
        mCalcBtn.setOnClickListener(new LoanCalcClickListener(LoanGeRenActivity.this, 2));
        mDetailBtn.setOnClickListener(new GeRenClickListener(LoanGeRenActivity.this, 0));
        mLayoutResultList.setOnClickListener(new GeRenClickListener(LoanGeRenActivity.this, 1));
        mChooseHk.setOnClickListener(new GeRenClickListener(LoanGeRenActivity.this, 2));

    }

    public final void updateView(){
        if(modeIndex >= 0 && modeIndex < modeNames.length){
            mTvChooseHk.setText(modeNames[modeIndex]);
        }
        // This lookup has no range check, unlike the label above, so a modeIndex outside 0..1
        // throws ArrayIndexOutOfBoundsException here.
        mTvResultDesc.setText(modeDescs[modeIndex]);

        // Each redraw shows the description and hides the result list, whatever was visible
        // before.
        mLayoutResultDesc.setVisibility(View.VISIBLE);
        mLayoutResultList.setVisibility(View.GONE);

        // adCloseView and bannerVisible are not declared in this class, so they come from
        // BaseActivity; the close view follows the banner flag on every redraw.
        adCloseView.setVisibility(bannerVisible ? View.VISIBLE : View.GONE);
    }

}
