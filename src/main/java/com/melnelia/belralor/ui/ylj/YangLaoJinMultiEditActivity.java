/*
 * Edits one pension-calculation record held in a PensionCalcState and writes it back into the
 * current session's record list. onCreate picks the stored state or a new one, builds the option
 * lists, wires click listeners and input filters, then calls refreshViews. refreshViews shows or
 * hides blocks by the record's type, age and area, and also writes derived flags into the state.
 * saveData reads those flags, validates the input fields in a fixed order, fills the state and
 * stores it at its key in the records. Because of this, saveData relies on refreshViews having run
 * since the last change of type, area or age.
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

import sdk.core.util.common.text.helper.OptionFiller;

import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.ui.base.BaseActivity;
import com.melnelia.belralor.utils.RRateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Vector;

import manager.AdManager;
import manager.AppSession;
import manager.AppSessionHolder;

import androidx.appcompat.app.AlertDialog;

import s4.ActivityClickListener;

import common.CalcInput;
import common.DecimalRangeFilter;
import common.KeyboardUtils;
import pension.PensionCalcState;
import pension.PensionCalcState2;

/**
 * Screen for one record; the record itself lives in calcState, and the option lists below are
 * indexed by the index fields of that state.
 */
public class YangLaoJinMultiEditActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Record under edit: the session's savedCalc when one exists, otherwise a fresh state;
     * refreshViews swaps it again for savedCalc whenever that is non-null.
     */
    public PensionCalcState calcState;
    /**
     * Set to this at the very start of onCreate.
     */
    public YangLaoJinMultiEditActivity activityInstance;

    static { AppCompatDelegate.setCompatVectorFromResourcesEnabled( true ) ; }

    /**
     * Views bound by ButterKnife.bind in onCreate after setContentView; every one of these is null
     * before that call.
     */
    @BindView(2131299335) Toolbar toolbar;
    @BindView(2131300187) ImageView mImgTypeVip;
    @BindView(2131300157) Button      mCalcBtn;
    @BindView(2131300172) Button      mRuleBtn;
    @BindView(2131300196) ViewGroup   mLayoutResultDesc;
    @BindView(2131300200) TextView    mTvResultDesc;
    @BindView(2131300156) ViewGroup   mChooseType;
    @BindView(2131300161) ViewGroup   mChooseAgeBegin;
    @BindView(2131300162) ViewGroup   mChooseAgeBeginTip;
    @BindView(2131300163) ViewGroup   mChooseArea;
    @BindView(2131300164) ViewGroup   mChooseAreaTip;
    @BindView(2131300165) ViewGroup   mChooseYearNum;
    @BindView(2131300176) TextView    mTvYearNum;
    @BindView(2131300166) ViewGroup   mBlockYearNum;
    @BindView(2131300167) ViewGroup   mBlockYearNumTip;
    @BindView(2131300199) TextView    mTvType;
    @BindView(2131300155) ViewGroup   mBlockTotalSubmit;
    @BindView(2131300150) TextView    mTvPersonGongziJiaoNa;
    /**
     * Shown exactly when mBlockTotalRefresh is hidden: refreshViews switches the pair on whether
     * the type is 3.
     */
    @BindView(2131300185) View    mBlockTotalNoRefresh;
    @BindView(2131300152) ViewGroup   mBlockPersonGongzi;
    @BindView(2131300149) ViewGroup   mBlockPersonGongziJiaoNa;
    @BindView(2131300153) ViewGroup   mBlockPersonGongziinput;
    @BindView(2131300168) EditText  mInputfPersonGongzi;
    @BindView(2131300160) ViewGroup   mBlockfZhiGongGongZi;
    @BindView(2131300170) EditText  mInputfZhiGongGongZi;
    @BindView(2131300169) EditText  mInputfPrevTotal;
    @BindView(2131300171) ViewGroup   mBlockLeijiTip;
    @BindView(2131300174) TextView    mTvAgeBegin;
    @BindView(2131300175) TextView    mTvArea;
    @BindView(2131300148) ViewGroup   mBlockCustomSubmitLevel;
    @BindView(2131300188) EditText  mInputfSoloSubmitLevel;
    @BindView(2131300198) View    mChooseSubmitLevel;
    @BindView(2131300091) ViewGroup mBlockCustomAverageSubmitLevel;
    @BindView(2131299981) ViewGroup    mBlockAverageSubmitLevelTip;
    @BindView(2131300100) View    mChooseAverageSubmitLevel;
    @BindView(2131300134) EditText  mInputAverageSubmitLevel;
    @BindView(2131300151) ViewGroup   mBlockNianjin;
    @BindView(2131300193) EditText  mInputNianjin;
    @BindView(2131300195) ViewGroup   mBlockNianjinTip;
    @BindView(2131300154) ViewGroup    mBlockPersonGongziTip;
    @BindView(2131300190) EditText  mInput201409Base;
    @BindView(2131300192) EditText  mInput201503Butie;
    @BindView(2131299966) TextView    mTvGuoduIndex;
    @BindView(2131299838) ViewGroup   mBlockGuodu;
    @BindView(2131296524) ViewGroup   mBlockOpenVip;
    @BindView(2131300197) TextView    mTvPersonGongziTitle;
    @BindView(2131299938) ViewGroup   mBlockGuoduIndexTip;
    @BindView(2131299937) View    mChooseGuoduIndex;
    @BindView(2131300177) ViewGroup   mBlockCountryButie;
    @BindView(2131300181) EditText  mInputButieSheng;
    @BindView(2131300182) EditText  mInputButieShi;
    @BindView(2131300183) EditText  mInputButieXian;
    @BindView(2131300180) EditText  mInputButieJiti;
    @BindView(2131300178) ViewGroup   mBlockCountryYearSubmit;
    @BindView(2131300184) EditText  mInputCountryYearSubmit;
    @BindView(2131300179) View    mCountryChooseYearSubmit;
    @BindView(2131299836) ViewGroup   mBlockCountryRate;
    @BindView(2131299895) ViewGroup   mChooseBaseGrowRate;
    @BindView(2131299905) EditText  mInputBaseGrowRate;
    @BindView(2131300186) ViewGroup   mBlockTotalRefresh;
    /**
     * Checked state mirrors calcState.isAdvance on each refreshViews; the same flag shows the
     * advanced block and, in saveData, enables the subsidies, the transition coefficient and the
     * custom growth rate.
     */
    @BindView(2131300159) Switch mSwitchAdvance;
    @BindView(2131300147) View mAdvanceSwitchBlock;
    @BindView(2131300158) View mAdvanceBlock;
    @BindView(2131300189) View mBefore2025Block;
    @BindView(2131300191) EditText mInput201409Butie;

    // 选项
    public final ArrayList ageBeginOptions = new ArrayList();
    /**
     * Each option list is filled in onCreate only while empty, and holds display strings that
     * refreshViews and saveData index by the matching calcState index.
     */
    public final ArrayList growRatePercentOptions = new ArrayList();
    public final ArrayList averageSubmitLevelOptions = new ArrayList();
    public final ArrayList yearNumOptions = new ArrayList();
    /**
     * Same "N年" format as yearNumOptions but starting at 15; stays empty when the configured upper
     * bound is below 15, because the loop condition then fails at once.
     */
    public final ArrayList yearNumFrom15Options = new ArrayList();
    public final ArrayList yearNumFromZeroOptions = new ArrayList();
    /**
     * Holds the same values as guoduIndexOptions, from 1.0 upward in the same steps, but without
     * the percent sign.
     */
    public final ArrayList guoduCoefficientOptions = new ArrayList();
    public final ArrayList soloSubmitLevelOptions = new ArrayList();
    public final ArrayList countryYearSubmitOptions = new ArrayList();
    public final ArrayList baseGrowRateOptions = new ArrayList();
    public final ArrayList guoduIndexOptions = new ArrayList();

    /**
     * Index into CalcInput.personPayModeLabels, so it must stay a valid index there; modes 0 and 1
     * show the wage input, and every mode other than 1 makes saveData treat the input as a monthly
     * amount for types 0 and 2.
     */
    public int personPayMode = 1;  // 1 表示按缴费基数输入
    public ActivityClickListener personGongziListener;
    /**
     * When true, back press asks through a dialog instead of leaving at once.
     */
    public boolean dataChanged = false;

    /**
     * Prefills the accumulated-total field, for type 3 only, with the yearly standard plus the
     * four subsidies, times the paid years, rounded to a whole number: standard 200 with subsidies
     * 30, 20, 10 and 0 over 5 years gives (200+30+20+10+0)*5 = 1300.
     */
    public final void autoFillPrevTotal() {
        if (calcState.type != 3) return;
        float countryBase = RRateUtil.v(mInputCountryYearSubmit);
        float currentTotal = RRateUtil.v(mInputfPrevTotal);
        float butieSheng = RRateUtil.v(mInputButieSheng);
        float butieShi = RRateUtil.v(mInputButieShi);
        float butieXian = RRateUtil.v(mInputButieXian);
        float butieJiti = RRateUtil.v(mInputButieJiti);
        int years = calcState.yearNum;
        // Writes only when years are set and the field holds zero or less, so a positive total
        // already in the field is kept.
        if (years > 0 && currentTotal <= 0f) {
            mInputfPrevTotal.setText(String.format("%d", Math.round((countryBase + butieSheng + butieShi + butieXian + butieJiti) * years)));
        }
    }

    /**
     * The pay-mode toggle block is hidden here on every call; only the input row and its label
     * follow personPayMode.
     */
    public final void refreshPersonGongzi() {
        mBlockPersonGongziJiaoNa.setVisibility(View.GONE);
        mBlockPersonGongziinput.setVisibility(personPayMode == 0 || personPayMode == 1 ? View.VISIBLE : View.GONE);
        mTvPersonGongziJiaoNa.setText(CalcInput.personPayModeLabels[personPayMode]);
    }

    /**
     * Brings every visible block and picker label in line with calcState. Besides the views, it
     * sets zhiGong, isCustomSubmitLevel, isCustomAverageSubmitLevel, ageBegin, currentAge and
     * before2025 on the state, and saveData reads these later.
     */
    public final void refreshViews() {
        PensionCalcState state = (PensionCalcState) AppSessionHolder.instance.savedCalc;
        // A null savedCalc keeps the state already held by the activity.
        if (state != null) calcState = state;

        // 参保地工资输入块
        boolean zhiGong = calcState.areaIndex == 31;
        // Area index 31 marks the case where the user types the local average wage; saveData then
        // takes the base wage from mInputfZhiGongGongZi instead of computeBaseWage.
        calcState.zhiGong = zhiGong;
        mBlockfZhiGongGongZi.setVisibility(zhiGong ? View.VISIBLE : View.GONE);

        // 类型标题
        if (calcState.type >= 0 && calcState.type < 5) {
            mTvType.setText(CalcInput.typeLabels[calcState.type]);
        }
        // VIP标签
        mImgTypeVip.setVisibility(calcState.type == 4 ? View.VISIBLE : View.GONE);

        // 开始年龄
        boolean isPreviousEssEssClient = false;
        // Index into ageBeginOptions, which starts at "15", so index 0 means age 15; when the
        // chosen start age is above the computed retire age, the flag hides the total-submit,
        // year-count and average-level blocks.
        final int ageBeginIndex = calcState.computeCurrentAgeIndex();
        if (ageBeginIndex >= 0 && ageBeginIndex < ageBeginOptions.size()) {
            String ageBeginStr = (String) ageBeginOptions.get(ageBeginIndex);
            mTvAgeBegin.setText(ageBeginStr);
            // parseInt works here because the age options are formatted with "%d" and carry no
            // suffix.
            isPreviousEssEssClient = Integer.parseInt(ageBeginStr) > calcState.computeRetireAge();
            mBlockTotalSubmit.setVisibility(isPreviousEssEssClient ? View.GONE : View.VISIBLE);
        }

        mTvPersonGongziTitle.setText(CalcInput.getPersonPayLabel(personPayMode));

        // 自定义缴费比例
        boolean showCustomSubmit = calcState.type == 1;
        // Only type 1 allows a custom contribution rate; saveData validates the typed rate only
        // when this flag is set.
        calcState.isCustomSubmitLevel = showCustomSubmit;
        mBlockCustomSubmitLevel.setVisibility(showCustomSubmit ? View.VISIBLE : View.GONE);
        int submitLevelIdx = calcState.soloSubmitLevelIndex;
        if (submitLevelIdx >= 0 && submitLevelIdx < soloSubmitLevelOptions.size()) {
            String levelStr = (String) soloSubmitLevelOptions.get(calcState.soloSubmitLevelIndex);
            // The picker entries carry a percent sign that the input field does not: an entry
            // "20%" is shown as "20".
            mInputfSoloSubmitLevel.setText(levelStr.replace("%", ""));
        }

        // 平均缴费档次
        boolean showCustomAvg = !isPreviousEssEssClient && (calcState.type == 0 || calcState.type == 2);
        // The flag follows only the type, while the block's visibility also depends on the start
        // age, so saveData checks this field even when the block is hidden.
        calcState.isCustomAverageSubmitLevel = calcState.type == 0 || calcState.type == 2;
        mBlockCustomAverageSubmitLevel.setVisibility(showCustomAvg ? View.VISIBLE : View.GONE);
        int avgLevelIdx = calcState.averageSubmitLevelIndex;
        if (avgLevelIdx >= 0 && avgLevelIdx < averageSubmitLevelOptions.size()) {
            String levelStr = (String) averageSubmitLevelOptions.get(calcState.averageSubmitLevelIndex);
            mInputAverageSubmitLevel.setText(levelStr.replace("%", ""));
        }

        // 个人月缴纳块
        boolean showPersonGongzi = calcState.type == 0 || calcState.type == 2;
        // For types 0 and 2 the personal block also needs the current age to exceed the session
        // config's minAgeLimit.
        if (showPersonGongzi) showPersonGongzi = calcState.computeCurrentAge() > AppSessionHolder.instance.current().config.minAgeLimit;
        mBlockPersonGongzi.setVisibility(showPersonGongzi ? View.VISIBLE : View.GONE);

        // 省份
        int areaIdx = calcState.areaIndex;
        // Area index must be within the 32 entries of CalcInput.areaNames; outside that range the
        // label keeps its old text.
        if (areaIdx >= 0 && areaIdx < 32) {
            mTvArea.setText(CalcInput.areaNames[areaIdx]);
        }

        // 缴费年数
        int yearIdx = calcState.yearNum;
        // yearNum serves both as an index here and as a year count in autoFillPrevTotal and
        // saveData; the two agree because yearNumOptions starts at "0年".
        if (yearIdx >= 0 && yearIdx < yearNumOptions.size()) {
            mTvYearNum.setText((String) yearNumOptions.get(calcState.yearNum));
        }

        // 未来年度平均缴存标准
        int countrySubmitIdx = calcState.countryYearSubmitIndex;
        if (countrySubmitIdx >= 0 && countrySubmitIdx < countryYearSubmitOptions.size()) {
            mInputCountryYearSubmit.setText((String) countryYearSubmitOptions.get(calcState.countryYearSubmitIndex));
        }

        // 过渡系数
        int guoduIdx = calcState.guoduIndex;
        if (guoduIdx >= 0 && guoduIdx < guoduIndexOptions.size()) {
            mTvGuoduIndex.setText((String) guoduIndexOptions.get(calcState.guoduIndex));
        }

        // 基数增长比例
        int growIdx = calcState.baseGrowRateIndex;
        if (growIdx >= 0 && growIdx < baseGrowRateOptions.size()) {
            String growStr = (String) baseGrowRateOptions.get(calcState.baseGrowRateIndex);
            mInputBaseGrowRate.setText(growStr.replace("%", ""));
        }

        // Runs after the title above so the pay-mode label and input row match personPayMode.
        refreshPersonGongzi();

        // 结果描述
        mTvResultDesc.setText(CalcInput.resultDescs[calcState.type]);

        mBlockNianjin.setVisibility(calcState.type == 2 ? View.VISIBLE : View.GONE);
        mBlockGuodu.setVisibility(View.GONE);

        boolean isCsbt = calcState.type == 3;
        mBlockCountryButie.setVisibility(isCsbt ? View.VISIBLE : View.GONE);
        mBlockCountryYearSubmit.setVisibility(isCsbt ? View.VISIBLE : View.GONE);
        mBlockTotalRefresh.setVisibility(isCsbt ? View.VISIBLE : View.GONE);
        mBlockTotalNoRefresh.setVisibility(isCsbt ? View.GONE : View.VISIBLE);
        mBlockYearNum.setVisibility(isPreviousEssEssClient ? View.GONE : View.VISIBLE);

        // Reads the age back from the label; an empty label, left that way when the index was out
        // of range, falls back to 70.
        String ageStr = mTvAgeBegin.getText().toString();
        calcState.ageBegin = Integer.parseInt(ageStr.isEmpty() ? "70" : ageStr);
        calcState.currentAge = calcState.computeCurrentAge();

        // 退休年份早于 2025 年
        int yearsToMaxRetire = (calcState.parentState != null ? calcState.parentState.config.maxRetireAge : 0) - calcState.computeRetireAge();
        if (Calendar.getInstance().get(1) + yearsToMaxRetire >= 2025) {
            calcState.before2025 = false;
        } else {
            calcState.before2025 = true;
        }

        // Runs after the type checks above; it does nothing unless the type is 3.
        autoFillPrevTotal();
        mSwitchAdvance.setChecked(calcState.isAdvance);
        mAdvanceBlock.setVisibility(calcState.isAdvance ? View.VISIBLE : View.GONE);
        // The advanced switch is offered only for types 2 and 3; the country rate block only for
        // type 3.
        mAdvanceSwitchBlock.setVisibility(calcState.type == 3 || calcState.type == 2 ? View.VISIBLE : View.GONE);
        mBlockCountryRate.setVisibility(calcState.type == 3 ? View.VISIBLE : View.GONE);
        mBefore2025Block.setVisibility(calcState.before2025 && calcState.type == 2 ? View.VISIBLE : View.GONE);
    }

    /**
     * Validates the fields and copies them into calcState, one check at a time; the first failure
     * shows a message and returns false. Fields set before the failure stay changed in memory but
     * the record list is not touched. On success the state is put at its key in the current
     * records and the session is saved.
     */
    public final boolean saveData() {
        if (calcState.type == 3) autoFillPrevTotal();

        // Start age is read from the label text, not from the option index.
        calcState.ageBegin = OptionFiller.parseViewInt(this.mTvAgeBegin);
        calcState.currentAge = calcState.computeCurrentAge();

        // Start age must be below the session's maximum retire age; with a null parentState the
        // limit is 0, so every non-negative age is rejected.
        if (calcState.ageBegin >= (calcState.parentState != null ? calcState.parentState.config.maxRetireAge : 0)) {
            showError("开始年龄不能超过退休年龄");
            return false;
        }
        if (calcState.areaIndex < 0) {
            showError("请选择退休省份");
            return false;
        }
        // Only a negative index is rejected above; the index must still be within areaNames.
        calcState.areaName = CalcInput.areaNames[calcState.areaIndex];
        calcState.baseWage = calcState.computeBaseWage();

        if (calcState.zhiGong) {
            // For the own-wage area the typed wage replaces the computed base wage, and zero or
            // less is rejected.
            calcState.baseWage = RRateUtil.v(mInputfZhiGongGongZi);
            if (calcState.baseWage <= 0.0f) {
                showError("请输入参保地上年月平均工资");
                return false;
            }
        }

        // The preset rate is looked up before the custom check, so soloSubmitLevelIndex must index
        // submitLevelValues even in custom mode. A custom rate must lie strictly between 10 and
        // 999 and is stored as a fraction: 20 gives 0.2.
        int submitLevel = CalcInput.submitLevelValues[calcState.soloSubmitLevelIndex];
        if (calcState.isCustomSubmitLevel) {
            submitLevel = RRateUtil.w(mInputfSoloSubmitLevel);
            if (submitLevel <= 10 || submitLevel >= 999) {
                showError("请输入合理缴费比例");
                return false;
            }
        }
        calcState.soloSubmitRate = submitLevel * 0.01f;

        // The chosen average level, replaced only in custom mode.
        int avgSubmitLevel = Integer.parseInt(((String) averageSubmitLevelOptions.get(calcState.averageSubmitLevelIndex)).replace("%", ""));
        if (calcState.isCustomAverageSubmitLevel) {
            avgSubmitLevel = RRateUtil.w(mInputAverageSubmitLevel);
            if (avgSubmitLevel <= 40 || avgSubmitLevel >= 499) {
                showError("请输入合理缴费档次");
                return false;
            }
        }
        calcState.averageSubmitRate = avgSubmitLevel * 0.01f;

        boolean isBaseMode = personPayMode == 1;
        calcState.personGongzi = RRateUtil.v(mInputfPersonGongzi);
        // Outside base mode, types 0 and 2 turn a monthly payment into a base by dividing by 0.08:
        // 400 becomes 5000.
        if (!isBaseMode) {
            if (calcState.type == 0 || calcState.type == 2) {
                calcState.personGongzi = calcState.personGongzi / 0.08f;
            }
        }
        // The minimum of 1 applies only to modes 0 and 1, the modes that show the input.
        if (calcState.personGongzi < 1.0f && (personPayMode == 0 || personPayMode == 1)) {
            showError(isBaseMode ? "请输入个人月缴费基数！" : "请输入个人月缴金额");
            return false;
        }

        // Runs before the paid-year and total checks below, so it sees the values set so far.
        calcState.computeResult();

        calcState.paidYears = calcState.yearNum;
        calcState.currentAge = calcState.computeCurrentAge();
        float v = RRateUtil.v(mInputfPrevTotal);
        calcState.prevTotal = v;

        // With paid years the total must lie strictly between 10 and 9999999: 5 years with an
        // empty total is rejected. A total of 0.001 or more with zero years is rejected too.
        if (calcState.paidYears > 0) {
            if (v <= 0.001f) {
                showError("请输入个人账户累积总额");
                return false;
            } else if (v <= 10.0f || v >= 9999999.0f) {
                showError("请输入合理个人账户累积总额");
                return false;
            }
        }
        if (v >= 0.001f && calcState.paidYears < 1) {
            showError("请输入已缴费年数");
            return false;
        }

        // Paid years cannot exceed retire age minus start age: retire 60, start 30 allows 30
        // years, so 31 fails. Retire age minus paid years must be at least 15: 60 minus 46 gives
        // 14 and fails.
        int maxPaidYears = calcState.computeRetireAge() - calcState.ageBegin;
        if (calcState.paidYears > maxPaidYears) {
            showError("已缴费年数有误，请调整'现在年龄'或者'开始年龄'");
            return false;
        }
        if (calcState.computeRetireAge() - calcState.paidYears < 15) {
            showError("开始缴纳年纪不能低于15");
            return false;
        } else if (calcState.paidYears > 60) {
            showError("请输入合理实际缴费年限");
            return false;
        }

        // 本条记录之前的阶段不能有相同的开始年龄
        AppSession ess = AppSessionHolder.instance;
        int key = calcState.key;
        int ageBegin = calcState.ageBegin;
        Vector records = ess.current().records;
        int size = records.size();
        for (int i = 0; i < size; i++) {
            PensionCalcState existing = (PensionCalcState) records.get(i);
            if (existing != null) {
                if (key == existing.key) break;
                if (existing.ageBegin == ageBegin) {
                    showError("该年龄段已经存在");
                    return false;
                }
            }
        }

        calcState.nianjin = RRateUtil.v(mInputNianjin);
        calcState.base201409 = RRateUtil.v(mInput201409Base);
        calcState.butie201409 = RRateUtil.v(mInput201409Butie);
        calcState.butie201503 = RRateUtil.v(mInput201503Butie);

        // For type 3 the yearly standard is taken from the area's country standard, and the typed
        // future standard must be between 100 and 999999.
        if (calcState.type == 3) {
            calcState.standard = CalcInput.countryStandards[calcState.areaIndex];
            calcState.countryYearSubmit = RRateUtil.v(mInputCountryYearSubmit);
            if (calcState.countryYearSubmit <= 0.0001f) {
                showError("请输入未来年度平均缴费标准");
                return false;
            } else if (calcState.countryYearSubmit < 100.0f || calcState.countryYearSubmit > 999999.0f) {
                showError("请输入合理未来年度平均缴费标准");
                return false;
            }
        }

        // Only in advanced mode does the coefficient come from the picker index: index 5 gives
        // 5*0.1+1 = 1.5. Otherwise it is 0.
        calcState.guoduCoefficient = calcState.isAdvance ? (float) (calcState.guoduIndex * 0.1f + 1.0) : 0.0f;

        // Type 3 takes the four subsidies only in advanced mode and zeroes them otherwise; the
        // growth rate is typed as a percent or defaults to 3, and is stored as a fraction: 4.5
        // gives 0.045, the default gives 0.03.
        if (calcState.type == 3) {
            calcState.butieSheng = calcState.isAdvance ? RRateUtil.v(mInputButieSheng).floatValue() : 0.0f;
            calcState.butieShi = calcState.isAdvance ? RRateUtil.v(mInputButieShi).floatValue() : 0.0f;
            calcState.butieXian = calcState.isAdvance ? RRateUtil.v(mInputButieXian).floatValue() : 0.0f;
            calcState.butieJiti = calcState.isAdvance ? RRateUtil.v(mInputButieJiti).floatValue() : 0.0f;
            calcState.countryYearSubmit = RRateUtil.v(mInputCountryYearSubmit);
            calcState.paidYears = calcState.yearNum;
            calcState.standard = CalcInput.countryStandards[calcState.areaIndex];
            calcState.baseGrowRate = (calcState.isAdvance ? RRateUtil.v(mInputBaseGrowRate).floatValue() : 3.0f) / 100.0f;
        }

        boolean reachedMax = calcState.isAdvance;
        String configTag = CommonConfigManager.TAG;
        // When AdManager.canShow is false, the method returns false with no message, and nothing
        // is stored.
        if (!AdManager.instance.canShow()) return false;

        AppSession ess1 = AppSessionHolder.instance;
        PensionCalcState state = calcState;
        PensionCalcState2 current = ess1.current();
        int key1 = state.key;
        // Vector.set replaces an existing slot, so key must already be a valid index of the
        // current records; the session is then saved with the updated entry.
        current.records.set(key1, state);
        AppSession ess2 = AppSessionHolder.instance;
        ess2.current().save();

        return true;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == 0) {
            View view = getCurrentFocus();
            if (KeyboardUtils.shouldHide(view, event)) {
                KeyboardUtils.hide(view);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public final void onBackPressed() {
        if (this.dataChanged) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("温馨提示");
            builder.setMessage("是否保存信息?");
            builder.setPositiveButton("确定", new ActivityClickListener(this, 8));
            builder.setNegativeButton("取消", new ActivityClickListener(this, 7));
            builder.create().show();
            return;
        }
        this.exitPage();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        this.activityInstance = this;

        PensionCalcState existing = (PensionCalcState) AppSessionHolder.instance.savedCalc;
        if (existing == null) {
            this.calcState = new PensionCalcState();
        } else {
            this.calcState = existing;
        }
        // refreshViews and saveData read maxRetireAge through parentState, so it is set to the
        // current session entry before any of them run.
        this.calcState.parentState = AppSessionHolder.instance.current();

        super.onCreate(bundle);
        setContentView(2131492933);
        // Binding must follow setContentView so the ids resolve to views in the inflated layout.
        ButterKnife.bind(this);

        setSupportActionBar(this.toolbar);
        BaseActivity.setupToolbar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // 类型
        this.mChooseType.setOnClickListener(new ActivityClickListener(this, 10));

        // 基本信息-开始年龄（15-69岁）
        ArrayList ageBeginList = this.ageBeginOptions;
        // Each fill runs only on an empty list, so a list that already holds entries is not filled
        // twice.
        if (ageBeginList.size() < 1) {
            // The loop body is empty: the update clause passes the format, the value, the list and
            // i to OptionFiller.addFormatted, and its return value becomes the next i.
            for (int i = 15; i <= 69; i = OptionFiller.addFormatted("%d", new Object[]{i}, ageBeginList, i, 1)) {
            }
        }
        this.mChooseAgeBegin.setOnClickListener(new ActivityClickListener(this, 11));

        // 基本信息-退休省份
        this.mChooseArea.setOnClickListener(new ActivityClickListener(this, 12));

        // 基数增长比例
        this.mBlockTotalRefresh.setOnClickListener(new CollectClickListener(7, this));
        ArrayList growRateList = this.growRatePercentOptions;
        if (growRateList.size() < 1) {
            // Each entry is i tenths of a percent with one decimal: i = 25 gives "2.5%"; the loop
            // stops once i passes 400.
            for (int i = 0; i <= 400; i = OptionFiller.addFormatted("%.1f%%", new Object[]{i * 0.1f}, growRateList, i, 1)) {
            }
        }

        // 自定义缴费比例
        ArrayList soloSubmitList = this.soloSubmitLevelOptions;
        if (soloSubmitList.size() < 1) {
            // Built from the first five submitLevelValues, one entry per index, which matches the
            // direct lookup by soloSubmitLevelIndex in saveData.
            for (int i = 0; i < 5; i = OptionFiller.addFormatted("%d%%", new Object[]{CalcInput.submitLevelValues[i]}, soloSubmitList, i, 1)) {
            }
        }
        this.mChooseSubmitLevel.setOnClickListener(new ActivityClickListener(this, 16));

        // 未来年度平均缴费标准
        ArrayList yearSubmitList = this.countryYearSubmitOptions;
        if (yearSubmitList.size() < 1) {
            // Built from the first 31 countryYearSubmitValues; refreshViews copies the picked
            // entry into the country standard field.
            for (int i = 0; i < 31; i = OptionFiller.addFormatted("%d", new Object[]{CalcInput.countryYearSubmitValues[i]}, yearSubmitList, i, 1)) {
            }
        }
        this.mCountryChooseYearSubmit.setOnClickListener(new ActivityClickListener(this, 0));

        // 基础增长比例
        ArrayList baseGrowList = this.baseGrowRateOptions;
        if (baseGrowList.size() < 1) {
            // Same tenths-of-a-percent format as the growth list above, but the loop stops once i
            // passes 200.
            for (int i = 0; i <= 200; i = OptionFiller.addFormatted("%.1f%%", new Object[]{i * 0.1f}, baseGrowList, i, 1)) {
            }
        }
        this.mChooseBaseGrowRate.setOnClickListener(new ActivityClickListener(this, 1));

        // 高级设置开关
        this.mSwitchAdvance.setOnClickListener(new ActivityClickListener(this, 2));

        // 开通VIP
        this.mBlockOpenVip.setOnClickListener(new ActivityClickListener(this, 3));

        // 平均工资比例/档次
        ArrayList averageList = this.averageSubmitLevelOptions;
        if (averageList.size() < 1) {
            // i from 6 to 30 times ten: the first entry is "60%" and the last is "300%", so index
            // 0 means 60.
            for (int i = 6; i <= 30; i = OptionFiller.addFormatted("%d%%", new Object[]{i * 10}, averageList, i, 1)) {
            }
        }
        this.mChooseAverageSubmitLevel.setOnClickListener(new ActivityClickListener(this, 4));

        String configTag = CommonConfigManager.TAG;
        // The value from AdManager's config sets the upper bound of all three year lists.
        int freeYears = AdManager.instance.getConfigInt(50, "1061");
        ArrayList yearNumList = this.yearNumOptions;
        if (yearNumList.size() < 1) {
            for (int i = 0; i <= freeYears; i = OptionFiller.addFormatted("%d年", new Object[]{i}, yearNumList, i, 1)) {
            }
        }
        ArrayList yearNumFrom15List = this.yearNumFrom15Options;
        if (yearNumFrom15List.size() < 1) {
            for (int i = 15; i <= freeYears; i = OptionFiller.addFormatted("%d年", new Object[]{i}, yearNumFrom15List, i, 1)) {
            }
        }
        ArrayList yearNumFromZeroList = this.yearNumFromZeroOptions;
        if (yearNumFromZeroList.size() < 1) {
            for (int i = 0; i <= freeYears; i = OptionFiller.addFormatted("%d年", new Object[]{i}, yearNumFromZeroList, i, 1)) {
            }
        }

        // 过渡系数（高级设置）
        ArrayList guoduCoeffList = this.guoduCoefficientOptions;
        if (guoduCoeffList.size() < 1) {
            // Values are index*0.1+1, so 1.0 at index 0 upward; the same formula gives
            // guoduCoefficient in saveData.
            for (int i = 0; i <= 20; i = OptionFiller.addFormatted("%.1f", new Object[]{(i * 0.1f) + 1.0f}, guoduCoeffList, i, 1)) {
            }
        }

        // 过渡系数
        ArrayList guoduList = this.guoduIndexOptions;
        if (guoduList.size() < 1) {
            // Same values shown with a percent sign: index 5 shows "1.5%", and saveData stores 1.5
            // for it.
            for (int i = 0; i <= 20; i = OptionFiller.addFormatted("%.1f%%", new Object[]{(i * 0.1f) + 1.0f}, guoduList, i, 1)) {
            }
        }
        this.mChooseGuoduIndex.setOnClickListener(new ActivityClickListener(this, 5));

        // 已缴费年数
        this.mChooseYearNum.setOnClickListener(new ActivityClickListener(this, 6));

        // 开始年龄提示
        ViewGroup ageTip = this.mChooseAgeBeginTip;
        // Each tip block gets a fixed explanatory text through setTip.
        setTip(ageTip, "\u8be5\u804c\u4e1a\u9636\u6bb5\u5f00\u59cb\u5e74\u9f84\u3002\u7ed3\u675f\u5e74\u9f84\u4e3a\u4e0b\u4e00\u9636\u6bb5\u5f00\u59cb\u5e74\u9f84\uff0c\u5982\u679c\u6ca1\u6709\u4e0b\u4e00\u9636\u6bb5\uff0c\u5219\u7ed3\u675f\u5e74\u9f84\u4e3a\u9000\u4f11\u5e74\u9f84\u3002");

        // 退休省份提示
        ViewGroup areaTip = this.mChooseAreaTip;
        setTip(areaTip, "\u9009\u62e9\u9000\u4f11\u7701\u4efd\u4f1a\u81ea\u52a8\u83b7\u53d6\u5f53\u5730\u793e\u4f1a\u5e73\u5747\u5de5\u8d44\u3002\n\u5982\u679c\u60a8\u8981\u81ea\u5df1\u8f93\u5165\u4e0a\u5e74\u5f53\u5730\u793e\u4f1a\u5e73\u5747\u5de5\u8d44\uff0c\u8bf7\u9009\u62e9'\u5176\u4ed6',\u7136\u540e\u624b\u52a8\u8f93\u5165\u201c\u53c2\u4fdd\u5730\u4e0a\u5e74\u5ea6\u6708\u5e73\u5747\u5de5\u8d44\u3002");

        // 职业年金提示
        ViewGroup nianjinTip = this.mBlockNianjinTip;
        setTip(nianjinTip, "\u4e0a\u5e74\u672b\u804c\u4e1a\u5e74\u91d1\u8d26\u6237\u50a8\u5b58\u989d\uff08\u5143\uff09\uff0c \u5373\u4e0a\u5e74\u672b\u53c2\u4fdd\u4eba\u5458\u804c\u4e1a\u5e74\u91d1\u4e2a\u4eba\u8d26\u6237\u671f\u672b\u7d2f\u8ba1\u672c\u606f\u3002");

        // 已缴费年数提示
        ViewGroup yearNumTip = this.mBlockYearNumTip;
        setTip(yearNumTip, "\u672c\u804c\u4e1a\u9636\u6bb5\u5df2\u7f34\u8d39\u5e74\u9650\uff0c\u5373\u5df2\u4ea4\u5e74\u6570\uff0c\u4e5f\u79f0\u5b9e\u9645\u7f34\u8d39\u5e74\u9650\uff0c\u5373\u7528\u4eba\u5355\u4f4d\u548c\u804c\u5de5\u6309\u7167\u89c4\u5b9a\u7f34\u7eb3\u793e\u4f1a\u4fdd\u9669\u8d39\u7684\u7d2f\u8ba1\u5e74\u9650\u3002\n\u8ddf'\u5e73\u5747\u7f34\u8d39\u6863\u6b21'\u76f8\u5bf9\u5e94\u7684\u5e74\u6570\u3002");

        // 过渡系数提示
        ViewGroup guoduTip = this.mBlockGuoduIndexTip;
        setTip(guoduTip, "\u8fc7\u6e21\u7cfb\u6570\uff0c\u4e0e\u89c6\u540c\u7f34\u8d39\u5e74\u9650\u5173\u8054\u7684\u8ba1\u7b97\u53c2\u6570\u3002\n\u8fc7\u6e21\u6027\u517b\u8001\u91d1=\u9000\u4f11\u65f6\u4e0a\u5e74\u5ea6\u5168\u7701\u5728\u5c97\u804c\u5de5\u6708\u5e73\u5747\u5de5\u8d44\u00d7\u672c\u4eba\u5e73\u5747\u7f34\u8d39\u5de5\u8d44\u6307\u6570\u00d7\u89c6\u540c\u7f34\u8d39\u5e74\u9650\u00d7\u8fc7\u6e21\u6027\u7cfb\u6570\u3002\n\u8fc7\u6e21\u6027\u7cfb\u6570\u53d6\u503c\u8303\u56f4\u4e3a1.0%~3.0%\u3002\n\u5982\u679c\u6ca1\u6709\u8bbe\u7f6e\u89c6\u540c\u7f34\u8d39\u5e74\u9650\uff0c\u5219\u4e0d\u7528\u8bbe\u7f6e\u8fc7\u6e21\u7cfb\u6570\u3002\n");

        // 个人账户累积总额提示
        this.mBlockLeijiTip.setOnClickListener(new ActivityClickListener(this, 14));

        // Initial wage for the starting pay mode, shown without decimals; for a stored record it
        // is overwritten by the block at the end of onCreate.
        float defaultGongzi = CalcInput.defaultPersonGongzi(personPayMode);
        this.mInputfPersonGongzi.setText(String.format("%.0f", defaultGongzi));

        // One listener instance serves both the pay-mode block and its tip, and is also kept in
        // personGongziListener.
        ActivityClickListener t_ = new ActivityClickListener(this, 13);
        this.personGongziListener = t_;

        // 个人月缴纳切换
        this.mBlockPersonGongziJiaoNa.setOnClickListener(t_);
        // 个人月缴纳提示Tip
        this.mBlockPersonGongziTip.setOnClickListener(this.personGongziListener);
        // 平均缴费档次提示
        this.mBlockAverageSubmitLevelTip.setOnClickListener(new ActivityClickListener(this, 15));

        // Limits typed amounts by range; the total field accepts up to 99999999, while saveData
        // accepts only totals below 9999999.
        InputFilter rangeFilter1 = new DecimalRangeFilter(0.0, 9999999.0);
        this.mInputfPersonGongzi.setFilters(new InputFilter[]{rangeFilter1});
        InputFilter rangeFilter2 = new DecimalRangeFilter(0.0, 99999999.0);
        this.mInputfPrevTotal.setFilters(new InputFilter[]{rangeFilter2});

        InputFilter rangeFilter3 = new DecimalRangeFilter(0.0, 99999999.0);
        this.mInputNianjin.setFilters(new InputFilter[]{rangeFilter3});
        InputFilter rangeFilter4 = new DecimalRangeFilter(0.0, 999999.0);
        this.mInput201409Base.setFilters(new InputFilter[]{rangeFilter4});
        InputFilter rangeFilter5 = new DecimalRangeFilter(0.0, 999999.0);
        this.mInput201409Butie.setFilters(new InputFilter[]{rangeFilter5});
        InputFilter rangeFilter6 = new DecimalRangeFilter(0.0, 999999.0);
        this.mInput201503Butie.setFilters(new InputFilter[]{rangeFilter6});

        // Runs before the copy below because it rewrites the level, rate and standard fields from
        // the option lists; for a stored record, the copy then restores its own values.
        this.refreshViews();

        PensionCalcState savedCalc = (PensionCalcState) AppSessionHolder.instance.savedCalc;
        if (savedCalc != null) {
            // Rates are stored as fractions and shown as percents: a submit rate of 0.2 is shown
            // as "20", a growth rate of 0.03 as "3.0".
            this.mInputfPrevTotal.setText(String.format("%.1f", this.calcState.prevTotal));
            this.mInputNianjin.setText(String.format("%.1f", this.calcState.nianjin));
            this.mInput201409Base.setText(String.format("%.1f", this.calcState.base201409));
            this.mInput201409Butie.setText(String.format("%.1f", this.calcState.butie201409));
            this.mInput201503Butie.setText(String.format("%.1f", this.calcState.butie201503));
            this.mInputCountryYearSubmit.setText(String.format("%.1f", this.calcState.countryYearSubmit));
            this.mInputfSoloSubmitLevel.setText(String.format("%.0f", this.calcState.soloSubmitRate * 100.0f));
            this.mInputAverageSubmitLevel.setText(String.format("%.0f", this.calcState.averageSubmitRate * 100.0f));
            this.mInputBaseGrowRate.setText(String.format("%.1f", this.calcState.baseGrowRate * 100.0f));
            this.mInputfZhiGongGongZi.setText(String.format("%.1f", this.calcState.baseWage));
            this.mInputfPersonGongzi.setText(String.format("%.1f", this.calcState.personGongzi));
            this.mInputButieSheng.setText(String.format("%.1f", this.calcState.butieSheng));
            this.mInputButieShi.setText(String.format("%.1f", this.calcState.butieShi));
            this.mInputButieXian.setText(String.format("%.1f", this.calcState.butieXian));
            this.mInputButieJiti.setText(String.format("%.1f", this.calcState.butieJiti));
        }

        // 计算
        this.mCalcBtn.setOnClickListener(new ActivityClickListener(this, 9));
    }
}
