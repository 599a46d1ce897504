/*
 * Shows one pension result read from the shared calculator state and hangs a click listener of a
 * numbered kind on each button. onCreate binds the views, gives the rule buttons kinds 0 to
 * ruleCount()-1 and the next four buttons the kinds after those, then fills the texts through
 * showResult. A subclass changes only the four protected hooks: title, number of rule buttons,
 * listener type and which paid total is shown.
 */
package com.melnelia.belralor.ui.other;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.melnelia.belralor.R;
import com.melnelia.belralor.ui.base.BaseActivity;

import app.listener.ResultClickListener;
import calc.CalculatorHolder;
import pension.UserConfig;

/**
 * 城镇职工养老金 result: shows the figures the calculator left in its state ({@link UserConfig}). Clicks
 * go through ResultClickListener: rule pages, the VIP-gated detail page, VIP purchase and "load more".
 */
public class YangLaoJinResultActivity extends BaseActivity {

    /** This screen, as the result listeners hand it to the VIP controller and reward tip. */
    public YangLaoJinResultActivity baseActivity;

    public Toolbar toolbar;
    public TextView mTvNumber, mTvYearRetire, mTvJibenNum, mTvMonthPersonAccount, mTvGuoduNum, mTvJiFaNum,
            mTvMonthBase, mTvTotalYear, mTvEndYear, mTvArea, mTvPersonTotalSubmit, mTvAccountInterest, mTvGetbackYear;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ylj_result);
        // Set before any listener is created, so a click that reads baseActivity never finds it
        // null.
        baseActivity = this;
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(title());
        BaseActivity.limitToolbarTitleSize(toolbar);

        mTvNumber = findViewById(R.id.tv_number);
        mTvYearRetire = findViewById(R.id.tv_year_retire);
        mTvJibenNum = findViewById(R.id.tv_jiben_num);
        mTvMonthPersonAccount = findViewById(R.id.tv_month_person_account);
        mTvGuoduNum = findViewById(R.id.tv_guodu_num);
        mTvJiFaNum = findViewById(R.id.tv_jifa_num);
        mTvMonthBase = findViewById(R.id.tv_month_base);
        mTvTotalYear = findViewById(R.id.tv_total_year);
        mTvEndYear = findViewById(R.id.tv_endyear);
        mTvArea = findViewById(R.id.tv_area);
        mTvPersonTotalSubmit = findViewById(R.id.tv_person_total_submit);
        mTvAccountInterest = findViewById(R.id.tv_account_interest);
        mTvGetbackYear = findViewById(R.id.tv_getback_year);

        // Only four ids exist, so a ruleCount() above 4 would index past this array; with 3,
        // btn_rule_4 gets no listener.
        int[] ruleIds = {R.id.btn_rule_1, R.id.btn_rule_2, R.id.btn_rule_3, R.id.btn_rule_4};
        // The rule pages come first, then the two detail buttons, VIP and "load more".
        int rules = ruleCount();
        for (int i = 0; i < rules; i++) {
            findViewById(ruleIds[i]).setOnClickListener(action(i));
        }
        // Kinds continue after the rule buttons: with 3 rules the detail buttons get 3 and 4, VIP
        // gets 5 and load more gets 6; with 4 rules they shift to 4, 5, 6 and 7.
        findViewById(R.id.btn_detail_1).setOnClickListener(action(rules));
        findViewById(R.id.btn_detail_2).setOnClickListener(action(rules + 1));
        findViewById(R.id.btn_vip).setOnClickListener(action(rules + 2));
        findViewById(R.id.btn_load_more).setOnClickListener(action(rules + 3));
        showResult();
        initBannerAd("ylj_result", false);
    }

    protected String title() {
        return "城镇职工养老金";
    }

    protected int ruleCount() {
        return 3;
    }

    protected View.OnClickListener action(int kind) {
        return new ResultClickListener(this, kind);
    }

    protected float paid(UserConfig cfg) {
        return cfg.personalPaid;
    }

    /** Fills the views from the calculator state. */
    public void showResult() {
        // The state must already hold a UserConfig when this screen opens; any other type fails
        // this cast with a ClassCastException.
        UserConfig cfg = (UserConfig) CalculatorHolder.instance.state;
        mTvNumber.setText(String.format("%.2f", cfg.monthlyPension));
        // Zero or a negative count shows 已退休 instead of a year count.
        mTvYearRetire.setText(cfg.yearsToRetire > 0 ? String.format("%d年后退休", cfg.yearsToRetire) : "已退休");
        mTvJibenNum.setText(String.format("%.2f", cfg.basicPension));
        mTvMonthPersonAccount.setText(String.format("%.2f", cfg.personalPension));
        mTvGuoduNum.setText(String.format("%.2f", cfg.transitionPension));
        mTvJiFaNum.setText(String.valueOf(cfg.payoutMonths));
        mTvMonthBase.setText(String.format("%.2f", cfg.submittedBase));
        mTvTotalYear.setText(String.valueOf(cfg.totalYears));
        mTvEndYear.setText(String.valueOf(cfg.lastPayYear));
        mTvArea.setText(cfg.city);
        // Goes through the paid() hook so that a subclass can show a different total in the same
        // view.
        mTvPersonTotalSubmit.setText(String.format("%.2f", paid(cfg)));
        mTvAccountInterest.setText(String.format("%.2f", cfg.accountInterest));
        mTvGetbackYear.setText(String.format("%.1f", cfg.paybackMonths));
    }
}
