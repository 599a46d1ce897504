/*
 * Collects the inputs for a flexible-employment pension calculation. onCreate builds the ten
 * choice lists, binds the views, hides the layout blocks this form does not use and gives each
 * picker or button a SoloClickListener of kind 0 to 11, then calls refreshLayout once so the
 * defaults show. The listeners change the public index fields and call refresh or refreshLayout,
 * which copy those indexes into the option fields that CalcClickHandler(3) reads and redraw the
 * texts. refreshLayout ends by calling refresh, so it updates both groups.
 */
package com.melnelia.belralor.ui.other;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.melnelia.belralor.R;
import com.melnelia.belralor.ui.base.BaseActivity;

import app.listener.SoloClickListener;
import app.passage.ConfigHolder;
import pension.AreaData;

import java.util.List;

/**
 * Pension input screen for flexible employment (灵活就业). Pickers go through SoloClickListener:
 * first-sixth (current age, retire age, province, contribution level, the two rates) answer through
 * ValueChangeListener 24-29 and refresh(); seventh-tenth (paid years, wage index, deemed index,
 * deemed years) through IndexSelectListener 0-3 and refreshLayout(). CalcClickHandler(3)
 * validates and calculates.
 */
public class YangLaoJinSoloActivity extends BaseActivity {

    /** Host of the pickers. */
    public YangLaoJinSoloActivity dialogHost;

    public List<String> firstChoices, secondChoices, thirdChoices, fourthChoices, fifthChoices, sixthChoices,
            eighthChoices, ninthChoices, tenthChoices;
    public String[] seventhChoices;

    /**
     * -1 marks an unchosen value, and refresh shows 请选择 for firstIndex and thirdIndex in that
     * case. secondIndex, fourthIndex and seventhIndex to tenthIndex have no such check and are
     * used directly as list or array positions, so they must stay inside their lists.
     */
    public int firstIndex = -1, secondIndex = 20, thirdIndex = -1, fourthIndex = 0, fifthIndex = -1, sixthIndex = -1,
            seventhIndex = 0, eighthIndex = 4, ninthIndex = 0, tenthIndex = 0;
    /** Advanced block shown (flipped by the click listener). */
    public boolean expanded;

    // What CalcClickHandler(3) reads, derived from the pickers.
    public int ageIndex = -1, provinceIndex = -1, submitYearsOption, submitLevelOption, contributionIndexOption,
            extraFactorOption, extraYearsOption;
    public String[] provinceIds = AreaData.provinceIds;
    public float[] provinceYearWages = AreaData.provinceYearWages;
    /**
     * Set by refresh and true only when the chosen province index equals AreaData.OTHER; it also
     * decides whether the average-wage input block is visible.
     */
    public boolean useCustomAvgWage;
    /**
     * Copied from expanded by refreshLayout, so a change to expanded takes effect only after that
     * call.
     */
    public boolean advancedMode;

    // Values filled by CalcClickHandler(3).
    public int curAge, retireAge, submitYears, extraYears;
    public String provinceId;
    public float avgWage, prevTotal, submitLevel, zhiGongRate, contributionIndex, extraFactor, accountRate;

    public Toolbar toolbar;
    public TextView mTvAgeCur, mTvAgeRetire, mTvProvince, mTvSubmitLevel, mTvSubmitYears, mTvGongziIndex,
            mTvShitongIndex, mTvShitongYears;
    public EditText mInputfZhiGongGongZi, mInputfPrevTotal, mInputfZhiGongRate, mInputAccountRate;
    public View mBlockZhiGongGongZi, mBlockAdvance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ylj_input);
        dialogHost = this;
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("灵活就业养老金计算");
        BaseActivity.limitToolbarTitleSize(toolbar);

        // When this config value is zero or negative, both year lists fall back to 50.
        int maxYears = ConfigHolder.AppConfigHelper.getIntConfig("1061");
        firstChoices = AreaData.ages(15, 69);
        secondChoices = AreaData.ages(40, 70);
        thirdChoices = AreaData.provinces();
        fourthChoices = AreaData.steps("%.0f%%", 60f, 20f, 13);
        fifthChoices = AreaData.steps("%.1f", 0f, 0.5f, 41);
        sixthChoices = AreaData.steps("%.1f", 0f, 0.5f, 17);
        seventhChoices = AreaData.years(maxYears > 0 ? maxYears : 50);
        eighthChoices = AreaData.steps("%.1f", 0.6f, 0.1f, 25);
        ninthChoices = AreaData.steps("%.1f", 1.0f, 0.1f, 21);
        // Built from its own years() call rather than from seventhChoices, and wrapped as a List
        // because refreshLayout reads it with get().
        tenthChoices = java.util.Arrays.asList(AreaData.years(maxYears > 0 ? maxYears : 50));

        mTvAgeCur = findViewById(R.id.tv_age_cur);
        mTvAgeRetire = findViewById(R.id.tv_age_retire);
        mTvProvince = findViewById(R.id.tv_province);
        mTvSubmitLevel = findViewById(R.id.tv_submit_level);
        mTvSubmitYears = findViewById(R.id.tv_submit_years);
        mTvGongziIndex = findViewById(R.id.tv_gongzi_index);
        mTvShitongIndex = findViewById(R.id.tv_shitong_index);
        mTvShitongYears = findViewById(R.id.tv_shitong_years);
        mInputfZhiGongGongZi = findViewById(R.id.input_zhigong_gongzi);
        mInputfPrevTotal = findViewById(R.id.input_prev_total);
        mInputfZhiGongRate = findViewById(R.id.input_zhigong_rate);
        mInputAccountRate = findViewById(R.id.input_account_rate);
        mBlockZhiGongGongZi = findViewById(R.id.block_zhigong_gongzi);
        mBlockAdvance = findViewById(R.id.block_advance);
        // These four blocks of activity_ylj_input stay hidden on this screen; only the custom wage
        // block and the advanced block are toggled later.
        InputViews.hide(this, R.id.block_person, R.id.block_jiguan, R.id.block_country, R.id.block_butie);

        // The kind number tells SoloClickListener which view was clicked; kinds 0 to 3, 7 to 9 and
        // 11 sit on the pickers' own text views, while 4, 5, 6 and 10 sit on separate buttons.
        findViewById(R.id.tv_age_cur).setOnClickListener(new SoloClickListener(this, 0));
        findViewById(R.id.tv_age_retire).setOnClickListener(new SoloClickListener(this, 1));
        findViewById(R.id.tv_province).setOnClickListener(new SoloClickListener(this, 2));
        findViewById(R.id.tv_submit_level).setOnClickListener(new SoloClickListener(this, 3));
        findViewById(R.id.btn_rule).setOnClickListener(new SoloClickListener(this, 4));
        findViewById(R.id.btn_zhigong_rate).setOnClickListener(new SoloClickListener(this, 5));
        findViewById(R.id.btn_account_rate).setOnClickListener(new SoloClickListener(this, 6));
        findViewById(R.id.tv_submit_years).setOnClickListener(new SoloClickListener(this, 7));
        findViewById(R.id.tv_gongzi_index).setOnClickListener(new SoloClickListener(this, 8));
        findViewById(R.id.tv_shitong_index).setOnClickListener(new SoloClickListener(this, 9));
        findViewById(R.id.btn_advance).setOnClickListener(new SoloClickListener(this, 10));
        findViewById(R.id.tv_shitong_years).setOnClickListener(new SoloClickListener(this, 11));
        findViewById(R.id.btn_calc).setOnClickListener(new CalcClickHandler(3, this));
        // Runs once before any click, so the texts show the default indexes and the advanced block
        // starts hidden because expanded is false.
        refreshLayout();
        initBannerAd("ylj_solo", false);
    }

    /** Applies firstIndex-sixthIndex; the rate pickers fill their input fields. */
    public void refresh() {
        // Only these three indexes are copied here; secondIndex, fifthIndex and sixthIndex are
        // shown on screen but not copied.
        ageIndex = firstIndex;
        provinceIndex = thirdIndex;
        submitLevelOption = fourthIndex;
        mTvAgeCur.setText(ageIndex < 0 ? "请选择" : firstChoices.get(ageIndex));
        mTvAgeRetire.setText(secondChoices.get(secondIndex));
        mTvProvince.setText(provinceIndex < 0 ? "请选择" : thirdChoices.get(provinceIndex));
        mTvSubmitLevel.setText(fourthChoices.get(fourthIndex));
        InputViews.fill(mInputfZhiGongRate, fifthChoices, fifthIndex);
        InputViews.fill(mInputAccountRate, sixthChoices, sixthIndex);
        useCustomAvgWage = provinceIndex == AreaData.OTHER;
        // GONE rather than INVISIBLE, so the block takes no space while any other province is
        // chosen.
        mBlockZhiGongGongZi.setVisibility(useCustomAvgWage ? View.VISIBLE : View.GONE);
    }

    /** Applies seventhIndex-tenthIndex and the advanced toggle. */
    public void refreshLayout() {
        submitYearsOption = seventhIndex;
        contributionIndexOption = eighthIndex;
        extraFactorOption = ninthIndex;
        extraYearsOption = tenthIndex;
        advancedMode = expanded;
        mTvSubmitYears.setText(seventhChoices[seventhIndex]);
        mTvGongziIndex.setText(eighthChoices.get(eighthIndex));
        mTvShitongIndex.setText(ninthChoices.get(ninthIndex));
        mTvShitongYears.setText(tenthChoices.get(tenthIndex));
        mBlockAdvance.setVisibility(advancedMode ? View.VISIBLE : View.GONE);
        // Called last so the fields set above are already in place, and one refreshLayout call
        // redraws every picker text.
        refresh();
    }
}
