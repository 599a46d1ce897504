/*
 * Fills the solo pension detail screen once, in onCreate. After ButterKnife binds the fields
 * below, it reads the calculator's shared state as a UserConfig and writes its totals, years, base
 * and interest into text views. It then lists the calculator's context rows in a RecyclerView.
 * Both state and context are cast without checks, so they must hold a UserConfig and a List when
 * this screen opens.
 */
package com.melnelia.belralor.ui.ylj;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.melnelia.belralor.R;
import com.melnelia.belralor.ui.base.BaseActivity;

import app.listener.DetailResultAdapter;
import calc.CalculatorHolder;
import pension.UserConfig;

import java.util.List;

/**
 * Detail of the flexible-employment (solo) pension: the account figures and the yearly table
 * (20% payment, 8% personal share) the calculator left in its state and row list. Views are bound
 * by YangLaoJinMultiDetailSoloActivity_ViewBinding.
 */
public class YangLaoJinMultiDetailSoloActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate; all of these are null before that call.
     */
    ViewGroup mBlockShare;
    Toolbar toolbar;
    TextView mTvTotalNum;
    TextView mTvEndYear;
    TextView mTvArea;
    TextView mTvPrevYear;
    TextView mTvSubmitBase;
    TextView mTvMonthSubmitNum;
    TextView mTvTotalYear;
    TextView mTvNeedYearNum;
    TextView mTvTotalAlreadySubmitYear;
    TextView mTvNeedYearTo;
    TextView mTvGongziIndex;
    TextView mTvPersonAccountTotal;
    TextView mTvPersonTotalSubmit;
    ViewGroup mBlockAccountInterest;
    TextView mTvAccountInterest;
    RecyclerView m_recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ylj_detail_solo);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        toolbar.setTitle("灵活就业养老金明细");
        BaseActivity.limitToolbarTitleSize(toolbar);

        // A state that is not a UserConfig throws ClassCastException here, and a null state fails
        // on the first field read.
        UserConfig cfg = (UserConfig) CalculatorHolder.instance.state;
        mTvTotalNum.setText(String.format("%.2f", cfg.accountTotal));
        mTvEndYear.setText(String.valueOf(cfg.lastPayYear));
        mTvArea.setText(cfg.city);
        mTvPrevYear.setText(String.format("%.2f", cfg.accountBalance));
        mTvSubmitBase.setText(String.format("%.2f", cfg.submittedBase));
        // The monthly payment is 20% of the base; for example, a base of 5000.00 shows 1000.00.
        mTvMonthSubmitNum.setText(String.format("%.2f", cfg.submittedBase * 0.2f));
        mTvTotalYear.setText(String.valueOf(cfg.totalYears));
        mTvNeedYearNum.setText(String.valueOf(cfg.remainingYears));
        mTvTotalAlreadySubmitYear.setText(String.valueOf(cfg.pastYears));
        // When noRemainingYears is set the label is blank; otherwise it reads 缴费至, then
        // lastPayYear, then 年.
        mTvNeedYearTo.setText(cfg.noRemainingYears ? "" : String.format("缴费至%d年", cfg.lastPayYear));
        mTvGongziIndex.setText(String.format("%.2f", cfg.avgIndex));
        mTvPersonAccountTotal.setText(String.format("%.2f", cfg.accountTotal));
        mTvPersonTotalSubmit.setText(String.format("%.2f", cfg.soloPaid));
        mTvAccountInterest.setText(String.format("%.2f", cfg.accountInterest));
        m_recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The context is cast to a raw List for the adapter, so the element type is not checked
        // here.
        m_recyclerView.setAdapter(new DetailResultAdapter((List) CalculatorHolder.instance.context));
        setupShareBoard(mBlockShare);
    }
}
