/*
 * Drives a pension calculator form. onCreate binds the layout's views, builds the picker option
 * lists, and attaches ClickHandler instances keyed by integer codes. It then calls refreshUI,
 * which fills labels and shows or hides form blocks from the shared CalcInput. refreshUI adopts
 * the CalcInput in ResultDataStore.holder whenever that holder has data, so selection indexes
 * stored there appear on the next refresh. checkInput reads the fields back into calcInput,
 * applying defaults, unit conversions and base limits, and stops at the first bad entry with a
 * toast. calcType and gongziMode decide which blocks are visible and how the payment field is
 * interpreted.
 */
package com.melnelia.belralor.ui.ylj;

import appdata.AdManager;
import appdata.AppSettings;
import app.passage.Passage;
import appdata.GroupListHolder;
import appdata.ResultDataHolder;
import appdata.ResultDataStore;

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
import java.util.List;
import java.util.Vector;

import common.CalcInput;
import common.DecimalRangeFilter;
import common.KeyboardUtils;
import handler.ClickHandler;

public class YangLaoJinActivity extends BaseActivity {

    /**
     * Blank final constant, assigned 0 in the static initializer below.
     */
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
        // AppCompat switch that lets vector drawables be used from resources; it runs once when
        // the class loads, before any instance's onCreate.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @BindView(R.id.toolbar)   Toolbar toolbar;

    @BindView(R.id.layout_result_desc)    ViewGroup mLayoutResultDesc;
    @BindView(2131300050) TextView mTvResultDesc;

    @BindView(R.id.advance_block) View mAdvanceBlock;
    @BindView(R.id.before2025_block)  View mBefore2025Block;

    @BindView(R.id.bottom_menu_block) ViewGroup mBlockBottomMenu;

    @BindView(R.id.open_vip) ViewGroup mBlockOpenVip;
    @BindView(R.id.switch_advance) Switch mSwitchAdvance;

    @BindView(R.id.type)  ViewGroup mChooseType;
    @BindView(R.id.img_type_vip) ImageView mImgTypeVip;
    @BindView(R.id.tv_type)  TextView mTvType;

    @BindView(R.id.age_cur) ViewGroup mChooseAgeCur;
    @BindView(R.id.tv_age_cur) TextView mTvAgeCur;
    @BindView(R.id.age_retire) ViewGroup mChooseAgeRetire;
    @BindView(R.id.age_retire_tip) ViewGroup mChooseAgeRetireTip;

    @BindView(R.id.tv_age_retire) TextView mTvAgeRetire;

    @BindView(R.id.block_person_gongzi_title) public TextView mTvPersonGongziTitle;
    @BindView(R.id.block_person_gongzi_input) ViewGroup mBlockPersonGongziinput;
    @BindView(R.id.block_person_gongzi_jiaona) ViewGroup mBlockPersonGongziJiaoNa;
    @BindView(R.id.block_person_gongzi)  ViewGroup mBlockPersonGongzi;
    @BindView(R.id.block_person_gongzi_tip) ViewGroup mBlockPersonGongziTip;
    @BindView(R.id.block_person_gongzi_jiaona_num) TextView mTvPersonGongziJiaoNa;
    @BindView(R.id.input_person_gongzi) public EditText mInputfPersonGongzi;
    @BindView(R.id.custom_submit) View mChooseSubmitLevel;
    @BindView(R.id.custom_submit_level_block) ViewGroup mBlockCustomSubmitLevel;
    @BindView(R.id.input_custom_submit_level) EditText mInputfSoloSubmitLevel;
    @BindView(R.id.block_person_rate) ViewGroup mBlockPersonRate;
    @BindView(R.id.choose_person_rate) ViewGroup mChoosefPersonRate;
    @BindView(R.id.input_person_rate) EditText mInputfPersonRate;
    @BindView(R.id.block_zhigong_rate) ViewGroup mBlockZhiGongRate;
    @BindView(R.id.choose_zhigong_rate) ViewGroup mChoosefZhiGongRate;
    @BindView(R.id.input_zhigong_rate) EditText mInputfZhiGongRate;
    @BindView(R.id.choose_base_grow) View mChooseBaseGrowRate;
    @BindView(R.id.input_base_grow) EditText mInputBaseGrowRate;
    @BindView(R.id.choose_country_year_submit) View mCountryChooseYearSubmit;
    @BindView(R.id.input_country_year_submit) EditText mInputCountryYearSubmit;

    @BindView(R.id.calc_btn) Button mCalcBtn;
    @BindView(R.id.rule_btn) Button mRuleBtn;

    @BindView(R.id.area)  ViewGroup mChooseArea;
    @BindView(R.id.area_tip) ViewGroup mChooseAreaTip;
    @BindView(R.id.tv_area) TextView mTvArea;

    @BindView(R.id.fzhigong_gongzi_block)  ViewGroup mBlockfZhiGongGongZi;
    @BindView(R.id.input_fzhigong_gongzi)  EditText mInputfZhiGongGongZi;

    @BindView(R.id.choose_gongzi_index)  ViewGroup mChooseGongziIndex;
    @BindView(R.id.choose_gongzi_index_tip)  ViewGroup mBlockGongziIndexTip;
    @BindView(R.id.tv_gongzi_index)  TextView mTvGongziIndex;

    @BindView(R.id.block_nianjin)  ViewGroup mBlockNianjin;
    @BindView(R.id.block_nianjin_tip)  ViewGroup mBlockNianjinTip;
    @BindView(R.id.input_nianjin_attr)  EditText mInputNianjin;

    @BindView(R.id.block_guodu)  ViewGroup mBlockGuodu;
    @BindView(R.id.choose_guodu_index) View mChooseGuoduIndex;
    @BindView(R.id.choose_guodu_index_tip) ViewGroup mBlockGuoduIndexTip;
    @BindView(R.id.tv_guodu_index)  TextView mTvGuoduIndex;

    @BindView(R.id.block_shitong)   ViewGroup mBlockShiTong;
    @BindView(R.id.choose_shitong_num) ViewGroup mChooseShitongNum;
    @BindView(R.id.choose_shitong_num_tip) ViewGroup mBlockShitongNumTip;
    @BindView(R.id.tv_shitong_num)  TextView mTvShitongNum;
    @BindView(R.id.choose_shitong_index)  ViewGroup mChooseShitongIndex;
    @BindView(R.id.choose_shitong_index_tip)  ViewGroup mBlockShitongIndexTip;
    @BindView(R.id.tv_shitong_index)  TextView mTvShitongIndex;

    @BindView(2131299871) ViewGroup mBlockYearNum;
    @BindView(R.id.choose_year_num) ViewGroup mChooseYearNum;
    @BindView(R.id.tv_year_num)  TextView mTvYearNum;
    @BindView(R.id.year_num_tip) ViewGroup mBlockYearNumTip;
    @BindView(R.id.choose_max_num) ViewGroup mChooseMaxNum;
    @BindView(R.id.tv_max_num)  TextView mTvMaxNum;

    @BindView(R.id.choose_max_num_tip) ViewGroup mBlockMaxNumTip;
    @BindView(R.id.leiji_block_tip)  ViewGroup mBlockLeijiTip;
    @BindView(R.id.choose_account_rate) ViewGroup mChooseAccountRate;
    @BindView(R.id.input_account_rate) EditText mInputAccountRate;
    @BindView(R.id.input_fprev_total) EditText mInputfPrevTotal;
    @BindView(R.id.total_block_refresh) ViewGroup mBlockTotalRefresh;
    @BindView(R.id.total_block_no_refresh) View mBlockTotalNoRefresh;
    @BindView(R.id.input_201409_base) EditText mInput201409Base;
    @BindView(R.id.input_201409_butie) EditText mInput201409Butie;
    @BindView(R.id.input_201503_butie) EditText mInput201503Butie;
    @BindView(R.id.block_country_butie) ViewGroup mBlockCountryButie;
    @BindView(R.id.input_country_butie_sheng)  EditText mInputButieSheng;
    @BindView(R.id.input_country_butie_shi)  EditText mInputButieShi;
    @BindView(R.id.input_country_butie_xian)  EditText mInputButieXian;
    @BindView(R.id.input_country_butie_jiti)  EditText mInputButieJiti;
    @BindView(R.id.block_country_rate) ViewGroup mBlockCountryRate;
    @BindView(R.id.block_country_year_submit) ViewGroup mBlockCountryYearSubmit;

    /**
     * Raw lists holding the String rows of each picker. They are filled in onCreate, and refreshUI
     * casts an entry back to text by its stored selection index.
     */
    public final ArrayList ageCurList = new ArrayList<>();
    public final ArrayList ageRetireList = new ArrayList<>();
    public final ArrayList personRateList = new ArrayList<>();
    public final ArrayList zhiGongRateList = new ArrayList<>();
    public final ArrayList gongziIndexList = new ArrayList<>();
    public final ArrayList yearNumList = new ArrayList<>();
    public final ArrayList maxNumList = new ArrayList<>();
    public final ArrayList accountRateList = new ArrayList<>();
    public final ArrayList shitongNumList = new ArrayList<>();
    public final ArrayList shitongIndexList = new ArrayList<>();
    public final ArrayList submitLevelList = new ArrayList<>();
    public final ArrayList baseGrowRateList = new ArrayList<>();
    public final ArrayList countryYearSubmitList = new ArrayList<>();
    public final ArrayList guoduIndexList = new ArrayList<>();

    /**
     * Payment mode, re-read from AppSettings in onCreate and checkInput. Modes 0 and 1 show the
     * typed field; modes 2 and 3 show a fixed label and derive the base from the average wage. It
     * also indexes CalcInput.gongziModeLabels.
     */
    public int gongziMode = 0;

    public ClickHandler personGongziClickHandler; //个人缴费基数点击事件处理
    /**
     * Assigned in onCreate before super.onCreate runs.
     */
    public YangLaoJinActivity activity; //当前 Activity 实例

    /**
     * Replaced by the holder's CalcInput in refreshUI and in edit mode, so other references to the
     * old object go stale after those calls.
     */
    public CalcInput calcInput = new CalcInput();

    // Names under which app.listener.YangLaoJinClickListener and OptionSelectListener 10-25 (the
    // older form's listeners) reach this screen. This form's own pickers go through
    // handler.ClickHandler and calcInput; it uses the older listener for its tips, the
    // payment-mode dialog and the calculator links.
    /** The screen that hosts the dialogs (this). */
    public final YangLaoJinActivity host = this;
    /** Copy of calcInput.calcType, refreshed by refreshUI (the tips choose their wording by it). */
    public int calcType;
    /** Debug builds flip this instead of opening the VIP dialog. */
    public boolean debugVip;
    /** True while the payment field holds the monthly amount (not the base). */
    public boolean gongziAmountMode;
    /** Option lists of the older form's pickers (empty here). */
    public List<String> I = new ArrayList<>(), A = new ArrayList<>(), B = new ArrayList<>(), J = new ArrayList<>(),
            K = new ArrayList<>(), C = new ArrayList<>(), D = new ArrayList<>(), E = new ArrayList<>(),
            G = new ArrayList<>(), H = new ArrayList<>(), L = new ArrayList<>(), F = new ArrayList<>(),
            y = new ArrayList<>(), z = new ArrayList<>();
    public String[] r = new String[0], t = new String[0];
    /** Rows chosen in the older form's pickers (OptionSelectListener 10-25). */
    public int choiceIndex10, choiceIndex11, choiceIndex12, choiceIndex13, choiceIndex14, choiceIndex15,
            choiceIndex16, choiceIndex17, choiceIndex18, choiceIndex19, choiceIndex20, choiceIndex21,
            choiceIndex22, choiceIndex23, choiceIndex24, choiceIndex25;
    /** Optional block shown by showExtraBlock (absent from this layout). */
    public View extraBlock;
    /**
     * Only takes effect when extraBlock is non-null; refreshUI then shows or hides that view by
     * this flag.
     */
    public boolean showExtraBlock;

    /** Redraws the form after a picker (OptionSelectListener). */
    public final void refreshView() {
        refreshUI();
    }

    /** Redraws the form after the VIP state changed. */
    public final void updateViews() {
        refreshUI();
    }

    /**
     * Reads the form into calcInput and validates it in order. It returns false at the first bad
     * entry after a toast. It returns true only when every check passes and the config manager
     * enables calculation. Fields of calcInput are written as it goes, so a rejected call can
     * leave some values updated.
     */
    public final boolean checkInput() {
        if (calcInput.calcType == 3) {
            // Type 3 preloads the ages, subsidies, yearly standard, account total and paid years;
            // most of these are read again further down.
            calcInput.ageCur = FormHelpers.readInt(mTvAgeCur); //现在年龄
            calcInput.ageRetire = FormHelpers.readInt(mTvAgeRetire); //退休年龄
            calcInput.prevTotal = RRateUtil.getFloatValue(mInputfPrevTotal);
            calcInput.butieSheng = RRateUtil.getFloatValue(mInputButieSheng);
            calcInput.butieShi = RRateUtil.getFloatValue(mInputButieShi);
            calcInput.butieXian = RRateUtil.getFloatValue(mInputButieXian);
            calcInput.butieJiti = RRateUtil.getFloatValue(mInputButieJiti);
            calcInput.countryYearSubmit = RRateUtil.getFloatValue(mInputCountryYearSubmit);
            calcInput.paidYears = calcInput.yearNumSel; //已缴纳年限
        }

        // A negative selection index means no age has been picked yet. The ages themselves are
        // parsed from the label text, not from the index.
        if (calcInput.ageCurSel < 0) {
            showToast("请选择现在年龄");
            return false;
        }
        calcInput.ageCur = FormHelpers.readInt(mTvAgeCur); //现在年龄
        calcInput.ageRetire = FormHelpers.readInt(mTvAgeRetire); //退休年龄
        if (calcInput.areaSel < 0) {
            showToast("请选择退休省份");
            return false;
        }
        // areaSel indexes the parallel tables areaNames and avgGongzis; type 3 takes its wage from
        // countryAvgGongzis at the same index instead.
        calcInput.areaName = CalcInput.areaNames[calcInput.areaSel]; //省份
        calcInput.avgGongzi = CalcInput.avgGongzis[calcInput.areaSel]; //社会平均工资
        if (calcInput.calcType == 3) {
            calcInput.avgGongzi = CalcInput.countryAvgGongzis[calcInput.areaSel];
        }
        calcInput.avgGongzi = calcInput.avgGongzi;
        // With a custom area the table wage is replaced by the typed one. A value at or below
        // 0.001 counts as empty, and anything outside 2000 to 999999 is rejected.
        if (calcInput.customArea) {
            calcInput.avgGongzi = RRateUtil.getFloatValue(mInputfZhiGongGongZi); //参保地上年月平均工资
            //非当地则要自己输入
            if (calcInput.avgGongzi <= 1E-3f) {
                showToast("请输入参保地上年月平均工资");
                return false;
            }
            if (calcInput.avgGongzi < 2000f || calcInput.avgGongzi > 999999f) {
                showToast("请输入合理参保地上年月平均工资");
                return false;
            }
        }
        // The default ratio is taken from defaultSubmitLevels at gongziIndexSel. When
        // customSubmitLevel is on (type 1), the typed integer is used instead and must be strictly
        // between 10 and 999, so 10 itself is rejected.
        int solo_submit_level = CalcInput.defaultSubmitLevels[calcInput.gongziIndexSel]; //缴费比例
        if (calcInput.customSubmitLevel) {
            solo_submit_level = RRateUtil.getIntValue(mInputfSoloSubmitLevel); //缴费比例
            if (solo_submit_level <= 10 || solo_submit_level >= 999) {
                showToast("请输入合法缴费比例");
                return false;
            }
        }

        Vector grouplist = GroupListHolder.groupList;
        boolean isSpecing = false;
        // Mode 1 means the field already holds the monthly base; other modes hold an amount or are
        // derived.
        if ((gongziMode = AppSettings.instance.getGongziMode()) == 1) {
            isSpecing = true;
        }

        calcInput.personGongzi = RRateUtil.getFloatValue(mInputfPersonGongzi); //个人月缴纳基数
        // An entry under 1 is treated as empty only in modes 0 and 1; modes 2 and 3 overwrite the
        // value a few steps below anyway.
        if (calcInput.personGongzi < 1.0f) {
            if (gongziMode == 0 || gongziMode == 1) {
                showToast(isSpecing ? "请输入个人月缴费基数！" : "请输入个人月缴金额");
                return false;
            }
        }
        // For types 0 and 2 outside mode 1, the typed monthly amount is converted to a base by
        // dividing by 0.08, e.g. 800 becomes 10000.
        if (!isSpecing) {
            if (calcInput.calcType == 0 || calcInput.calcType == 2) {
                //如果不是直接输入基数，则要计算基数
                calcInput.personGongzi = calcInput.personGongzi / 0.08f; //缴费基数
            }
        }
        // Mode 3 fixes the base at three times the average wage and mode 2 at 0.6 times, e.g. an
        // 8000 wage gives 24000 or 4800.
        if (gongziMode == 3) {
            calcInput.personGongzi = 3.0f * calcInput.avgGongzi;
        } else if (gongziMode == 2) {
            calcInput.personGongzi = 0.6f * calcInput.avgGongzi;
        }

        float cur_gongzi = calcInput.personGongzi;
        float upper_limit;
        float lower_limit;
        // Per-area limits come from maxBases and minBases for indexes below 32.
        if (calcInput.areaSel < 32) {
            upper_limit = CalcInput.maxBases[calcInput.areaSel];
        } else {
            upper_limit = 0f;
        }
        if (calcInput.areaSel < 32) {
            lower_limit =  CalcInput.minBases[calcInput.areaSel];
        } else {
            lower_limit = 0;
        }
        // "其他" has no table of its own: its limits follow the average wage typed in.
        if (calcInput.customArea) {
            upper_limit = 3.0f * calcInput.avgGongzi;
            lower_limit = 0.6f * calcInput.avgGongzi;
        }
        // The base is clamped into the limits, e.g. with a custom 8000 wage (limits 4800 to
        // 24000), a base of 30000 becomes 24000 and 3000 becomes 4800.
        if (cur_gongzi < lower_limit) {
            //缴纳基数低于下限则按下限处理
            cur_gongzi = lower_limit;
        } else if (cur_gongzi > upper_limit) {
            //缴纳基数高于上限则按上限处理
            cur_gongzi = upper_limit;
        }
        calcInput.personGongzi = cur_gongzi;

        // yearNumList starts at 0 years, so the selection index equals the number of paid years.
        calcInput.paidYears = calcInput.yearNumSel;
        calcInput.prevTotal = RRateUtil.getFloatValue(mInputfPrevTotal); //账户累计总额
        float leiji_total = calcInput.prevTotal; //账户累计总额
        // An account total is required once the current age reaches retirement age or any years
        // are already paid. It must then lie strictly between 10 and 9999999.
        if (calcInput.ageCur >= calcInput.ageRetire || calcInput.paidYears > 0) {
            //已到退休年龄或已有缴费年限时需要输入累计总额
            if (leiji_total <= 1E-4f) {
                showToast("请输入个人账户累积总额");
                return false;
            }
            if (leiji_total <= 10f || leiji_total >= 9999999f) {
                showToast("请输入合理个人账户累积总额");
                return false;
            }
        }
        // A total without paid years is rejected too, so the total and the paid years must be
        // given together.
        if (leiji_total >= 1E-3f && calcInput.paidYears < 1) {
            showToast("请输入实际缴费年限");
            return false;
        }
        // Paid years must be below the current age and must leave a start age of at least 15, e.g.
        // age 40 with 30 paid years gives a start age of 10 and is refused; more than 60 years is
        // refused as well.
        if (calcInput.paidYears >= calcInput.ageCur) {
            showToast("实际缴费年限不能超过当前年龄");
            return false;
        }
        if (calcInput.ageCur - calcInput.paidYears < 15) {
            showToast("开始缴纳年纪不能低于15");
            return false;
        }
        if (calcInput.paidYears > 60) {
            showToast("请输入合理实际缴费年限");
            return false;
        }

        // These four amounts are read for every type, even where their blocks are hidden.
        calcInput.nianjin = RRateUtil.getFloatValue(mInputNianjin); //年金
        calcInput.base201409 = RRateUtil.getFloatValue(mInput201409Base); //2014年9月基数
        calcInput.butie201409 = RRateUtil.getFloatValue(mInput201409Butie); //2014年9月补贴
        calcInput.butie201503 = RRateUtil.getFloatValue(mInput201503Butie); //2015年3月补贴

        boolean adv  = calcInput.advanced;

        // Reset first so types other than 3 always carry a zero growth rate.
        calcInput.baseGrowRate = 0f;
        if (calcInput.calcType == 3) {
            calcInput.countryAvgGongzi = CalcInput.countryAvgGongzis[calcInput.areaSel];
            // The percent field is divided by 100; outside advanced mode a fixed 3 is used, giving
            // 0.03.
            calcInput.baseGrowRate  = (float)(adv ? RRateUtil.getFloatValue(mInputBaseGrowRate) : 3.0) / 100.0f; //缴费基数增长率
            calcInput.countryYearSubmit = RRateUtil.getFloatValue(mInputCountryYearSubmit); //年度平均缴费标准
            if (calcInput.countryYearSubmit <= 1E-4f) {
                showToast("请输入未来年度平均缴费标准");
                return false;
            }
        }


        // Stored as a fraction, e.g. a ratio of 20 becomes 0.2.
        calcInput.submitLevel = (float)solo_submit_level * 0.01f; //缴费比例

        // Each of the three rates falls back to 3 percent (0.03) when advanced settings are off.
        calcInput.personRate = (float)(adv ? RRateUtil.getFloatValue(mInputfPersonRate) : 3.0) / 100.0f; //个人缴费比例
        calcInput.zhiGongRate = (float)(adv ? RRateUtil.getFloatValue(mInputfZhiGongRate) : 3.0) / 100.0f; //职工社保费比例
        calcInput.accountRate = (float)(adv ? RRateUtil.getFloatValue(mInputAccountRate) : 3.0) / 100.0f; //账户记帐利率

        // Index-to-value mapping mirrors gongziIndexList, which starts at 0.6 in 0.1 steps, e.g.
        // index 4 gives 1.0. Without advanced settings the factor is 1.
        calcInput.gongziIndex = adv ? (float)(calcInput.gongziIndexSel * 0.1f + 0.6) : 1f; //预估平均缴费基数系数
        // Matches shitongIndexList, starting at 1.0, e.g. index 5 gives 1.5; zero when advanced is
        // off.
        calcInput.shitongIndex = adv ? (float)(calcInput.shitongIndexSel * 0.1f + 1.0) : 0f; //视同缴费指数
        // shitongNumList starts at 0 years, so the index is the year count.
        calcInput.shitongYears = (int)(adv ? (float)calcInput.shitongNumSel : 0); //视同缴费年限
        // Same 1.0-based mapping as guoduIndexList; the value keeps the list's number (e.g. 1.5)
        // and is not divided by 100.
        calcInput.guoduIndex = adv ? (float)(calcInput.guoduIndexSel * 0.1f + 1.0) : 0f; //过渡性系数

        // Type 3 subsidies count only with advanced settings; otherwise they are zeroed.
        if (calcInput.calcType == 3) {
            calcInput.butieSheng = (float)(adv ? RRateUtil.getFloatValue(mInputButieSheng) : 0f); //省级补贴
            calcInput.butieShi = (float)(adv ? RRateUtil.getFloatValue(mInputButieShi) : 0f); //市级补贴
            calcInput.butieXian = (float)(adv ? RRateUtil.getFloatValue(mInputButieXian) : 0f); //县级补贴
            calcInput.butieJiti = (float)(adv ? RRateUtil.getFloatValue(mInputButieJiti) : 0f); //集体补贴
            calcInput.countryYearSubmit = RRateUtil.getFloatValue(mInputCountryYearSubmit); //年度平均缴费标准
            calcInput.paidYears = calcInput.yearNumSel; //已缴纳年限
        }
        if (adv) {
            // maxNumList starts at 15 years, so index 10 gives 25 years; zero means no cap when
            // advanced is off.
            calcInput.maxPayYears = calcInput.maxNumSel + 15; //最高缴费年限
        } else {
            calcInput.maxPayYears = 0;
        }

        String configData = CommonConfigManager.configData;
        // When calculation is disabled in config, the method returns false without a toast, after
        // calcInput has been filled.
        if (!AdManager.configManager.isCalcEnabled()) {
            return false;
        }
        return true;
    }

    /**
     * Fills the account-total field for type 3 by adding the yearly standard and the four monthly
     * subsidy fields, then multiplying by the paid years.
     */
    public final void calcSubmitBlock() {
        float butie_sheng = RRateUtil.getFloatValue(mInputButieSheng); //省级月补贴
        float butie_shi = RRateUtil.getFloatValue(mInputButieShi); //市级月补贴
        float butie_xian = RRateUtil.getFloatValue(mInputButieXian); //县级月补贴
        float butie_jiti = RRateUtil.getFloatValue(mInputButieJiti); //集体月补贴
        float gongzi_inbutie_year_avg = RRateUtil.getFloatValue(mInputCountryYearSubmit); //年度平均缴费标准
        int shiyong_nianxian = calcInput.yearNumSel; //已缴纳年限

        // With zero paid years the field is left as typed.
        if (shiyong_nianxian > 0) {
            float zongshouru = gongzi_inbutie_year_avg + butie_sheng + butie_shi + butie_xian + butie_jiti;
            // Rounded to a whole number, e.g. (500 + 30 + 20 + 10 + 0) x 5 = 2800.
            mInputfPrevTotal.setText(String.format("%d", Math.round(zongshouru * shiyong_nianxian)));
        }
    }

    /**
     * Modes 2 and 3 show the fixed-label block and modes 0 and 1 show the input; the label text
     * comes from gongziModeLabels at the current mode.
     */
    public final void updatePersonGongziBlock() {
        mBlockPersonGongziJiaoNa.setVisibility(gongziMode == 3 || gongziMode == 2 ? View.VISIBLE : View.GONE);
        mBlockPersonGongziinput.setVisibility(gongziMode == 0 || gongziMode == 1 ? View.VISIBLE : View.GONE);
        mTvPersonGongziJiaoNa.setText(CalcInput.gongziModeLabels[gongziMode]);
    }


    /**
     * 更新UI数据
     */
    public final void refreshUI() {
        // Data left in the shared holder takes over calcInput on every refresh, so a refresh can
        // swap the object the form edits.
        ResultDataHolder holder = ResultDataStore.holder;
        CalcInput ci = (CalcInput) holder.data;
        if (ci !=null) {
            calcInput = ci;
        }

        // Area index 31 is the free-entry area. This flag is derived here on every refresh and
        // later read by checkInput to choose typed wage and limits.
        calcInput.customArea = (calcInput.areaSel == 31);
        calcType = calcInput.calcType;
        mBlockfZhiGongGongZi.setVisibility(calcInput.customArea?View.VISIBLE:View.GONE);

        // The type label is set only for indexes 0 to 4; type 4 also shows the VIP marker.
        if (calcInput.calcType >= 0 && calcInput.calcType < 5) {
            mTvType.setText(CalcInput.typeNames[calcInput.calcType]); //计算方式
        }
        mImgTypeVip.setVisibility(calcInput.calcType == 4 ? View.VISIBLE:View.GONE);

        // Each label is set only when its selection index is inside the list, otherwise the
        // previous text stays; the ages are parsed back from these labels further down.
        if (calcInput.ageCurSel >= 0 && calcInput.ageCurSel < ageCurList.size()) {
            mTvAgeCur.setText((CharSequence)ageCurList.get(calcInput.ageCurSel)); //现在年龄
        }
        if (calcInput.ageRetireSel >= 0 && calcInput.ageRetireSel < ageRetireList.size()) {
            mTvAgeRetire.setText((CharSequence)ageRetireList.get(calcInput.ageRetireSel)); //退休年龄

        }
        mTvPersonGongziTitle.setText(CalcInput.getGongziTitle(gongziMode)); //缴费基数标题

        // A custom ratio is tied to type 1, which is the only type that shows its input block.
        calcInput.customSubmitLevel = (calcInput.calcType == 1);
        mBlockCustomSubmitLevel.setVisibility(calcInput.calcType == 1 ? View.VISIBLE : View.GONE); //缴费比例

        if (calcInput.submitLevelSel >= 0 && calcInput.submitLevelSel < submitLevelList.size()) {
            // Picker rows carry a percent sign that is stripped before going into the numeric
            // field, e.g. "20%" becomes "20".
            String str=((String)submitLevelList.get(calcInput.submitLevelSel)).replace("%", "");
            mInputfSoloSubmitLevel.setText(str); //缴费比例
        }

        // Types 0 and 2 show the personal payment and personal rate blocks; type 3 hides the
        // employee rate block.
        mBlockPersonGongzi.setVisibility(calcInput.calcType == 0 || calcInput.calcType == 2 ?View.VISIBLE:View.GONE);
        mBlockPersonRate.setVisibility(calcInput.calcType == 0 || calcInput.calcType == 2 ?View.VISIBLE:View.GONE);

        mBlockZhiGongRate.setVisibility(calcInput.calcType == 3 ? View.GONE:View.VISIBLE); //职工社保费比例


        if (calcInput.areaSel >= 0 && calcInput.areaSel < 32) {
            mTvArea.setText(CalcInput.areaNames[calcInput.areaSel]); //参保地
        }
        if (calcInput.personRateSel >= 0 && calcInput.personRateSel < personRateList.size()) {
            String str=((String)personRateList.get(calcInput.personRateSel)).replace("%", "");
            mInputfPersonRate.setText(str); //个人缴费比例
        }
        if (calcInput.zhiGongRateSel >= 0 && calcInput.zhiGongRateSel < zhiGongRateList.size()) {
            String str=((String)zhiGongRateList.get(calcInput.zhiGongRateSel)).replace("%", "");
            mInputfZhiGongRate.setText(str);//单位缴纳比例
        }
        if (calcInput.gongziIndexSel >= 0 && calcInput.gongziIndexSel < gongziIndexList.size()) {
            mTvGongziIndex.setText((CharSequence)gongziIndexList.get(calcInput.gongziIndexSel)); //预估平均缴费基数系数
        }

        if (calcInput.yearNumSel >= 0 && calcInput.yearNumSel < yearNumList.size()) {
            mTvYearNum.setText((CharSequence)yearNumList.get(calcInput.yearNumSel)); //已缴纳年限
        }
        if (calcInput.maxNumSel >= 0 && calcInput.maxNumSel < maxNumList.size()) {
            mTvMaxNum.setText((CharSequence)maxNumList.get(calcInput.maxNumSel)); //最高缴费年限
        }

        if (calcInput.shitongIndexSel >= 0 && calcInput.shitongIndexSel < shitongIndexList.size()) {
            mTvShitongIndex.setText((CharSequence)shitongIndexList.get(calcInput.shitongIndexSel)); //视同缴费指数
        }
        if (calcInput.shitongNumSel >= 0 && calcInput.shitongNumSel < shitongNumList.size()) {
            mTvShitongNum.setText((CharSequence)shitongNumList.get(calcInput.shitongNumSel)); //视同缴费年限
        }

        if (calcInput.guoduIndexSel >= 0 && calcInput.guoduIndexSel < guoduIndexList.size()) {
            mTvGuoduIndex.setText((CharSequence)guoduIndexList.get(calcInput.guoduIndexSel)); //过渡性系数
        }
        if (calcInput.accountRateSel >= 0 && calcInput.accountRateSel < accountRateList.size()) {
            String str= ((String)accountRateList.get(calcInput.accountRateSel)).replace("%","");
            mInputAccountRate.setText(str); //记账利率
        }

        if (calcInput.baseGrowRateSel >= 0 && calcInput.baseGrowRateSel < baseGrowRateList.size()) {
            String str=((String)baseGrowRateList.get(calcInput.baseGrowRateSel)).replace("%","");
            mInputBaseGrowRate.setText(str); //缴费基数增长率
        }

        if (calcInput.countryYearSubmitSel >= 0 && calcInput.countryYearSubmitSel < countryYearSubmitList.size()) {
            mInputCountryYearSubmit.setText((CharSequence)countryYearSubmitList.get(calcInput.countryYearSubmitSel)); //年度平均缴费标准
        }
        updatePersonGongziBlock();
        mTvResultDesc.setText(CalcInput.typeDescs[calcInput.calcType]);

        // Type 2 alone shows the annuity block, while types 0 and 2 show the transition and
        // deemed-years blocks. Type 3 shows the growth, subsidy and yearly standard blocks and
        // swaps the two account-total blocks. Type 4 hides the paid-years block.
        mBlockNianjin.setVisibility(calcInput.calcType == 2 ? View.VISIBLE : View.GONE);  //职业年金账户储存额
        mBlockGuodu.setVisibility(calcInput.calcType == 2 || calcInput.calcType == 0 ? View.VISIBLE : View.GONE);  //过渡性系数
        mBlockShiTong.setVisibility(calcInput.calcType == 2 || calcInput.calcType == 0 ? View.VISIBLE : View.GONE); //视同缴费年数

        mBlockCountryRate.setVisibility(calcInput.calcType == 3 ? View.VISIBLE : View.GONE); //预估工资增长率
        mBlockCountryButie.setVisibility(calcInput.calcType == 3 ? View.VISIBLE : View.GONE); //预估工资月补贴
        mBlockCountryYearSubmit.setVisibility(calcInput.calcType == 3 ? View.VISIBLE : View.GONE); //年度平均缴费标准
        mBlockTotalRefresh.setVisibility(calcInput.calcType == 3 ? View.VISIBLE : View.GONE); //个人账户累计储存额输入框
        mBlockTotalNoRefresh.setVisibility(calcInput.calcType == 3 ? View.GONE : View.VISIBLE); //个人账户累计储存额输入框
        mLayoutResultDesc.setVisibility(calcInput.advanced ? View.GONE:View.VISIBLE); //结果提示信息文字描述节点
        mBlockYearNum.setVisibility(calcInput.calcType == 4?View.GONE : View.VISIBLE); //已交年限节点

        // Ages are parsed from the label text so the retirement year can be derived.
        calcInput.ageCur = FormHelpers.readInt(mTvAgeCur); //现在年龄
        calcInput.ageRetire = FormHelpers.readInt(mTvAgeRetire); //退休年龄
        // Remaining years are added to the current calendar year, e.g. ages 57 and 60 give the
        // current year plus 3.
        int shengyu_nianxian = calcInput.ageRetire - calcInput.ageCur; //剩余年限
        int retire_year = Calendar.getInstance().get(Calendar.YEAR) + shengyu_nianxian; //退休年份
        calcInput.retireBefore2025 = retire_year < 2025; //是否2025年前退休

        // For type 3 this runs on every refresh, so a typed total is replaced whenever paid years
        // are above zero.
        if (calcInput.calcType == 3) {
            calcSubmitBlock();
        }

        // The switch and the advanced block both follow calcInput.advanced, so they stay in step
        // after a refresh.
        mSwitchAdvance.setChecked(calcInput.advanced);
        mAdvanceBlock.setVisibility(calcInput.advanced ? View.VISIBLE:View.GONE); //高级设置
        // The early-retirement block appears only for type 2 when the retirement year falls before
        // the cutoff.
        mBefore2025Block.setVisibility((calcInput.retireBefore2025 && calcInput.calcType == 2)?View.VISIBLE:View.GONE);
        if (this.extraBlock!=null) {
            this.extraBlock.setVisibility(showExtraBlock ? View.VISIBLE : View.GONE);
        }
        boolean edit_mode =holder.editMode;
        Vector grouplist = GroupListHolder.groupList;

        // The bottom menu hides when the setting says so or while editing a saved record.
        mBlockBottomMenu.setVisibility((AppSettings.instance.isBottomMenuHidden() || edit_mode)?View.GONE:View.VISIBLE); //底部按钮

        // Editing shows the record name in the title and turns the calculate button into save.
        if (holder.editMode) {
            toolbar.setTitle("正在编辑" +calcInput.recordName);
            mCalcBtn.setText("保存");
        } else {
            toolbar.setTitle("养老金计算器");
            mCalcBtn.setText("计算");
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev)
    {
        if (ev.getAction() == MotionEvent.ACTION_DOWN)
        {
            // 获得当前得到焦点的View
            View view = getCurrentFocus();
            if (KeyboardUtils.shouldHideKeyboard(view, ev))
            {
                KeyboardUtils.hideKeyboard(view);
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        activity = (YangLaoJinActivity)this;

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yanglaojin);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        setupToolbar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The lists are instance fields, so each is filled once per activity. Current ages run 15
        // to 69, so an index is the age minus 15.
        if (this.ageCurList.size() < 1) {
            for (int year = 15; year <= 69; year++) {
                this.ageCurList.add(String.format("%d", new Object[]{Integer.valueOf(year)}));
            }
        }
        // Each ClickHandler's integer code selects the action for that control inside
        // ClickHandler.
        this.mChooseAgeCur.setOnClickListener(new ClickHandler(this, 21));  //现在年龄
        if (this.ageRetireList.size() < 1) {
            // Retirement ages run 40 to 70, 31 rows.
            for (int year = 40; year <= 70; year++) {
                this.ageRetireList.add(String.format("%d", new Object[]{Integer.valueOf(year)}));
            }
        }
        this.mChooseAgeRetire.setOnClickListener(new ClickHandler(this, 22)); //退休年龄
        this.mChooseArea.setOnClickListener(new ClickHandler(this, 23)); //参保地事件
        this.mBlockTotalRefresh.setOnClickListener(new ClickHandler(this, 1)); //个人账户累计储存额输入框
        if (this.personRateList.size() < 1) {
            // 401 rows from 0.0% to 40.0% in 0.1 steps, so row i shows i x 0.1.
            for (int year = 0; year <= 400; year++) {
                this.personRateList.add(String.format("%.1f%%", new Object[]{Float.valueOf(year * 0.1f)}));
            }
        }
        if (submitLevelList.size() < 1) {
            for (int year = 0; year < 5; year++) {
                // Takes the first five values of CalcInput.submitLevels, which must hold at least
                // five.
                submitLevelList.add(String.format("%d%%", new Object[]{Integer.valueOf(CalcInput.submitLevels[year])}));
            }
        }
        this.mChooseSubmitLevel.setOnClickListener(new ClickHandler(this, 2));
        this.mChoosefPersonRate.setOnClickListener(new ClickHandler(this, 3));
        if (this.zhiGongRateList.size() < 1) {
            for (int year = 0; year <= 400; year++) {
                this.zhiGongRateList.add(String.format("%.1f%%", new Object[]{Double.valueOf(year * 0.1)}));
            }
        }
        this.mChoosefZhiGongRate.setOnClickListener(new ClickHandler(this, 4));
        if (this.baseGrowRateList.size() < 1) {
            // Growth rates run 0.0% to 20.0% in 0.1 steps.
            for (int year = 0; year <= 200; year++) {
                this.baseGrowRateList.add(String.format("%.1f%%", new Object[]{Float.valueOf(year * 0.1f)}));
            }
        }
        this.mChooseBaseGrowRate.setOnClickListener(new ClickHandler(this, 5));
        if (this.countryYearSubmitList.size() < 1) {
            // Takes the first 31 values of CalcInput.countryYearSubmits.
            for (int year = 0; year < 31; year++) {
                this.countryYearSubmitList.add(String.format("%d", new Object[]{Integer.valueOf(CalcInput.countryYearSubmits[year])}));
            }
        }
        this.mCountryChooseYearSubmit.setOnClickListener(new ClickHandler(this, 6));
        this.mSwitchAdvance.setOnClickListener(new ClickHandler(this, 7));
        this.mBlockOpenVip.setOnClickListener(new ClickHandler(this, 8));
        if (this.gongziIndexList.size() < 1) {  //工资指数0.6-3.0
            // 25 rows from 0.6 to 3.0; checkInput maps index n back to n x 0.1 + 0.6.
            for (int year = 6; year <= 30; year++) {
                this.gongziIndexList.add(String.format("%.1f", new Object[]{Double.valueOf(year * 0.1)}));
            }
        }
        this.mChooseGongziIndex.setOnClickListener(new ClickHandler(this, 9));

        String jsonData= CommonConfigManager.configData;
        // Config item "1061" caps the year lists, defaulting to 50.
        int minsLen =  AdManager.configManager.getConfigInt(50, "1061"); //年限列表上限，没有配置则为50

        if (this.yearNumList.size() < 1) {
            // Starts at 0 years, so the index is the year count; with the default cap this gives
            // 51 rows.
            for (int year = 0; year <= minsLen; year++) {
                this.yearNumList.add(String.format("%d年", new Object[]{Integer.valueOf(year)}));
            }
        }

        if (this.maxNumList.size() < 1) {
            // Starts at 15 years, which is why checkInput adds 15 to the selection.
            for (int year = 15; year <= minsLen; year++) {
                this.maxNumList.add(String.format("%d年", new Object[]{Integer.valueOf(year)}));
            }
        }
        if (this.shitongNumList.size() < 1) {
            for (int year = 0; year <= minsLen; year++) {
                this.shitongNumList.add(String.format("%d年", new Object[]{Integer.valueOf(year)}));
            }
        }
        if (this.shitongIndexList.size() < 1) {
            // 21 rows from 1.0 to 3.0; guoduIndexList below uses the same values with a percent
            // sign.
            for (int index = 0; index <= 20; index++) {
                this.shitongIndexList.add(String.format("%.1f", new Object[]{Float.valueOf((index * 0.1f) + 1.0f)}));
            }
        }
        if (this.guoduIndexList.size() < 1) {
            for (int index = 0; index <= 20; index++) {
                this.guoduIndexList.add(String.format("%.1f%%", new Object[]{Float.valueOf((index * 0.1f) + 1.0f)}));
            }
        }
        this.mChooseYearNum.setOnClickListener(new ClickHandler(this, 11));
        this.mChooseMaxNum.setOnClickListener(new ClickHandler(this, 12));
        this.mChooseShitongNum.setOnClickListener(new ClickHandler(this, 13));
        this.mChooseShitongIndex.setOnClickListener(new ClickHandler(this, 14));
        this.mChooseGuoduIndex.setOnClickListener(new ClickHandler(this, 15));
        if (this.accountRateList.size() < 1) {
            // 81 rows from 0.0% to 8.0%.
            for (int i = 0; i <= 80; i++) {
                this.accountRateList.add(String.format("%.1f%%", new Object[]{Double.valueOf(i * 0.1)}));
            }
        }
        this.mChooseAccountRate.setOnClickListener(new ClickHandler(this, 16));

        String data= CommonConfigManager.configData;
        CommonConfigManager cfg = AdManager.configManager;

        // With ads enabled and config item "1025" equal to "1" (case ignored), the close-ad flow
        // is shown; every other case falls back to initFeedAd.
        if (cfg.isAdEnabled()) {
            Passage ad=cfg.getConfigItem("1025");
            if (ad != null) {
                if(ad.value!=null && ad.value.equalsIgnoreCase("1")) {
                    showAd(0, "ylj_click_close_ad", cfg.getCloseAdConfig());
                } else{
                    initFeedAd("ylj_click_close_ad");
                }

            } else {
                initFeedAd("ylj_click_close_ad");
            }
        } else {
            initFeedAd("ylj_click_close_ad");
        }

        // The three bottom buttons open other calculators through ClickHandler codes 17 to 19.
        setBottomButton(bottomButtonBar, 0, "失业金计算器", new ClickHandler(this, 17));
        setBottomButton(bottomButtonBar, 1, "计发月数计算器", new ClickHandler(this, 18));
        setBottomButton(bottomButtonBar, 2, "社保计算器", new ClickHandler(this, 19));

        // These tips carry fixed text; the ones wired below go through ClickHandler codes instead.
        bindTip(mChooseAgeRetireTip,"选择退休年龄后，默认缴费年限计算到退休前一年。\n如果要更改默认缴费年限，可以选中'高级设置'，然后在‘最高缴费年限’里选择对应年限。");
        bindTip(mChooseAreaTip,"选择退休省份会自动获取当地社会平均工资。\n如果您要自己输入上年当地社会平均工资，请选择'其他',然后手动输入“参保地上年度月平均工资。");
        bindTip(mBlockNianjinTip,"上年末职业年金账户储存额（元）， 即上年末参保人员职业年金个人账户期末累计本息。");

        bindTip(mBlockGuoduIndexTip, "过渡系数，与视同缴费年限关联的计算参数。\n"
                +"过渡性养老金=退休时上年度全省在岗职工月平均工资×本人平均缴费工资指数×视同缴费年限×过渡性系数。\n"
                +"过渡性系数取值范围为1.0%~3.0%。\n"
                +"如果没有设置视同缴费年限，则不用设置过渡系数。\n");
        bindTip(mBlockYearNumTip,"已缴费年限，即已交年数，也称实际缴费年限，即用人单位和职工按照规定缴纳社会保险费的累计年限。\n"
                +"跟'以前年度平均缴费工资指数'相对应的年数。");
        bindTip(mBlockMaxNumTip,"最高缴费年限，即计划缴费年限，也就是打算缴交年限。\n"
              +    "如果不设置，则默认缴纳到退休前一年。\n"
              +"退休前累计缴纳年限超过计划缴纳年限，则按计划缴纳年限计算。\n");

        this.mBlockGongziIndexTip.setOnClickListener(new ClickHandler(this, 0));
        this.mBlockShitongNumTip.setOnClickListener(new ClickHandler(this, 26));
        this.mBlockShitongIndexTip.setOnClickListener(new ClickHandler(this, 27));
        this.mBlockLeijiTip.setOnClickListener(new ClickHandler(this, 25));

        Vector grouplist = GroupListHolder.groupList;
        // The default payment follows the current mode and is shown without decimals.
        float v8 = CalcInput.getDefaultGongzi(gongziMode = AppSettings.instance.getGongziMode());
        this.mInputfPersonGongzi.setText(String.format("%.0f", new Object[]{Float.valueOf(v8)}));

        // One handler is shared by the fixed-label block and its tip.
        this.personGongziClickHandler = new ClickHandler(this, 24);
        this.mBlockPersonGongziJiaoNa.setOnClickListener(this.personGongziClickHandler);
        this.mBlockPersonGongziTip.setOnClickListener(this.personGongziClickHandler);

        // Each money field is limited to a decimal range by DecimalRangeFilter.
        this.mInputfPersonGongzi.setFilters(new InputFilter[]{new DecimalRangeFilter(0.0, 9999999.0)}); //个人缴费基数
        this.mInputfPrevTotal.setFilters(new InputFilter[]{new DecimalRangeFilter(0.0, 99999999.0)}); //金额输入框
        this.mInputNianjin.setFilters(new InputFilter[]{new DecimalRangeFilter(0.0, 99999999.0)}); //金额输入框
        this.mInput201409Base.setFilters(new InputFilter[]{new DecimalRangeFilter(0.0, 999999.0)}); //金额输入框
        this.mInput201409Butie.setFilters(new InputFilter[]{new DecimalRangeFilter(0.0, 999999.0)}); //金额输入框
        this.mInput201503Butie.setFilters(new InputFilter[]{new DecimalRangeFilter(0.0, 999999.0)}); //金额输入框


        // The refresh runs before the edit-mode fill, so the saved values below replace the text
        // it put into the fields.
        refreshUI();

        ResultDataHolder data_holder = ResultDataStore.holder;
        // In edit mode the stored record becomes calcInput and its values are written back into
        // the fields.
        if (data_holder.editMode) { //编辑模式
            calcInput = (CalcInput)data_holder.data;

            mInputfPrevTotal.setText(String.format("%.1f", calcInput.prevTotal)); //账户累计总额


            mInputNianjin.setText(String.format("%.1f", calcInput.nianjin)); // 年金账户金额
            mInput201409Base.setText(String.format("%.1f", calcInput.base201409)); // 2014年9月基数
            mInput201409Butie.setText(String.format("%.1f", calcInput.butie201409)); // 2014年9月补贴

            mInput201503Butie.setText(String.format("%.1f", calcInput.butie201503)); // 2015年3月补贴

            // Stored fractions are shown as percents, e.g. 0.03 becomes "3.0".
            mInputfPersonRate.setText(String.format("%.1f", calcInput.personRate * 100f)); //个人缴费比例

            mInputCountryYearSubmit.setText(String.format("%.1f", calcInput.countryYearSubmit)); //年度平均缴费标准

            mInputBaseGrowRate.setText(String.format("%.1f", calcInput.baseGrowRate * 100f)); //缴费基数增长率

            // Shown without decimals, e.g. 0.2 becomes "20".
            mInputfSoloSubmitLevel.setText(String.format("%.0f", calcInput.submitLevel * 100f)); //缴费比例

            mInputfZhiGongGongZi.setText(String.format("%.1f", calcInput.avgGongzi)); //参保地上年度月平均工资

            // This reverses the division by 0.08 in checkInput for mode 0 with types 0 and 2, e.g.
            // a base of 10000 shows as 800.0; otherwise the stored base is shown as is.
            mInputfPersonGongzi.setText(String.format("%.1f", (gongziMode == 0 && (calcInput.calcType == 0 || calcInput.calcType == 2)) ? calcInput.personGongzi * 0.08f : calcInput.personGongzi)); //个人缴纳基数(个人月缴费基数)

            mInputfZhiGongRate.setText(String.format("%.1f", calcInput.zhiGongRate * 100f)); //职工社保费比例

            mInputAccountRate.setText(String.format("%.1f", calcInput.accountRate * 100f)); //帐户记帐利率

            mInputButieSheng.setText(String.format("%.1f", calcInput.butieSheng)); //省级补贴工资

            mInputButieShi.setText(String.format("%.1f", calcInput.butieShi)); //市级补贴工资

            mInputButieXian.setText(String.format("%.1f", calcInput.butieXian)); //县级补贴工资

            mInputButieJiti.setText(String.format("%.1f", calcInput.butieJiti)); //集体补助工资

        }
        // The calculate and type controls are wired only after the fields have been filled.
        this.mCalcBtn.setOnClickListener(new ClickHandler(this, 10));
        this.mChooseType.setOnClickListener(new ClickHandler(this, 20));
    }
}
