/*
 * Handles the calculate and toggle buttons of several pension input screens with one listener
 * class, where the int given to the constructor picks the branch of onClick and the type the
 * Object target is cast to. Mode 0 switches a salary input between two forms and stores the chosen
 * form in shared config. Modes 1, 2 and any other value check the screen's inputs in a fixed order
 * and store each parsed value on the activity. When the network is available, they then pass those
 * values to the shared PensionCalcManager and open a result screen. The first failing check shows
 * a toast and ends the click.
 */
package com.melnelia.belralor.ui.other;

import com.melnelia.belralor.ui.ylj.YangLaoJinJiGuanResultActivity;
import android.view.View;

import base.base.util.base.text.util.AgeUtil;

import calc.CalculatorHolder;
import app.passage.ConfigHolder;
import app.listener.YangLaoJinClickListener;
import app.config.PensionCalcManager;

import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.utils.RRateUtil;

/**
 * Keeps nothing but its two final fields, so one instance can stay attached to a view across
 * clicks; what it parses is stored on the target activity or in config.
 */
public final class CalcClickHandler implements android.view.View.OnClickListener {

    /**
     * Chooses the branch: 0 toggles the salary form, 1 runs the city calculation, 2 the jiguan
     * calculation, and any other value falls through to the solo calculation.
     */
    public final int mode;
    /**
     * Must be the type the mode expects: YangLaoJinClickListener for 0, YangLaoJinCityActivity for
     * 1, YangLaoJinJiGuanActivity for 2 and YangLaoJinSoloActivity otherwise. A mismatch throws
     * ClassCastException on the first click, not at construction.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                YangLaoJinClickListener listener = (YangLaoJinClickListener) this.target;
                float gognzi = RRateUtil.parseFloat(listener.activity.mInputfPersonGongzi).floatValue();
                // A zero or negative value is left as typed; only the stored mode and the title
                // change.
                if (gognzi > 0.0f) {
                    // Switch the shown value between the monthly amount and the contribution base
                    float result;
                    if (listener.activity.gongziAmountMode) {
                        // Worked example: with gongziAmountMode true, 800 becomes 800 / 0.08 =
                        // 10000, shown as "10000.0"; the other way, 10000 × 0.08 = 800.
                        result = gognzi / 0.08f;
                    } else {
                        result = gognzi * 0.08f;
                    }
                    listener.activity.mInputfPersonGongzi.setText(String.format("%.1f", new Object[]{Float.valueOf(result)}));
                }
                CommonConfigManager configManager = ConfigHolder.AppConfigHelper;
                // Saves the opposite of the current gongziAmountMode as "1" or "0"; the title on
                // the next line is chosen from the config through isGognziMode(), not from
                // gongziAmountMode, so the save has to come first.
                configManager.saveConfig("gognziMode", String.format("%d", new Object[]{Integer.valueOf(!listener.activity.gongziAmountMode ? 1 : 0)}));
                listener.activity.mTvPersonGongziTitle.setText(configManager.isGognziMode() ? "个人月缴金额" : "个人月缴基数");
                return;
            }
            case 1: {
                YangLaoJinCityActivity activity = (YangLaoJinCityActivity) this.target;
                activity.logEvent("ylj_city_click_calc");
                // The checks run in a fixed order that later steps rely on: an age must be chosen
                // before ages are parsed, and provinceIndex must be non-negative before it indexes
                // the province arrays.
                if (activity.ageIndex < 0) {
                    activity.showToast("请选择现在年龄");
                } else {
                    activity.curAge = AgeUtil.parseAge(activity.mTvAgeCur);
                    activity.retireAge = AgeUtil.parseAge(activity.mTvAgeRetire);
                    if (activity.provinceIndex < 0) {
                        activity.showToast("请选择退休省份");
                    } else {
                        activity.provinceId = activity.provinceIds[activity.provinceIndex];
                        // The default average wage is the province's yearly figure over twelve
                        // months, e.g. 96000 / 12 = 8000; with useCustomAvgWage on, the assignment
                        // inside the next condition overwrites it with the typed value, and 0 or
                        // below is rejected.
                        activity.avgWage = activity.provinceYearWages[activity.provinceIndex] / 12.0f;
                        if (activity.useCustomAvgWage && (activity.avgWage = RRateUtil.parseFloat(activity.mInputfZhiGongGongZi).floatValue()) <= 0.0f) {
                            activity.showToast("请输入参保地上年月平均工资");
                        } else if ((activity.personGongzi = RRateUtil.parseFloat(activity.mInputfPersonGongzi).floatValue()) < 0.0f) {
                            activity.showToast("请输入个人平均工资！");
                        } else {
                            activity.submitYears = activity.advancedMode ? activity.submitYearsOption : 0;
                            // An accumulated account total is required only when the person is at
                            // or past retirement age or has paid years entered; e.g. curAge 40,
                            // retireAge 60 and submitYears 0 let a blank total through.
                            if ((activity.prevTotal = RRateUtil.parseFloat(activity.mInputfPrevTotal).floatValue()) <= 1.0E-4f && (activity.curAge >= activity.retireAge || activity.submitYears > 0)) {
                                activity.showToast("请输入个人账户累积总额");
                            } else if ((activity.personRate = RRateUtil.parseFloat(activity.mInputfPersonRate).floatValue()) <= 1.0E-4f) {
                                activity.showToast("请输入个人工资涨幅");
                            } else {
                                activity.zhiGongRate = RRateUtil.parseFloat(activity.mInputfZhiGongRate).floatValue();
                                // Advanced options are indexes turned into factors: contribution
                                // index = option × 0.1 + 0.6 (option 4 gives 1.0), extra factor =
                                // option × 0.1 + 1.0 (option 2 gives 1.2); outside advanced mode
                                // these and the account rate are 0.
                                activity.contributionIndex = activity.advancedMode ? (float) (activity.contributionIndexOption * 0.1f + 0.6) : 0.0f;
                                activity.extraFactor = activity.advancedMode ? (float) (activity.extraFactorOption * 0.1f + 1.0) : 0.0f;
                                activity.extraYears = activity.advancedMode ? activity.extraYearsOption : 0;
                                activity.accountRate = activity.advancedMode ? RRateUtil.parseFloat(activity.mInputAccountRate).floatValue() : 0.0f;
                                // Without a network nothing more happens: no calculation, no
                                // result screen and no toast.
                                if (ConfigHolder.AppConfigHelper.isNetworkAvailable()) {
                                    PensionCalcManager calcManager = CalculatorHolder.pensionCalcManager;
                                    // The manager is one shared instance from CalculatorHolder, so
                                    // host is pointed at this activity before each call. Rates go
                                    // in as fractions, e.g. 5 becomes 0.05. The final 0 is the
                                    // adjust-years argument, which ResultClickListener fills from
                                    // its own option.
                                    calcManager.host = activity;
                                    calcManager.calcCityPension(activity.personGongzi, activity.avgWage, activity.curAge, activity.retireAge, activity.prevTotal, activity.personRate / 100.0f, activity.zhiGongRate / 100.0f, activity.contributionIndex, activity.submitYears, activity.accountRate / 100.0f, activity.provinceId, activity.extraFactor, activity.extraYears, 0);
                                    // The result screen is opened right after the calculation call
                                    // returns.
                                    activity.openActivity(YangLaoJinResultActivity.class, "ss");
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 2: {
                YangLaoJinJiGuanActivity activity2 = (YangLaoJinJiGuanActivity) this.target;
                activity2.logEvent("ylj_jiguan_click_calc");
                if (activity2.ageIndex < 0) {
                    activity2.showToast("请选择现在年龄");
                } else {
                    activity2.curAge = AgeUtil.parseAge(activity2.mTvAgeCur);
                    activity2.retireAge = AgeUtil.parseAge(activity2.mTvAgeRetire);
                    if (activity2.provinceIndex < 0) {
                        activity2.showToast("请选择退休省份");
                    } else {
                        activity2.provinceId = activity2.provinceIds[activity2.provinceIndex];
                        activity2.avgWage = activity2.provinceYearWages[activity2.provinceIndex] / 12.0f;
                        if (activity2.useCustomAvgWage && (activity2.avgWage = RRateUtil.parseFloat(activity2.mInputfZhiGongGongZi).floatValue()) <= 0.0f) {
                            activity2.showToast("请输入参保地上年月平均工资");
                        } else if ((activity2.personGongzi = RRateUtil.parseFloat(activity2.mInputfPersonGongzi).floatValue()) < 0.0f) {
                            activity2.showToast("请输入个人平均工资！");
                        } else {
                            activity2.submitYears = activity2.advancedMode ? activity2.submitYearsOption : 0;
                            if ((activity2.prevTotal = RRateUtil.parseFloat(activity2.mInputfPrevTotal).floatValue()) <= 1.0E-4f && (activity2.curAge >= activity2.retireAge || activity2.submitYears > 0)) {
                                activity2.showToast("请输入个人账户累积总额");
                            } else {
                                // Unlike the city branch, these four values are read before the
                                // wage-growth check and are not validated, so any parsed value, 0
                                // included, is passed on.
                                activity2.nianjin = RRateUtil.parseFloat(activity2.mInputNianjin).floatValue();
                                activity2.base201409 = RRateUtil.parseFloat(activity2.mInput201409Base).floatValue();
                                activity2.butie201409 = RRateUtil.parseFloat(activity2.mInput201409Butie).floatValue();
                                activity2.butie201503 = RRateUtil.parseFloat(activity2.mInput201503Butie).floatValue();
                                if ((activity2.personRate = RRateUtil.parseFloat(activity2.mInputfPersonRate).floatValue()) <= 1.0E-4f) {
                                    activity2.showToast("请输入个人工资涨幅");
                                } else {
                                    activity2.zhiGongRate = RRateUtil.parseFloat(activity2.mInputfZhiGongRate).floatValue();
                                    activity2.contributionIndex = activity2.advancedMode ? (float) (activity2.contributionIndexOption * 0.1f + 0.6) : 0.0f;
                                    activity2.extraFactor = activity2.advancedMode ? (float) (activity2.extraFactorOption * 0.1f + 1.0) : 0.0f;
                                    activity2.extraYears = activity2.advancedMode ? activity2.extraYearsOption : 0;
                                    activity2.accountRate = activity2.advancedMode ? RRateUtil.parseFloat(activity2.mInputAccountRate).floatValue() : 0.0f;
                                    // The jiguan factor follows the same option × 0.1 + 1.0 rule
                                    // as the extra factor and is 0 outside advanced mode;
                                    // jiguanOption is passed as stored on the activity.
                                    activity2.jiguanFactor = activity2.advancedMode ? (float) (activity2.jiguanFactorOption * 0.1f + 1.0) : 0.0f;
                                    if (ConfigHolder.AppConfigHelper.isNetworkAvailable()) {
                                        PensionCalcManager calcManager2 = CalculatorHolder.pensionCalcManager;
                                        calcManager2.host = activity2;
                                        // The argument order differs from calcCityPension: nianjin
                                        // follows prevTotal, and base201409 and the two butie
                                        // values sit between provinceId and extraFactor.
                                        calcManager2.calcJiguanPension(activity2.personGongzi, activity2.avgWage, activity2.curAge, activity2.retireAge, activity2.prevTotal, activity2.nianjin, activity2.personRate / 100.0f, activity2.zhiGongRate / 100.0f, activity2.contributionIndex, activity2.submitYears, activity2.accountRate / 100.0f, activity2.provinceId, activity2.base201409, activity2.butie201409, activity2.butie201503, activity2.extraFactor, activity2.extraYears, activity2.jiguanFactor, activity2.jiguanOption, 0);
                                        activity2.openActivity(YangLaoJinJiGuanResultActivity.class, "ss");
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
            default: {
                // Reached for every mode other than 0, 1 and 2.
                YangLaoJinSoloActivity activity = (YangLaoJinSoloActivity) this.target;
                activity.logEvent("ylj_solo_click_calc");
                if (activity.ageIndex < 0) {
                    activity.showToast("请选择现在年龄");
                } else {
                    activity.curAge = AgeUtil.parseAge(activity.mTvAgeCur);
                    activity.retireAge = AgeUtil.parseAge(activity.mTvAgeRetire);
                    if (activity.provinceIndex < 0) {
                        activity.showToast("请选择退休省份");
                    } else {
                        activity.provinceId = activity.provinceIds[activity.provinceIndex];
                        activity.avgWage = activity.provinceYearWages[activity.provinceIndex] / 12.0f;
                        // No personal salary is read on this path; the contribution level below
                        // takes its place.
                        if (activity.useCustomAvgWage && (activity.avgWage = RRateUtil.parseFloat(activity.mInputfZhiGongGongZi).floatValue()) <= 0.0f) {
                            activity.showToast("请输入参保地上年月平均工资");
                        } else {
                            activity.submitYears = activity.advancedMode ? activity.submitYearsOption : 0;
                            if ((activity.prevTotal = RRateUtil.parseFloat(activity.mInputfPrevTotal).floatValue()) <= 1.0E-4f && (activity.curAge >= activity.retireAge || activity.submitYears > 0)) {
                                activity.showToast("请输入个人账户累积总额");
                            } else {
                                // Contribution level = option × 0.2 + 0.6, so option 0 gives 0.6,
                                // option 2 gives 1.0 and option 4 gives 1.4; it is set even
                                // outside advanced mode.
                                activity.submitLevel = ((float) activity.submitLevelOption) * 0.2f + 0.6f;
                                activity.zhiGongRate = RRateUtil.parseFloat(activity.mInputfZhiGongRate).floatValue();
                                activity.contributionIndex = activity.advancedMode ? (float) (activity.contributionIndexOption * 0.1f + 0.6) : 0.0f;
                                activity.extraFactor = activity.advancedMode ? (float) (activity.extraFactorOption * 0.1f + 1.0) : 0.0f;
                                activity.extraYears = activity.advancedMode ? activity.extraYearsOption : 0;
                                activity.accountRate = activity.advancedMode ? RRateUtil.parseFloat(activity.mInputAccountRate).floatValue() : 0.0f;
                                if (ConfigHolder.AppConfigHelper.isNetworkAvailable()) {
                                    PensionCalcManager calcManager3 = CalculatorHolder.pensionCalcManager;
                                    calcManager3.host = activity;
                                    // The sixth argument is a fixed 0.0f where the city call
                                    // passes the personal wage-growth rate, since no growth rate
                                    // is read on this path.
                                    calcManager3.calcSoloPension(activity.submitLevel, activity.avgWage, activity.curAge, activity.retireAge, activity.prevTotal, 0.0f, activity.zhiGongRate / 100.0f, activity.contributionIndex, activity.submitYears, activity.accountRate / 100.0f, activity.provinceId, activity.extraFactor, activity.extraYears, 0);
                                    activity.openActivity(YangLaoJinResultActivity.class, "ss");
                                }
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Stores mode and target without checking that they match; see target.
     */
    public CalcClickHandler(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }
}
