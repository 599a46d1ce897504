/*
 * Collects the inputs for the public-institution pension calculation on the shared
 * activity_ylj_input layout. It hides three blocks and leaves block_jiguan visible, which both
 * other screens hide. onCreate builds eleven option lists, looks up the views and wires thirteen
 * picker codes plus the calculate button. Unlike the employee screen, a single refresh method does
 * all the work. It copies the indexes into the fields CalcClickHandler reads, draws each answer,
 * and shows or hides the average-wage and advanced blocks.
 */
package com.melnelia.belralor.ui.other;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.melnelia.belralor.R;
import com.melnelia.belralor.ui.base.BaseActivity;

import app.listener.JiGuanClickListener;
import app.passage.ConfigHolder;
import pension.AreaData;

import java.util.List;

/**
 * Pension input screen for public institutions (机关事业单位). Pickers go through
 * JiGuanClickListener into firstIndex-eleventhIndex (via ValueChangeListener 13-23): current age,
 * retire age, province, paid years, wage index, deemed index, 过渡 factor, deemed years and the
 * three rates. CalcClickHandler(2) validates and calculates.
 */
public class YangLaoJinJiGuanActivity extends BaseActivity {

    /** Owner of the pickers. */
    public YangLaoJinJiGuanActivity dialogOwner;

    /**
     * Every list except the eighth is read with get; eighthOptions is an array.
     */
    public List<String> firstOptions, secondOptions, thirdOptions, fourthOptions, fifthOptions, sixthOptions,
            seventhOptions, ninthOptions, tenthOptions, eleventhOptions;
    public String[] eighthOptions;

    /**
     * -1 shows the placeholder or keeps typed text. The other defaults are read unchecked:
     * secondIndex 20, fifthIndex 4, and 0 for paid years, deemed index, factor and deemed years.
     */
    public int firstIndex = -1, secondIndex = 20, thirdIndex = -1, fourthIndex = 0, fifthIndex = 4, sixthIndex = 0,
            seventhIndex = 0, eighthIndex = 0, ninthIndex = -1, tenthIndex = -1, eleventhIndex = -1;
    /** Advanced block shown (flipped by the click listener). */
    public boolean toggled;

    // What CalcClickHandler(2) reads, derived from the pickers.
    public int ageIndex = -1, provinceIndex = -1, submitYearsOption, contributionIndexOption, extraFactorOption,
            extraYearsOption, jiguanFactorOption;
    /**
     * References into AreaData's arrays, not copies, so a write through them is seen by every
     * screen that uses them.
     */
    public String[] provinceIds = AreaData.provinceIds;
    public float[] provinceYearWages = AreaData.provinceYearWages;
    public boolean useCustomAvgWage;
    /**
     * Copy of toggled, taken at the start of the drawing in refresh.
     */
    public boolean advancedMode;
    /** Passed on to the calculator, which stores it. */
    public boolean jiguanOption;

    // Values filled by CalcClickHandler(2).
    public int curAge, retireAge, submitYears, extraYears;
    public String provinceId;
    public float avgWage, personGongzi, prevTotal, personRate, zhiGongRate, contributionIndex, extraFactor, accountRate,
            nianjin, base201409, butie201409, butie201503, jiguanFactor;

    public Toolbar toolbar;
    public TextView mTvAgeCur, mTvAgeRetire, mTvProvince, mTvSubmitYears, mTvGongziIndex, mTvShitongIndex,
            mTvShitongYears, mTvJiguanFactor;
    public EditText mInputfZhiGongGongZi, mInputfPersonGongzi, mInputfPrevTotal, mInputfPersonRate, mInputfZhiGongRate,
            mInputAccountRate, mInputNianjin, mInput201409Base, mInput201409Butie, mInput201503Butie;
    public View mBlockZhiGongGongZi, mBlockAdvance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ylj_input);
        dialogOwner = this;
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("机关事业单位养老金计算");
        BaseActivity.limitToolbarTitleSize(toolbar);

        // A config value of 0 or less falls back to 50 years for both paid-year lists.
        int maxYears = ConfigHolder.AppConfigHelper.getIntConfig("1061");
        firstOptions = AreaData.ages(15, 69);
        secondOptions = AreaData.ages(40, 70);
        thirdOptions = AreaData.provinces();
        // Arrays.asList makes a fixed-size list backed by this array; the eighth list stays a raw
        // array from its own years call.
        fourthOptions = java.util.Arrays.asList(AreaData.years(maxYears > 0 ? maxYears : 50));
        // 25 wage-index options, so the default fifthIndex 4 is in range.
        fifthOptions = AreaData.steps("%.1f", 0.6f, 0.1f, 25);
        sixthOptions = AreaData.steps("%.1f", 1.0f, 0.1f, 21);
        // Built with the same arguments as the deemed index list, giving 21 options each.
        seventhOptions = AreaData.steps("%.1f", 1.0f, 0.1f, 21);
        eighthOptions = AreaData.years(maxYears > 0 ? maxYears : 50);
        // Two lists of 41 rate options and one of 17; they only fill editable fields.
        ninthOptions = AreaData.steps("%.1f", 0f, 0.5f, 41);
        tenthOptions = AreaData.steps("%.1f", 0f, 0.5f, 41);
        eleventhOptions = AreaData.steps("%.1f", 0f, 0.5f, 17);

        mTvAgeCur = findViewById(R.id.tv_age_cur);
        mTvAgeRetire = findViewById(R.id.tv_age_retire);
        mTvProvince = findViewById(R.id.tv_province);
        mTvSubmitYears = findViewById(R.id.tv_submit_years);
        mTvGongziIndex = findViewById(R.id.tv_gongzi_index);
        mTvShitongIndex = findViewById(R.id.tv_shitong_index);
        mTvShitongYears = findViewById(R.id.tv_shitong_years);
        mTvJiguanFactor = findViewById(R.id.tv_jiguan_factor);
        mInputfZhiGongGongZi = findViewById(R.id.input_zhigong_gongzi);
        mInputfPersonGongzi = findViewById(R.id.input_person_gongzi);
        mInputfPrevTotal = findViewById(R.id.input_prev_total);
        mInputfPersonRate = findViewById(R.id.input_person_rate);
        mInputfZhiGongRate = findViewById(R.id.input_zhigong_rate);
        mInputAccountRate = findViewById(R.id.input_account_rate);
        mInputNianjin = findViewById(R.id.input_nianjin);
        mInput201409Base = findViewById(R.id.input_201409_base);
        mInput201409Butie = findViewById(R.id.input_201409_butie);
        mInput201503Butie = findViewById(R.id.input_201503_butie);
        mBlockZhiGongGongZi = findViewById(R.id.block_zhigong_gongzi);
        mBlockAdvance = findViewById(R.id.block_advance);
        // The layout is shared, and findViewById returns null for a missing id, so each of these
        // three ids must exist in it.
        InputViews.hide(this, R.id.block_solo_level, R.id.block_country, R.id.block_butie);

        // Thirteen codes, 0-12, with an order of their own: 4 is the wage index and 5 the rule
        // button here, so they must match JiGuanClickListener.
        findViewById(R.id.tv_age_cur).setOnClickListener(new JiGuanClickListener(this, 0));
        findViewById(R.id.tv_age_retire).setOnClickListener(new JiGuanClickListener(this, 1));
        findViewById(R.id.tv_province).setOnClickListener(new JiGuanClickListener(this, 2));
        findViewById(R.id.tv_submit_years).setOnClickListener(new JiGuanClickListener(this, 3));
        findViewById(R.id.tv_gongzi_index).setOnClickListener(new JiGuanClickListener(this, 4));
        findViewById(R.id.btn_rule).setOnClickListener(new JiGuanClickListener(this, 5));
        findViewById(R.id.tv_shitong_index).setOnClickListener(new JiGuanClickListener(this, 6));
        findViewById(R.id.tv_jiguan_factor).setOnClickListener(new JiGuanClickListener(this, 7));
        findViewById(R.id.tv_shitong_years).setOnClickListener(new JiGuanClickListener(this, 8));
        findViewById(R.id.btn_person_rate).setOnClickListener(new JiGuanClickListener(this, 9));
        findViewById(R.id.btn_zhigong_rate).setOnClickListener(new JiGuanClickListener(this, 10));
        findViewById(R.id.btn_advance).setOnClickListener(new JiGuanClickListener(this, 11));
        findViewById(R.id.btn_account_rate).setOnClickListener(new JiGuanClickListener(this, 12));
        // The handler takes the screen type before the activity, the reverse of the picker
        // listeners.
        findViewById(R.id.btn_calc).setOnClickListener(new CalcClickHandler(2, this));
        // A single refresh draws all defaults, sets the calculation fields and hides the advanced
        // block, since toggled starts false.
        refresh();
        initBannerAd("ylj_jiguan", false);
    }

    /** Applies the picker answers and the advanced toggle to the views. */
    public void refresh() {
        // The copies run before the drawing, which then reads ageIndex and provinceIndex from
        // them.
        ageIndex = firstIndex;
        provinceIndex = thirdIndex;
        submitYearsOption = fourthIndex;
        contributionIndexOption = fifthIndex;
        extraFactorOption = sixthIndex;
        jiguanFactorOption = seventhIndex;
        extraYearsOption = eighthIndex;
        advancedMode = toggled;
        mTvAgeCur.setText(ageIndex < 0 ? "请选择" : firstOptions.get(ageIndex));
        // secondIndex and the zero- and four-based defaults below are indexed without a check.
        mTvAgeRetire.setText(secondOptions.get(secondIndex));
        mTvProvince.setText(provinceIndex < 0 ? "请选择" : thirdOptions.get(provinceIndex));
        mTvSubmitYears.setText(fourthOptions.get(fourthIndex));
        mTvGongziIndex.setText(fifthOptions.get(fifthIndex));
        mTvShitongIndex.setText(sixthOptions.get(sixthIndex));
        mTvJiguanFactor.setText(seventhOptions.get(seventhIndex));
        // The eighth option set is an array, so it is read with brackets.
        mTvShitongYears.setText(eighthOptions[eighthIndex]);
        // The three rate fields change only when a rate was picked; -1 leaves what was typed.
        InputViews.fill(mInputfPersonRate, ninthOptions, ninthIndex);
        InputViews.fill(mInputfZhiGongRate, tenthOptions, tenthIndex);
        InputViews.fill(mInputAccountRate, eleventhOptions, eleventhIndex);
        // Only the province at AreaData.OTHER reveals the average-wage input; -1 or any other
        // province hides it.
        useCustomAvgWage = provinceIndex == AreaData.OTHER;
        mBlockZhiGongGongZi.setVisibility(useCustomAvgWage ? View.VISIBLE : View.GONE);
        // Follows toggled through advancedMode, copied at the start of this method.
        mBlockAdvance.setVisibility(advancedMode ? View.VISIBLE : View.GONE);
    }
}
