/*
 * Collects the inputs for the residents' pension calculation on the shared activity_ylj_input
 * layout, hiding five blocks that belong to the other screens. onCreate builds seven option lists,
 * looks up the views, and wires nine picker codes plus two calculation buttons. refresh draws
 * every picker answer and the advanced block, then calls refreshInputs to copy the indexes the
 * calculation reads. A change to an index therefore only needs a refresh call.
 */
package com.melnelia.belralor.ui.other;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.melnelia.belralor.R;
import com.melnelia.belralor.ui.base.BaseActivity;

import app.listener.CountryClickListener;
import app.passage.ConfigHolder;
import pension.AreaData;

import java.util.List;

/**
 * Pension input screen for urban and rural residents (城乡居民). Pickers go through
 * CountryClickListener into firstIndex-seventhIndex (ValueChangeListener 6-12): current age,
 * retire age, province, yearly standard, paid years, base growth and account rate; the last three
 * fill their input fields. CalcClickListener(0) calculates, CalcClickListener(1) refills the total.
 */
public class YangLaoJinCountryActivity extends BaseActivity {

    /** Owner of the pickers. */
    public YangLaoJinCountryActivity dialogOwner;

    /**
     * Lists one to four, six and seven are read with get; the fifth is an array and is read with
     * brackets.
     */
    public List<String> firstOptions, secondOptions, thirdOptions, fourthOptions, sixthOptions, seventhOptions;
    public String[] fifthOptions;

    /**
     * -1 shows the placeholder or leaves an input as typed. secondIndex 20 and fifthIndex 0 are
     * read unchecked, so their option lists must be longer than those values.
     */
    public int firstIndex = -1, secondIndex = 20, thirdIndex = -1, fourthIndex = -1, fifthIndex = 0, sixthIndex = -1,
            seventhIndex = -1;
    /** Advanced block shown (flipped by the click listener). */
    public boolean toggled;

    // What CalcClickListener reads, derived from the pickers.
    public int curAgeIndex = -1, provinceIndex = -1, paidYearsSelected;
    /**
     * Copy of toggled, made by refreshInputs.
     */
    public boolean extraEnabled;
    /** Per province: the area passed to the calculator and the residents' basic pension. */
    public String[] factorList = AreaData.provinceIds;
    /**
     * References into AreaData's arrays, not copies.
     */
    public float[] investYearList = AreaData.countryBasePensions;

    // Values filled by CalcClickListener.
    public int ageCur, ageRetire, paidYears;
    public String factor;
    public float investYear, baseRiseRate, yearSubmit, prevTotal, accountRate, butieSheng, butieShi, butieXian, butieJiti;

    public Toolbar toolbar;
    public TextView mTvAgeCur, mTvAgeRetire, mTvProvince, mTvSubmitYears;
    public EditText mInputBaseZenZhang, mInputYearSubmit, mInputfPrevTotal, mInputAccountRate, mInputButieSheng,
            mInputButieShi, mInputButieXian, mInputButieJiti;
    public View mBlockAdvance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ylj_input);
        dialogOwner = this;
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("城乡居民养老金计算");
        BaseActivity.limitToolbarTitleSize(toolbar);

        // A config value of 0 or less falls back to 50 paid years.
        int maxYears = ConfigHolder.AppConfigHelper.getIntConfig("1061");
        firstOptions = AreaData.ages(15, 69);
        secondOptions = AreaData.ages(40, 70);
        thirdOptions = AreaData.provinces();
        // 31 options formatted with no decimals; a pick is written into mInputYearSubmit.
        fourthOptions = AreaData.steps("%.0f", 100f, 100f, 31);
        fifthOptions = AreaData.years(maxYears > 0 ? maxYears : 50);
        sixthOptions = AreaData.steps("%.1f", 0f, 0.5f, 21);
        seventhOptions = AreaData.steps("%.1f", 0f, 0.5f, 17);

        mTvAgeCur = findViewById(R.id.tv_age_cur);
        mTvAgeRetire = findViewById(R.id.tv_age_retire);
        mTvProvince = findViewById(R.id.tv_province);
        mTvSubmitYears = findViewById(R.id.tv_submit_years);
        mInputBaseZenZhang = findViewById(R.id.input_base_zengzhang);
        mInputYearSubmit = findViewById(R.id.input_year_submit);
        mInputfPrevTotal = findViewById(R.id.input_prev_total);
        mInputAccountRate = findViewById(R.id.input_account_rate);
        mInputButieSheng = findViewById(R.id.input_butie_sheng);
        mInputButieShi = findViewById(R.id.input_butie_shi);
        mInputButieXian = findViewById(R.id.input_butie_xian);
        mInputButieJiti = findViewById(R.id.input_butie_jiti);
        mBlockAdvance = findViewById(R.id.block_advance);
        // Also hides block_person and block_city_advance, which the two employee screens leave
        // visible, and block_zhigong_gongzi, which they toggle by province.
        InputViews.hide(this, R.id.block_person, R.id.block_solo_level, R.id.block_jiguan, R.id.block_zhigong_gongzi,
                R.id.block_city_advance);

        // Codes 0-8 differ from the employee screens' numbering: here 2 is the rule button and 3
        // the province.
        findViewById(R.id.tv_age_cur).setOnClickListener(new CountryClickListener(this, 0));
        findViewById(R.id.tv_age_retire).setOnClickListener(new CountryClickListener(this, 1));
        findViewById(R.id.btn_rule).setOnClickListener(new CountryClickListener(this, 2));
        findViewById(R.id.tv_province).setOnClickListener(new CountryClickListener(this, 3));
        findViewById(R.id.btn_year_submit).setOnClickListener(new CountryClickListener(this, 4));
        findViewById(R.id.tv_submit_years).setOnClickListener(new CountryClickListener(this, 5));
        findViewById(R.id.btn_base_zengzhang).setOnClickListener(new CountryClickListener(this, 6));
        findViewById(R.id.btn_account_rate).setOnClickListener(new CountryClickListener(this, 7));
        findViewById(R.id.btn_advance).setOnClickListener(new CountryClickListener(this, 8));
        // The activity comes first and the mode second, the reverse of CalcClickHandler on the
        // other screens.
        findViewById(R.id.btn_prev_total_calc).setOnClickListener(new CalcClickListener(this, 1));
        findViewById(R.id.btn_calc).setOnClickListener(new CalcClickListener(this, 0));
        // One refresh both draws the defaults and fills the calculation fields through
        // refreshInputs.
        refresh();
        initBannerAd("ylj_country", false);
    }

    /** Applies the picker answers and the advanced toggle to the views. */
    public void refresh() {
        mTvAgeCur.setText(firstIndex < 0 ? "请选择" : firstOptions.get(firstIndex));
        // secondIndex has no -1 branch; it starts at 20 and must stay in range.
        mTvAgeRetire.setText(secondOptions.get(secondIndex));
        mTvProvince.setText(thirdIndex < 0 ? "请选择" : thirdOptions.get(thirdIndex));
        // The yearly standard, base growth and account rate go into editable fields; -1 leaves
        // what was typed.
        InputViews.fill(mInputYearSubmit, fourthOptions, fourthIndex);
        mTvSubmitYears.setText(fifthOptions[fifthIndex]);
        InputViews.fill(mInputBaseZenZhang, sixthOptions, sixthIndex);
        InputViews.fill(mInputAccountRate, seventhOptions, seventhIndex);
        // toggled starts false, so the advanced block starts hidden.
        mBlockAdvance.setVisibility(toggled ? View.VISIBLE : View.GONE);
        // Runs last, so the calculation fields match what was just drawn.
        refreshInputs();
    }

    /** Copies the picker answers into the fields CalcClickListener reads. */
    public void refreshInputs() {
        curAgeIndex = firstIndex;
        provinceIndex = thirdIndex;
        // Only the current-age, province and paid-years indexes are copied here.
        paidYearsSelected = fifthIndex;
        extraEnabled = toggled;
    }
}
