/*
 * Collects the inputs for the enterprise-employee pension calculation on the shared
 * activity_ylj_input layout, hiding the blocks meant for the other screens. onCreate builds the
 * option lists, looks up the views and gives each picker a listener code. The three redraw methods
 * chain: updateAdvanceViews calls refresh, which ends in refreshViews. Each index is copied into
 * the field CalcClickHandler reads and shown on screen. An index of -1 means nothing picked yet
 * and shows the placeholder text; indexes with other defaults are read without a check.
 */
package com.melnelia.belralor.ui.other;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.melnelia.belralor.R;
import com.melnelia.belralor.ui.base.BaseActivity;

import app.listener.YangLaoJinCityClickListener;
import app.passage.ConfigHolder;
import pension.AreaData;

import java.util.List;

/**
 * Pension input screen for enterprise employees (城镇职工). Pickers go through
 * YangLaoJinCityClickListener: 0-3 (current age, retire age, province, paid years) answer into
 * choiceIndex26-29, 5-9 and 11 (wage index, deemed index, deemed years, the three rates) into
 * firstIndex-sixthIndex. CalcClickHandler(1) validates and calculates.
 */
public class YangLaoJinCityActivity extends BaseActivity {

    /** The activity that owns the pickers. */
    public YangLaoJinCityActivity host;

    // Option lists, named as the click listener reads them.
    public List<String> M, O, P, N, H, I, J, K, L;
    /**
     * Kept as an array and read with brackets in refresh, while N is a list wrapping its own years
     * array.
     */
    public String[] F;

    // Picker answers.
    public int choiceIndex26 = -1, choiceIndex27 = 20, choiceIndex28 = -1, choiceIndex29 = 0;
    /**
     * Retire age 20, paid years 0, wage index 4, deemed index 0 and deemed years 0 are read
     * unchecked, so each list must have more entries than its default. The three rate indexes
     * start at -1 so their fields keep what was typed.
     */
    public int firstIndex = 4, secondIndex = 0, thirdIndex = 0, fourthIndex = -1, fifthIndex = -1, sixthIndex = -1;

    // What CalcClickHandler(1) reads, derived from the pickers.
    public int ageIndex = -1, provinceIndex = -1, submitYearsOption, contributionIndexOption, extraFactorOption, extraYearsOption;
    /**
     * Plain references to AreaData's arrays, not copies, so a write through them is seen by every
     * screen that uses these arrays.
     */
    public String[] provinceIds = AreaData.provinceIds;
    public float[] provinceYearWages = AreaData.provinceYearWages;
    public boolean useCustomAvgWage;
    public boolean advanced;
    /**
     * advanced is the toggle the listener flips; advancedMode is the copy updateAdvanceViews takes
     * before drawing.
     */
    public boolean advancedMode;

    // Values filled by CalcClickHandler(1).
    public int curAge, retireAge, submitYears, extraYears;
    public String provinceId;
    public float avgWage, personGongzi, prevTotal, personRate, zhiGongRate, contributionIndex, extraFactor, accountRate;

    public Toolbar toolbar;
    public TextView mTvAgeCur, mTvAgeRetire, mTvProvince, mTvSubmitYears, mTvGongziIndex, mTvShitongIndex, mTvShitongYears;
    public EditText mInputfZhiGongGongZi, mInputfPersonGongzi, mInputfPrevTotal, mInputfPersonRate, mInputfZhiGongRate, mInputAccountRate;
    public View mBlockZhiGongGongZi, mBlockAdvance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ylj_input);
        host = this;
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("城镇职工养老金计算");
        BaseActivity.limitToolbarTitleSize(toolbar);

        // A config value of 0 or less makes both paid-year lists fall back to 50 years.
        int maxYears = ConfigHolder.AppConfigHelper.getIntConfig("1061");
        M = AreaData.ages(15, 69);
        O = AreaData.ages(40, 70);
        P = AreaData.provinces();
        // Arrays.asList wraps the array as a fixed-size list backed by it.
        N = java.util.Arrays.asList(AreaData.years(maxYears > 0 ? maxYears : 50));
        H = AreaData.steps("%.1f", 0.6f, 0.1f, 25);
        I = AreaData.steps("%.1f", 1.0f, 0.1f, 21);
        F = AreaData.years(maxYears > 0 ? maxYears : 50);
        // J and K give 41 rate options each and L gives 17; they only fill the editable rate
        // fields.
        J = AreaData.steps("%.1f", 0f, 0.5f, 41);
        K = AreaData.steps("%.1f", 0f, 0.5f, 41);
        L = AreaData.steps("%.1f", 0f, 0.5f, 17);

        mTvAgeCur = findViewById(R.id.tv_age_cur);
        mTvAgeRetire = findViewById(R.id.tv_age_retire);
        mTvProvince = findViewById(R.id.tv_province);
        mTvSubmitYears = findViewById(R.id.tv_submit_years);
        mTvGongziIndex = findViewById(R.id.tv_gongzi_index);
        mTvShitongIndex = findViewById(R.id.tv_shitong_index);
        mTvShitongYears = findViewById(R.id.tv_shitong_years);
        mInputfZhiGongGongZi = findViewById(R.id.input_zhigong_gongzi);
        mInputfPersonGongzi = findViewById(R.id.input_person_gongzi);
        mInputfPrevTotal = findViewById(R.id.input_prev_total);
        mInputfPersonRate = findViewById(R.id.input_person_rate);
        mInputfZhiGongRate = findViewById(R.id.input_zhigong_rate);
        mInputAccountRate = findViewById(R.id.input_account_rate);
        mBlockZhiGongGongZi = findViewById(R.id.block_zhigong_gongzi);
        mBlockAdvance = findViewById(R.id.block_advance);
        // The layout is shared by the pension screens, and these four blocks belong to the others.
        // findViewById returns null for a missing id, so each id must exist in this layout.
        InputViews.hide(this, R.id.block_solo_level, R.id.block_jiguan, R.id.block_country, R.id.block_butie);

        // Codes 0-11 select the action inside the listener; 4 is the rule button and 10 the
        // advanced toggle, so the numbers must stay aligned with the listener.
        findViewById(R.id.tv_age_cur).setOnClickListener(new YangLaoJinCityClickListener(this, 0));
        findViewById(R.id.tv_age_retire).setOnClickListener(new YangLaoJinCityClickListener(this, 1));
        findViewById(R.id.tv_province).setOnClickListener(new YangLaoJinCityClickListener(this, 2));
        findViewById(R.id.tv_submit_years).setOnClickListener(new YangLaoJinCityClickListener(this, 3));
        findViewById(R.id.btn_rule).setOnClickListener(new YangLaoJinCityClickListener(this, 4));
        findViewById(R.id.tv_gongzi_index).setOnClickListener(new YangLaoJinCityClickListener(this, 5));
        findViewById(R.id.tv_shitong_index).setOnClickListener(new YangLaoJinCityClickListener(this, 6));
        findViewById(R.id.tv_shitong_years).setOnClickListener(new YangLaoJinCityClickListener(this, 7));
        findViewById(R.id.btn_person_rate).setOnClickListener(new YangLaoJinCityClickListener(this, 8));
        findViewById(R.id.btn_zhigong_rate).setOnClickListener(new YangLaoJinCityClickListener(this, 9));
        findViewById(R.id.btn_advance).setOnClickListener(new YangLaoJinCityClickListener(this, 10));
        findViewById(R.id.btn_account_rate).setOnClickListener(new YangLaoJinCityClickListener(this, 11));
        // The calculation handler takes the screen type first and the activity second, the reverse
        // of the picker listeners.
        findViewById(R.id.btn_calc).setOnClickListener(new CalcClickHandler(1, this));
        refreshViews();
        // Redraws again through refresh and refreshViews, and sets the advanced block's initial
        // visibility from advanced, which starts false.
        updateAdvanceViews();
        initBannerAd("ylj_city", false);
    }

    /** Applies choiceIndex26-29 (ages, province, paid years). */
    public void refreshViews() {
        ageIndex = choiceIndex26;
        provinceIndex = choiceIndex28;
        submitYearsOption = choiceIndex29;
        mTvAgeCur.setText(ageIndex < 0 ? "请选择" : M.get(ageIndex));
        // There is no placeholder branch here: choiceIndex27 starts at 20 and must stay a valid
        // index into O.
        mTvAgeRetire.setText(O.get(choiceIndex27));
        mTvProvince.setText(provinceIndex < 0 ? "请选择" : P.get(provinceIndex));
        mTvSubmitYears.setText(N.get(submitYearsOption));
        // Picking the province at AreaData.OTHER reveals the average-wage input; any other index,
        // or -1, hides it.
        useCustomAvgWage = provinceIndex == AreaData.OTHER;
        mBlockZhiGongGongZi.setVisibility(useCustomAvgWage ? View.VISIBLE : View.GONE);
    }

    /** Applies firstIndex-sixthIndex; the rate pickers fill their input fields. */
    public void refresh() {
        contributionIndexOption = firstIndex;
        extraFactorOption = secondIndex;
        extraYearsOption = thirdIndex;
        mTvGongziIndex.setText(H.get(firstIndex));
        mTvShitongIndex.setText(I.get(secondIndex));
        // F is an array, so this reads it with brackets where the lists use get.
        mTvShitongYears.setText(F[thirdIndex]);
        // A rate field is only overwritten when a rate was picked; -1 keeps what the user typed.
        InputViews.fill(mInputfPersonRate, J, fourthIndex);
        InputViews.fill(mInputfZhiGongRate, K, fifthIndex);
        InputViews.fill(mInputAccountRate, L, sixthIndex);
        // Called last, so age, province and paid-year answers are reapplied after any change in
        // this group.
        refreshViews();
    }

    /** Shows or hides the advanced block after the click listener flipped {@link #advanced}. */
    public void updateAdvanceViews() {
        advancedMode = advanced;
        // Visible only while advanced is true; refresh then reapplies every picker value.
        mBlockAdvance.setVisibility(advancedMode ? View.VISIBLE : View.GONE);
        refresh();
    }
}
