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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.passage.ConfigHolder;

import com.melnelia.belralor.R;
import com.melnelia.belralor.tablayout.SegmentTabLayout;
import com.melnelia.belralor.ui.base.BaseActivity;

import app.loan.click.FuliClickListener;

import util.KeyboardUtils;
import util.DecimalRangeFilter;

/**
 * 复利计算器 with three modes (tabs, LoanFuliSelectListener sets mode): 0 per-period rate + periods +
 * principal gives the end amount, 1 total rate + periods + principal gives the per-period rate,
 * 2 per-period rate + total rate + principal gives the number of periods. LoanCalcClickListener
 * case 1 calculates and fills the result views and the growth table.
 */
public class LoanFuliActivity extends BaseActivity {
    @BindView(R.id.toolbar_loan_fuli)
    Toolbar toolbar;
    @BindView(R.id.loan_fuli_calc_btn)
    Button mCalcBtn;
    @BindView(R.id.loan_fuli_tv_title_1)
    TextView mTvTitle1;
    @BindView(R.id.loan_fuli_tv_title_2)
    TextView mTvTitle2;
    @BindView(R.id.loan_fuli_tv_title_3)
    TextView mTvTitle3;
    @BindView(R.id.loan_fuli_layout_result_desc)
    ViewGroup mLayoutResultDesc;
    @BindView(R.id.loan_fuli_layout_result_list)
    ViewGroup mLayoutResultList;
    @BindView(R.id.loan_fuli_input_value1)
    EditText mInputValue1;
    @BindView(R.id.loan_fuli_input_value2)
    EditText mInputValue2;
    @BindView(R.id.loan_fuli_input_value3)
    EditText mInputValue3;
    @BindView(R.id.loan_fuli_recycler_view)
    RecyclerView m_recyclerView;
    @BindView(R.id.loan_fuli_tv_result_desc)
    TextView mTvResultDesc;
    @BindView(R.id.loan_fuli_tv_real_result)
    TextView mTvRealResult;
    @BindView(R.id.loan_fuli_tv_result_ext_title)
    TextView mTvResultExtTitle;
    @BindView(R.id.loan_fuli_tv_result_ext_info)
    TextView mTvResultExtInfo;
    @BindView(R.id.loan_fuli_tab_layout)
    SegmentTabLayout mTabLayout;

    public final String[] tabTitles = {"计算本息", "计算利率", "计算期数"};
    /** Input titles per mode: rows are modes, columns the three inputs. */
    public final String[][] inputTitles = {
            {"每期利率(%)", "期数", "本金(元)"},
            {"总利率(%)", "期数", "本金(元)"},
            {"每期利率(%)", "总利率(%)", "本金(元)"}};
    /** Title of the extra result per mode: end amount, per-period rate, number of periods. */
    public final String[] extTitles = {"本息合计", "每期利率", "所需期数"};
    public final String[] descTexts = {
            "复利终值 = 本金 × (1 + 每期利率) ^ 期数",
            "由总利率和期数求每期利率",
            "由每期利率和总利率求期数"};

    public int mode = 0;
    public float rate;
    public float totalRate;
    public int periods;
    public double amount;

    public LinearLayoutManager layoutManager;
    /** This screen, the context the row spacing of the growth table is measured in. */
    public LoanFuliActivity spacing;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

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
        spacing = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_fuli);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        BaseActivity.limitToolbarTitleSize(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        initBannerAd("fuli_click_close_ad", ConfigHolder.AppConfigHelper.isFlag1033On());
        BaseActivity.setBottomButton(this, 0, "养老金计算器", new FuliClickListener(this, 0));
        BaseActivity.setBottomButton(this, 1, "商业贷款计算器", new FuliClickListener(this, 1));
        BaseActivity.setBottomButton(this, 2, "公积金贷款计算器", new FuliClickListener(this, 2));

        mInputValue1.setFilters(new InputFilter[]{new DecimalRangeFilter(0.0, 999999.0)});
        mInputValue2.setFilters(new InputFilter[]{new DecimalRangeFilter(0.0, 999999.0)});
        mInputValue3.setFilters(new InputFilter[]{new DecimalRangeFilter(0.0, 999999999.0)});
        layoutManager = new LinearLayoutManager(this);

        mTabLayout.setTabData(tabTitles);
        mTabLayout.setOnTabSelectListener(new LoanFuliSelectListener(this));
        checkInput();
        mCalcBtn.setOnClickListener(new LoanCalcClickListener(this, 1));
    }

    /**
     * Sets the input and result titles of the current mode and shows the mode's description in
     * place of an earlier result.
     */
    public final void checkInput() {
        if (mode < 0 || mode >= inputTitles.length) {
            return;
        }
        mTvTitle1.setText(inputTitles[mode][0]);
        mTvTitle2.setText(inputTitles[mode][1]);
        mTvTitle3.setText(inputTitles[mode][2]);
        mTvResultExtTitle.setText(extTitles[mode]);
        mTvResultDesc.setText(descTexts[mode]);
        mLayoutResultDesc.setVisibility(View.VISIBLE);
        mLayoutResultList.setVisibility(View.GONE);
        if (adCloseView != null) {
            adCloseView.setVisibility(bannerVisible ? View.VISIBLE : View.GONE);
        }
    }
}
