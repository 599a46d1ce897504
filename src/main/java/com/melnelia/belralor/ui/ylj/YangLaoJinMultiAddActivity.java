/*
 * Collects one more contribution stage for the session's current pension calculation and appends
 * it to that calculation's plan list. onCreate fills the option label lists, attaches an
 * OptionClickListener with a numeric action code to each selectable row, sets numeric input
 * filters and then calls refreshUi. refreshUi derives flags on state and each block's visibility
 * and text from calcType, area, personType and the selected indices. validateAndSave reads the
 * inputs back into state, stops at the first bad value with a toast, runs state.calculate and
 * stores a copy in the current calculation before saving it. The back key opens a dialog whose
 * buttons are also OptionClickListeners.
 */
package com.melnelia.belralor.ui.ylj;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import util.FormHelpers;

import com.melnelia.belralor.R;
import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.ui.base.BaseActivity;
import com.melnelia.belralor.utils.RRateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Vector;

import manager.AdManager;
import manager.AppSession;
import manager.AppSessionHolder;

import common.CalcInput;
import common.DecimalRangeFilter;
import common.KeyboardUtils;
import pension.PensionCalcState;
import pension.PensionCalcState2;

import androidx.appcompat.app.AlertDialog;

import listener.OptionClickListener;

/**
 * 计算表单 - 添加多份
 */
public class YangLaoJinMultiAddActivity extends BaseActivity {
    public static final int MODE_NONE = 0;
    static {
        // Runs once when the class loads, before any instance inflates its layout, so AppCompat
        // can load vector drawables from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.calc_choose_type)
    ViewGroup mChooseType;
    @BindView(R.id.age_begin)
    ViewGroup mChooseAgeBegin;
    @BindView(R.id.age_begin_tip)
    ViewGroup mChooseAgeBeginTip;
    @BindView(R.id.choose_area)
    ViewGroup mChooseArea;
    @BindView(R.id.choose_area_tip)
    ViewGroup mChooseAreaTip;
    @BindView(R.id.choose_submit_level)
    View mChooseSubmitLevel;
    @BindView(R.id.page_advance)
    Switch mSwitchAdvance;
    @BindView(R.id.block_open_vip)
    ViewGroup mBlockOpenVip;
    @BindView(R.id.btn_rule)
    Button mRuleBtn;
    @BindView(R.id.btn_submit)
    Button mCalcBtn;
    @BindView(R.id.calc_page_block_nianjin_tip)
    ViewGroup mBlockNianjinTip;
    @BindView(R.id.block_guodu_index_tip)
    ViewGroup mBlockGuoduIndexTip;
    @BindView(R.id.block_total_refresh)
    ViewGroup mBlockTotalRefresh;
    @BindView(R.id.block_leiji_tip)
    ViewGroup mBlockLeijiTip;
    @BindView(R.id.block_person_gongzi_tip)
    ViewGroup mBlockPersonGongziTip;
    @BindView(R.id.block_average_submit_level_tip)
    ViewGroup mBlockAverageSubmitLevelTip;
    @BindView(R.id.calc_page_block_year_num_tip)
    ViewGroup mBlockYearNumTip;
    @BindView(R.id.block_country_rate)
    ViewGroup mBlockCountryRate;
    @BindView(R.id.block_fzhigong_gongzi)
    ViewGroup mBlockfZhiGongGongZi;
    @BindView(R.id.calc_page_block_nianjin)
    ViewGroup mBlockNianjin;
    @BindView(R.id.block_guodu)
    ViewGroup mBlockGuodu;
    @BindView(R.id.block_country_butie)
    ViewGroup mBlockCountryButie;
    @BindView(R.id.block_country_year_submit)
    ViewGroup mBlockCountryYearSubmit;
    @BindView(R.id.block_person_gongzi)
    ViewGroup mBlockPersonGongzi;
    @BindView(R.id.block_person_gongzi_jiao_na)
    ViewGroup mBlockPersonGongziJiaoNa;
    @BindView(2131300097)
    ViewGroup mBlockPersonGongziinput;
    @BindView(R.id.block_custom_submit_level)
    ViewGroup mBlockCustomSubmitLevel;
    @BindView(R.id.block_custom_average_submit_level)
    ViewGroup mBlockCustomAverageSubmitLevel;
    @BindView(R.id.block_country_year_submit_level)
    View mCountryChooseYearSubmit;
    @BindView(R.id.index_growth)
    ViewGroup mChooseBaseGrowRate;
    @BindView(R.id.ilevel)
    View mChooseAverageSubmitLevel;
    @BindView(R.id.choose_guodu_index)
    View mChooseGuoduIndex;
    @BindView(2131300111)
    ViewGroup mChooseYearNum;
    @BindView(R.id.block_total_norefresh)
    View mBlockTotalNoRefresh;
    @BindView(R.id.before_block_country_year_rate)
    View mAdvanceSwitchBlock;
    @BindView(R.id.block_total_submit)
    ViewGroup mBlockTotalSubmit;
    @BindView(R.id.block_year_num)
    ViewGroup mBlockYearNum;
    @BindView(R.id.advance_settings)
    View mAdvanceBlock;

    @BindView(R.id.img_type_vip)
    ImageView mImgTypeVip;

    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_age_begin)
    TextView mTvAgeBegin;
    @BindView(R.id.child_input)
    EditText mInput201409Base;
    @BindView(R.id.before_2025_block)
    View mBefore2025Block;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.layout_result_desc)
    ViewGroup mLayoutResultDesc;
    @BindView(R.id.input_nianjin)
    EditText mInputNianjin;
    @BindView(R.id.input_0901)
    EditText mInput201409Butie;
    @BindView(R.id.input_0302)
    EditText mInput201503Butie;
    @BindView(R.id.tv_year_num)
    TextView mTvYearNum;
    @BindView(R.id.level_choice)
    EditText mInputfSoloSubmitLevel;
    @BindView(R.id.average_level_choice)
    EditText mInputAverageSubmitLevel;
    @BindView(R.id.tv_guodu_index)
    TextView mTvGuoduIndex;
    @BindView(R.id.input_0101)
    EditText mInputfZhiGongGongZi;
    @BindView(R.id.input_used_money)
    EditText mInputfPrevTotal;
    @BindView(R.id.input_personal_base)
    EditText mInputfPersonGongzi;
    @BindView(2131299905)
    EditText mInputBaseGrowRate;
    @BindView(2131300126)
    EditText mInputButieJiti;
    @BindView(2131300127)
    EditText mInputButieSheng;
    @BindView(2131300128)
    EditText mInputButieShi;
    @BindView(2131300129)
    EditText mInputButieXian;
    @BindView(2131300130)
    EditText mInputCountryYearSubmit;
    @BindView(R.id.tv_person_gongzi_title)
    TextView mTvPersonGongziTitle;
    @BindView(R.id.tv_each_year_submit)
    TextView mTvPersonGongziJiaoNa;
    @BindView(R.id.tv_result_desc)
    TextView mTvResultDesc;
    /**
     * Form model edited by this screen. onCreate creates a new one each time, and validateAndSave
     * stores a copy of it, not this object.
     */
    public PensionCalcState state;
    public YangLaoJinMultiAddActivity activity;

    /**
     * Label lists for the pickers. Each is filled once in onCreate, and only when empty. The
     * selection indices kept in state are positions in these lists, so list order defines what
     * each index means.
     */
    public final ArrayList ageBeginOptions = new ArrayList();
    public final ArrayList ratioOptions = new ArrayList();
    public final ArrayList averageLevelOptions = new ArrayList();
    public final ArrayList yearNumOptions = new ArrayList();
    public final ArrayList yearsFrom15Options = new ArrayList();
    public final ArrayList workYearOptions = new ArrayList();
    public final ArrayList growIndexOptions = new ArrayList();
    public final ArrayList soloLevelOptions = new ArrayList();
    public final ArrayList yearSubmitOptions = new ArrayList();
    public final ArrayList growRateOptions = new ArrayList();
    public final ArrayList guoduIndexOptions = new ArrayList();
    /**
     * Starts at 1. With 1 the personal field is read as a contribution base. With any other value,
     * types 0 and 2 divide the entry by 0.08 in validateAndSave.
     */
    public int personType = 1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // state is rebuilt on every onCreate. calcState links it to the session's current
        // calculation, whose settings supply the retirement age and maxAge used in the checks.
        this.activity = this;
        this.state = new PensionCalcState();
        this.state.calcState = AppSessionHolder.instance.currentCalc();

        super.onCreate(savedInstanceState);
        setContentView(R.layout.multi_calc_add_form);
        // Must follow setContentView so the bound fields resolve to views of this layout.
        // Everything below uses them.
        ButterKnife.bind(this);
        setSupportActionBar(this.toolbar);
        BaseActivity.initToolbar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.mChooseType.setOnClickListener(new OptionClickListener(this, 10));
        // FormHelpers.addFormatted formats the value, appends it to the list and returns the next index
        if (this.ageBeginOptions.size() < 1) {
            // The loop body is empty because addFormatted does the append and returns the next
            // value. With step 1 this gives the labels 15 to 69, which is 55 entries, so index k
            // means age 15+k.
            for (int i = 15; i <= 69; i = FormHelpers.addFormatted("%d", new Object[]{Integer.valueOf(i)}, this.ageBeginOptions, i, 1)) {
            }
        }
        this.mChooseAgeBegin.setOnClickListener(new OptionClickListener(this, 11));
        this.mChooseArea.setOnClickListener(new OptionClickListener(this, 12));
        this.mBlockTotalRefresh.setOnClickListener(new CollectClickListener(5, this));
        if (this.ratioOptions.size() < 1) {
            // i2*0.1 gives labels from 0.0% to 40.0%, which is 401 entries. For example, index 25
            // is "2.5%".
            for (int i2 = 0; i2 <= 400; i2 = FormHelpers.addFormatted("%.1f%%", new Object[]{Float.valueOf(i2 * 0.1f)}, this.ratioOptions, i2, 1)) {
            }
        }
        if (this.soloLevelOptions.size() < 1) {
            // The first five CalcInput.levelValues become "N%" labels. refreshUi strips the "%"
            // before copying the label into the editable level field.
            for (int i3 = 0; i3 < 5; i3 = FormHelpers.addFormatted("%d%%", new Object[]{Integer.valueOf(CalcInput.levelValues[i3])}, this.soloLevelOptions, i3, 1)) {
            }
        }
        this.mChooseSubmitLevel.setOnClickListener(new OptionClickListener(this, 16));
        if (this.yearSubmitOptions.size() < 1) {
            // Takes the first 31 entries of CalcInput.yearSubmitValues as plain numbers. refreshUi
            // writes the selected one straight into the yearly submit input.
            for (int i4 = 0; i4 < 31; i4 = FormHelpers.addFormatted("%d", new Object[]{Integer.valueOf(CalcInput.yearSubmitValues[i4])}, this.yearSubmitOptions, i4, 1)) {
            }
        }
        this.mCountryChooseYearSubmit.setOnClickListener(new OptionClickListener(this, 0));
        if (this.growRateOptions.size() < 1) {
            // Gives 0.0% to 20.0% in steps of 0.1, which is 201 entries. Index 30 is "3.0%", and
            // it shows as "3.0" once refreshUi strips the sign.
            for (int i5 = 0; i5 <= 200; i5 = FormHelpers.addFormatted("%.1f%%", new Object[]{Float.valueOf(i5 * 0.1f)}, this.growRateOptions, i5, 1)) {
            }
        }
        this.mChooseBaseGrowRate.setOnClickListener(new OptionClickListener(this, 1));
        this.mSwitchAdvance.setOnClickListener(new OptionClickListener(this, 2));
        this.mBlockOpenVip.setOnClickListener(new OptionClickListener(this, 3));
        if (this.averageLevelOptions.size() < 1) {
            // i6 runs from 6 to 30, so the labels are 60% to 300%, which is 25 entries.
            // validateAndSave parses index 0 back to 60 and sets averageRate to 0.6.
            for (int i6 = 6; i6 <= 30; i6 = FormHelpers.addFormatted("%d%%", new Object[]{Integer.valueOf(i6 * 10)}, this.averageLevelOptions, i6, 1)) {
            }
        }
        this.mChooseAverageSubmitLevel.setOnClickListener(new OptionClickListener(this, 4));
        String cfg = CommonConfigManager.configKey;
        // Upper bound for the three year lists, read from AdManager's integer config. Below 15,
        // yearsFrom15Options stays empty. Below 0, all three stay empty.
        int cn = AdManager.instance.configInt(50, "1061");
        if (this.yearNumOptions.size() < 1) {
            // Labels start at 0 with step 1, so an index here equals a number of years. That is
            // why state.yearNum is also used directly as paidYears.
            for (int i7 = 0; i7 <= cn; i7 = FormHelpers.addFormatted("%d年", new Object[]{Integer.valueOf(i7)}, this.yearNumOptions, i7, 1)) {
            }
        }
        if (this.yearsFrom15Options.size() < 1) {
            for (int i8 = 15; i8 <= cn; i8 = FormHelpers.addFormatted("%d年", new Object[]{Integer.valueOf(i8)}, this.yearsFrom15Options, i8, 1)) {
            }
        }
        if (this.workYearOptions.size() < 1) {
            for (int i9 = 0; i9 <= cn; i9 = FormHelpers.addFormatted("%d年", new Object[]{Integer.valueOf(i9)}, this.workYearOptions, i9, 1)) {
            }
        }
        if (this.growIndexOptions.size() < 1) {
            // Values 1.0 to 3.0 in steps of 0.1, which is 21 entries.
            for (int i10 = 0; i10 <= 20; i10 = FormHelpers.addFormatted("%.1f", new Object[]{Float.valueOf((i10 * 0.1f) + 1.0f)}, this.growIndexOptions, i10, 1)) {
            }
        }
        if (this.guoduIndexOptions.size() < 1) {
            // Same numbers as growIndexOptions but with a "%" suffix. validateAndSave turns
            // guoduIndex into guoduCoef as index*0.1+1.0, so index 5 shows "1.5%" and yields 1.5.
            for (int i11 = 0; i11 <= 20; i11 = FormHelpers.addFormatted("%.1f%%", new Object[]{Float.valueOf((i11 * 0.1f) + 1.0f)}, this.guoduIndexOptions, i11, 1)) {
            }
        }
        this.mChooseGuoduIndex.setOnClickListener(new OptionClickListener(this, 5));
        this.mChooseYearNum.setOnClickListener(new OptionClickListener(this, 6));
        bindTip(this.mChooseAgeBeginTip, "该职业阶段开始年龄。结束年龄为下一阶段开始年龄，如果没有下一阶段，则结束年龄为退休年龄。");
        bindTip(this.mChooseAreaTip, "选择退休省份会自动获取当地社会平均工资。\n如果您要自己输入上年当地社会平均工资，请选择'其他',然后手动输入“参保地上年度月平均工资。");
        bindTip(this.mBlockNianjinTip, "上年末职业年金账户储存额（元）， 即上年末参保人员职业年金个人账户期末累计本息。");
        bindTip(this.mBlockYearNumTip, "本职业阶段已缴费年限，即已交年数，也称实际缴费年限，即用人单位和职工按照规定缴纳社会保险费的累计年限。\n跟'平均缴费档次'相对应的年数。");
        bindTip(this.mBlockGuoduIndexTip, "过渡系数，与视同缴费年限关联的计算参数。\n过渡性养老金=退休时上年度全省在岗职工月平均工资×本人平均缴费工资指数×视同缴费年限×过渡性系数。\n过渡性系数取值范围为1.0%~3.0%。\n如果没有设置视同缴费年限，则不用设置过渡系数。\n");
        this.mBlockLeijiTip.setOnClickListener(new OptionClickListener(this, 14));
        // Default personal amount for the current personType, shown rounded to a whole number. The
        // prefill below overwrites it when a plan exists.
        float f = CalcInput.defaultPersonGongzi(this.personType);
        this.mInputfPersonGongzi.setText(String.format("%.0f", Float.valueOf(f)));
        // One listener instance is shared by the row and its tip, so both run action 13. It is
        // kept in a field.
        this.jiaoNaClickListener = new OptionClickListener(this, 13);
        this.mBlockPersonGongziJiaoNa.setOnClickListener(this.jiaoNaClickListener);
        this.mBlockPersonGongziTip.setOnClickListener(this.jiaoNaClickListener);
        this.mBlockAverageSubmitLevelTip.setOnClickListener(new OptionClickListener(this, 15));
        // Each money field gets a DecimalRangeFilter with a lower bound of 0. The upper bound is
        // 9,999,999 for the personal amount, 99,999,999 for the previous total and the field
        // beside it, and 999,999 for the three 2014/2015 fields.
        this.mInputfPersonGongzi.setFilters(new InputFilter[]{new DecimalRangeFilter(0.0d, 9999999.0d)});
        this.mInputfPrevTotal.setFilters(new InputFilter[]{new DecimalRangeFilter(0.0d, 9.9999999E7d)});
        this.mInputNianjin.setFilters(new InputFilter[]{new DecimalRangeFilter(0.0d, 9.9999999E7d)});
        this.mInput201409Base.setFilters(new InputFilter[]{new DecimalRangeFilter(0.0d, 999999.0d)});
        this.mInput201409Butie.setFilters(new InputFilter[]{new DecimalRangeFilter(0.0d, 999999.0d)});
        this.mInput201503Butie.setFilters(new InputFilter[]{new DecimalRangeFilter(0.0d, 999999.0d)});
        // Must run before the prefill. refreshUi writes the level, average level, yearly submit
        // and grow rate fields from option labels, and the prefill then replaces them with stored
        // values.
        refreshUi();
        // Only when the session has a current plan. Rates kept as fractions are multiplied by 100
        // for display, so a soloRate of 0.08 shows as "8".
        if ((PensionCalcState) AppSessionHolder.instance.currentPlan != null) {
            this.mInputfPrevTotal.setText(String.format("%.1f", Float.valueOf(this.state.prevTotal)));
            this.mInputNianjin.setText(String.format("%.1f", Float.valueOf(this.state.nianjin)));
            this.mInput201409Base.setText(String.format("%.1f", Float.valueOf(this.state.base2014)));
            this.mInput201409Butie.setText(String.format("%.1f", Float.valueOf(this.state.butie2014)));
            this.mInput201503Butie.setText(String.format("%.1f", Float.valueOf(this.state.butie2015)));
            this.mInputCountryYearSubmit.setText(String.format("%.1f", Float.valueOf(this.state.yearSubmit)));
            this.mInputfSoloSubmitLevel.setText(String.format("%.0f", Float.valueOf(this.state.soloRate * 100.0f)));
            this.mInputAverageSubmitLevel.setText(String.format("%.0f", Float.valueOf(this.state.averageRate * 100.0f)));
            this.mInputBaseGrowRate.setText(String.format("%.1f", Float.valueOf(this.state.growRate * 100.0f)));
            this.mInputfZhiGongGongZi.setText(String.format("%.1f", Float.valueOf(this.state.avgSalary)));
            this.mInputfPersonGongzi.setText(String.format("%.1f", Float.valueOf(this.state.personGongzi)));
            this.mInputButieSheng.setText(String.format("%.1f", Float.valueOf(this.state.butieSheng)));
            this.mInputButieShi.setText(String.format("%.1f", Float.valueOf(this.state.butieShi)));
            this.mInputButieXian.setText(String.format("%.1f", Float.valueOf(this.state.butieXian)));
            this.mInputButieJiti.setText(String.format("%.1f", Float.valueOf(this.state.butieJiti)));
        }
        this.mCalcBtn.setOnClickListener(new OptionClickListener(this, 9));
    }

    public OptionClickListener jiaoNaClickListener;



    /**
     * Recomputes the flags on state that validateAndSave later reads (hasZhiGong, advancedSolo,
     * advancedAverage, startAge, before2025). It then shows or hides each block for the current
     * calcType. Call it again after any selection changes.
     */
    public final void refreshUi() {
        // Only area 31 enables the manual salary field. For that area, validateAndSave requires a
        // value above 0.
        this.state.hasZhiGong = this.state.area == 31;
        this.mBlockfZhiGongGongZi.setVisibility(this.state.hasZhiGong ? 0 : 8);

        if (this.state.calcType >= 0 && this.state.calcType < 5) {
            this.mTvType.setText(CalcInput.typeLabels[this.state.calcType]);
        }
        this.mImgTypeVip.setVisibility(this.state.calcType == 4 ? 0 : 8);

        // True when the selected begin age is above retireAge(), for example begin 65 with
        // retirement at 60. It hides the total submit, year count and custom average blocks.
        boolean ageHack = false;
        int beginAgeIndex = this.state.beginAgeIndex();
        if (beginAgeIndex >= 0 && beginAgeIndex < this.ageBeginOptions.size()) {
            String text = (String) this.ageBeginOptions.get(beginAgeIndex);
            this.mTvAgeBegin.setText(text);
            // parseInt works because ageBeginOptions labels are plain integers.
            ageHack = Integer.parseInt(text) > this.state.retireAge();
            this.mBlockTotalSubmit.setVisibility(ageHack ? 8 : 0);
        }
        this.mTvPersonGongziTitle.setText(CalcInput.personTypeTitle(this.personType));

        PensionCalcState pensionCalcState = this.state;
        // validateAndSave reads the level from the text field only when this flag is set, which
        // happens only for calcType 1.
        pensionCalcState.advancedSolo = pensionCalcState.calcType == 1;

        this.mBlockCustomSubmitLevel.setVisibility(this.state.calcType == 1 ? 0 : 8);

        int solo = this.state.levelIndex;
        if (solo >= 0 && solo < this.soloLevelOptions.size()) {
            this.mInputfSoloSubmitLevel.setText(((String) this.soloLevelOptions.get(this.state.levelIndex)).replace("%", ""));
        }

        PensionCalcState pensionCalcState2 = this.state;
        int i = pensionCalcState2.calcType;
        // The flag ignores ageHack while the visibility below does not. So for types 0 and 2 the
        // average field is still validated when its block is hidden.
        pensionCalcState2.advancedAverage = i == 0 || i == 2;
        boolean canAverage = !ageHack && (i == 0 || i == 2);
        this.mBlockCustomAverageSubmitLevel.setVisibility(canAverage ? 0 : 8);

        int average = this.state.averageLevelIndex;
        if (average >= 0 && average < this.averageLevelOptions.size()) {
            this.mInputAverageSubmitLevel.setText(((String) this.averageLevelOptions.get(this.state.averageLevelIndex)).replace("%", ""));
        }

        int t = this.state.calcType;
        boolean i2 = t == 0 || t == 2;
        boolean show = false;
        if (i2) {
            // The personal salary block appears only for types 0 and 2, and only when the current
            // age exceeds the session settings' maxAge.
            if (this.state.currentAge() > AppSessionHolder.instance.currentCalc().settings.maxAge) {
                show = true;
            }
        }
        this.mBlockPersonGongzi.setVisibility(show ? 0 : 8);

        // A negative area means no area has been chosen yet. The label is then left unchanged, and
        // validateAndSave rejects the form.
        if (this.state.area >= 0 && this.state.area < 32) {
            this.mTvArea.setText(CalcInput.areaNames[this.state.area]);
        }

        int i3 = this.state.yearNum;
        if (i3 >= 0 && i3 < this.yearNumOptions.size()) {
            this.mTvYearNum.setText((String) this.yearNumOptions.get(this.state.yearNum));
        }

        int i4 = this.state.yearSubmitIndex;
        if (i4 >= 0 && i4 < this.yearSubmitOptions.size()) {
            this.mInputCountryYearSubmit.setText((String) this.yearSubmitOptions.get(this.state.yearSubmitIndex));
        }

        int i5 = this.state.guoduIndex;
        if (i5 >= 0 && i5 < this.guoduIndexOptions.size()) {
            this.mTvGuoduIndex.setText((String) this.guoduIndexOptions.get(this.state.guoduIndex));
        }

        int i6 = this.state.growRateIndex;
        if (i6 >= 0 && i6 < this.growRateOptions.size()) {
            this.mInputBaseGrowRate.setText(((String) this.growRateOptions.get(this.state.growRateIndex)).replace("%", ""));
        }

        updatePersonGongziVisibility();
        // calcType is used here without a range check, so it must be a valid index into
        // resultDescs.
        this.mTvResultDesc.setText(CalcInput.resultDescs[this.state.calcType]);

        this.mBlockNianjin.setVisibility(this.state.calcType == 2 ? 0 : 8);
        this.mBlockGuodu.setVisibility(8);
        this.mBlockCountryButie.setVisibility(this.state.calcType == 3 ? 0 : 8);
        this.mBlockCountryYearSubmit.setVisibility(this.state.calcType == 3 ? 0 : 8);
        this.mBlockTotalRefresh.setVisibility(this.state.calcType == 3 ? 0 : 8);
        this.mBlockTotalNoRefresh.setVisibility(this.state.calcType == 3 ? 8 : 0);

        // hide for auto-calculate.
        this.mBlockYearNum.setVisibility(ageHack ? 8 : 0);

        // The start age comes from the displayed label. "70" is the fallback when no label was
        // ever set, and without it parseInt would throw on an empty string.
        String startAgeStr = this.mTvAgeBegin.getText().toString();
        if (startAgeStr.isEmpty()) {
            startAgeStr = "70";
        }
        this.state.startAge = Integer.parseInt(startAgeStr);
        this.state.currentAge = this.state.currentAge();
        // Calendar.get(1) is the current year. The offset between the settings' retirement age and
        // state.retireAge() shifts it. When the two ages are equal, this is simply whether the
        // current year is before 2025.
        this.state.before2025 = ((this.state.calcState != null ? this.state.calcState.settings.retireAge : 0) - this.state.retireAge()) + Calendar.getInstance().get(1) < 2025;

        // Runs after the flags above are set. It does something only for calcType 3.
        autoFillPrevTotal();

        this.mSwitchAdvance.setChecked(this.state.advanced);
        this.mAdvanceBlock.setVisibility(this.state.advanced ? 0 : 8);
        // The advanced switch row shows for types 2 and 3. The block under it follows
        // state.advanced. The before-2025 block needs both calcType 2 and before2025.
        this.mAdvanceSwitchBlock.setVisibility((this.state.calcType == 3 || this.state.calcType == 2) ? 0 : 8);
        this.mBlockCountryRate.setVisibility(this.state.calcType == 3 ? 0 : 8);
        this.mBefore2025Block.setVisibility((!this.state.before2025 || this.state.calcType != 2) ? 8 : 0);
    }

    /**
     * Estimates the previous total for calcType 3 as (yearly submit + four subsidies) × yearNum,
     * rounded. For example, (500+30+20+10+0)×10 = 5600. It leaves the field alone when yearNum is
     * 0 or less, or when a positive total is already entered.
     */
    public final void autoFillPrevTotal() {
        if (this.state.calcType != 3) {
            return;
        }
        float yearSubmit = RRateUtil.getFloat(this.mInputCountryYearSubmit);
        float prevTotal = RRateUtil.getFloat(this.mInputfPrevTotal);
        float butieSheng = RRateUtil.getFloat(this.mInputButieSheng);
        float butieShi = RRateUtil.getFloat(this.mInputButieShi);
        float butieXian = RRateUtil.getFloat(this.mInputButieXian);
        float butieJiti = RRateUtil.getFloat(this.mInputButieJiti);
        int yearNum = this.state.yearNum;
        if (yearNum <= 0 || prevTotal > 0.0f) {
            return;
        }
        this.mInputfPrevTotal.setText(String.format("%d", Integer.valueOf(Math.round((yearSubmit + butieSheng + butieShi + butieXian + butieJiti) * yearNum))));
    }

    public final void updatePersonGongziVisibility() {
        // The payment row is hidden on every call. The input row shows only for personType 0 or 1.
        // Its label is indexed by personType, so personType must be a valid index.
        this.mBlockPersonGongziJiaoNa.setVisibility(8);
        this.mBlockPersonGongziinput.setVisibility((this.personType == 0 || this.personType == 1) ? 0 : 8);
        this.mTvPersonGongziJiaoNa.setText(CalcInput.personTypeLabels[this.personType]);
    }



    /**
     * Checks run in a fixed order, and the first failure shows a toast and returns false without
     * touching the session. It returns true only after a copy of state has been added and saved.
     * state keeps whatever fields were filled before a failure.
     */
    public final boolean validateAndSave() {
        boolean z;
        if (this.state.calcType == 3) {
            // Fills an empty previous total first, so the prevTotal checks below see the estimate.
            autoFillPrevTotal();
        }
        this.state.startAge = FormHelpers.readInt(this.mTvAgeBegin);
        this.state.currentAge = this.state.currentAge();

        // Falls back to 0 when there is no calcState, which makes every start age fail. A start
        // age equal to the retirement age, such as 60 and 60, is also rejected.
        int retireAge = this.state.calcState != null ? this.state.calcState.settings.retireAge : 0;
        if (this.state.startAge >= retireAge) {
            showToast(String.format("开始年龄%d不能比退休年龄%d大", Integer.valueOf(this.state.startAge), Integer.valueOf(retireAge)));
            return false;
        }

        // Must pass before areaNames is indexed by area.
        if (this.state.area < 0) {
            showToast("请选择退休省份");
            return false;
        }

        PensionCalcState pensionCalcState = this.state;
        pensionCalcState.areaName = CalcInput.areaNames[pensionCalcState.area];
        // Starts from the area's base salary. Area 31 replaces it with the typed value.
        this.state.avgSalary = this.state.getBaseSalary();

        if (this.state.hasZhiGong) {
            this.state.avgSalary = RRateUtil.getFloat(this.mInputfZhiGongGongZi);
            if (this.state.avgSalary <= 0.0f) {
                showToast("请输入参保地上年月平均工资");
                return false;
            }
        }

        // Uses the preset level unless calcType 1 made the field editable. A custom value must be
        // from 11 to 998. soloRate is the level over 100, so 8 becomes 0.08.
        int userLevel = CalcInput.levelValues[this.state.levelIndex];
        if (this.state.advancedSolo) {
            userLevel = RRateUtil.getInt(this.mInputfSoloSubmitLevel);
            if (userLevel <= 10 || userLevel >= 999) {
                showToast("请输入合理缴费比例");
                return false;
            }
        }
        this.state.soloRate = 0.01f * userLevel;

        // Parses the selected label, such as "100%" giving 100. For types 0 and 2 the typed value
        // replaces it and must be from 41 to 498. averageRate is then 1.0 for 100.
        int averageLevel = Integer.parseInt(((String) this.averageLevelOptions.get(this.state.averageLevelIndex)).replace("%", ""));
        if (this.state.advancedAverage) {
            averageLevel = RRateUtil.getInt(this.mInputAverageSubmitLevel);
            if (averageLevel <= 40 || averageLevel >= 499) {
                showToast("请输入合理缴费档次");
                return false;
            }
        }
        this.state.averageRate = averageLevel * 0.01f;

        boolean isBase = this.personType == 1;
        this.state.personGongzi = RRateUtil.getFloat(this.mInputfPersonGongzi);
        // a monthly payment was entered: turn it into the contribution base
        if (!isBase && (this.state.calcType == 0 || this.state.calcType == 2)) {
            // For example, a monthly amount of 400 becomes 400 / 0.08 = 5000.
            this.state.personGongzi /= 0.08f;
        }

        // The minimum of 1 is enforced only for personType 0 or 1. The toast text depends on
        // whether a base or a monthly amount was expected.
        if (this.state.personGongzi < 1.0f) {
            if (this.personType == 0 || this.personType == 1) {
                showToast(isBase ? "请输入个人月缴费基数！" : "请输入个人月缴金额");
                return false;
            }
        }

        // calculate runs on the fields filled so far. paidYears and prevTotal are set after it,
        // from yearNum and the input.
        this.state.calculate();
        this.state.paidYears = this.state.yearNum;
        this.state.currentAge = this.state.currentAge();

        // Same test as refreshUi's ageHack. When the begin age is past retirement, the previous
        // total is forced to 0.
        if (Integer.parseInt((String) this.ageBeginOptions.get(this.state.beginAgeIndex())) > this.state.retireAge()) {
            z = true;
        } else {
            z = false;
        }

        this.state.prevTotal = z ? 0.0f : RRateUtil.getFloat(this.mInputfPrevTotal).floatValue();

        // With paid years above 0, the total must be above 10 and below 9,999,999. A total of
        // 0.001 or more needs at least one paid year. Zero years with a zero total passes both.
        if (this.state.paidYears > 0 && this.state.prevTotal <= 0.001f) {
            showToast("请输入个人账户累积总额");
            return false;
        }
        if (this.state.paidYears > 0 && (this.state.prevTotal <= 10.0f || this.state.prevTotal >= 9999999.0f)) {
            showToast("请输入合理个人账户累积总额");
            return false;
        }

        if (this.state.prevTotal >= 0.001f && this.state.paidYears < 1) {
            showToast("请输入已缴费年数");
            return false;
        }

        // Paid years cannot exceed the span from start age to retirement. For example, start 30
        // and retirement 60 allow at most 30.
        if (this.state.paidYears > this.state.retireAge() - this.state.startAge) {
            showToast("已缴费年数有误，请调整'现在年龄'或者'开始年龄'");
            return false;
        }

        // retireAge minus paid years must be at least 15. For example, 60 − 50 = 10 is rejected,
        // and both toasts are shown.
        int curAge = this.state.retireAge();
        int minWorkingAge = curAge - this.state.paidYears;
        if (minWorkingAge < 15) {
            showToast("开始缴纳年纪不能低于15");
            showToast(String.format("开始缴纳年纪%d不能低于15[cur=%d, al=%d]", Integer.valueOf(minWorkingAge), Integer.valueOf(curAge), Integer.valueOf(this.state.paidYears)));
            return false;
        }
        if (this.state.paidYears > 60) {
            showToast("请输入合理实际缴费年限");
            return false;
        }

        // Rejects a start age that an existing plan in the current calculation already uses. Null
        // entries are skipped.
        int beginAge = this.state.startAge;
        Vector plans = AppSessionHolder.instance.currentCalc().plans;
        int size = plans.size();
        for (int i = 0; i < size; i++) {
            PensionCalcState plan = (PensionCalcState) plans.get(i);
            if (plan != null && plan.startAge == beginAge) {
                showToast("该年龄段已经存在");
                return false;
            }
        }

        this.state.nianjin = RRateUtil.getFloat(this.mInputNianjin);
        this.state.base2014 = RRateUtil.getFloat(this.mInput201409Base);
        this.state.butie2014 = RRateUtil.getFloat(this.mInput201409Butie);
        this.state.butie2015 = RRateUtil.getFloat(this.mInput201503Butie);

        // For type 3, the area table value is stored and the yearly submit must be from 100 to
        // 999,999.
        if (this.state.calcType == 3) {
            this.state.areaTableValue = CalcInput.retireTable[this.state.area];
            this.state.yearSubmit = RRateUtil.getFloat(this.mInputCountryYearSubmit);
            if (this.state.yearSubmit <= 0.0001f) {
                showToast("请输入未来年度平均缴费标准");
                return false;
            }
            if (this.state.yearSubmit < 100.0f || this.state.yearSubmit > 999999.0f) {
                showToast("请输入合理未来年度平均缴费标准");
                return false;
            }
        }

        int pensionLevel = this.state.pensionLevel;
        // guoduCoef applies only in advanced mode, where index 5 gives 1.5. Otherwise it is 0.
        this.state.guoduCoef = this.state.advanced ? (float) ((this.state.guoduIndex * 0.1f) + 1.0d) : 0.0f;

        if (this.state.calcType == 3) {
            // Subsidies count only in advanced mode. The grow rate is entered in percent, so the
            // default of 3 becomes 0.03.
            this.state.butieSheng = this.state.advanced ? RRateUtil.getFloat(this.mInputButieSheng).floatValue() : 0.0f;
            this.state.butieShi = this.state.advanced ? RRateUtil.getFloat(this.mInputButieShi).floatValue() : 0.0f;
            this.state.butieXian = this.state.advanced ? RRateUtil.getFloat(this.mInputButieXian).floatValue() : 0.0f;
            this.state.butieJiti = this.state.advanced ? RRateUtil.getFloat(this.mInputButieJiti).floatValue() : 0.0f;
            this.state.yearSubmit = RRateUtil.getFloat(this.mInputCountryYearSubmit);
            this.state.paidYears = this.state.yearNum;
            this.state.areaTableValue = CalcInput.retireTable[this.state.area];
            this.state.growRate = (this.state.advanced ? RRateUtil.getFloat(this.mInputBaseGrowRate).floatValue() : 3.0f) / 100.0f;
        }

        boolean z4 = this.state.advanced;
        String cfg = CommonConfigManager.configKey;
        // Saving requires isUnlocked. Otherwise the method returns false without a toast and
        // nothing is stored.
        if (!AdManager.instance.isUnlocked()) {
            return false;
        }

        AppSession currentSession = AppSessionHolder.instance;
        PensionCalcState entity = this.state;
        PensionCalcState2 currentCalc = currentSession.currentCalc();
        // Names the plan after the list size plus 1, so two existing plans give "num3". A new
        // object filled by copyFrom is added, not state itself.
        entity.planName = String.format("num%d", Integer.valueOf(currentCalc.plans.size() + 1));
        PensionCalcState pensionCalcState2 = new PensionCalcState();
        pensionCalcState2.copyFrom(entity);
        currentCalc.add(pensionCalcState2);
        currentCalc.save();
        return true;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Action 0 is ACTION_DOWN. On a touch down, the soft keyboard is hidden when
        // KeyboardUtils.shouldHide allows it, and the event is still passed on.
        if (ev.getAction() == 0) {
            View view = getCurrentFocus();
            if (KeyboardUtils.shouldHide(view, ev)) {
                KeyboardUtils.hide(view);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is not called here, so leaving the screen depends on the dialog's
        // button listeners, actions 8 and 7.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("温馨提示");
        builder.setMessage("是否保存信息?");
        builder.setPositiveButton("确定", new OptionClickListener(this, 8));
        builder.setNegativeButton("取消", new OptionClickListener(this, 7));
        builder.create().show();
    }
}
