/*
 * Drives the two buttons of the main pension screen. Mode 0 fills in the accumulated account total
 * from the yearly contribution and subsidies, and any other mode runs the full calculation. The
 * calculation branch reads inputs in a fixed order, rejects the first invalid one with a toast and
 * stores every parsed value on YangLaoJinActivity. Its calcMode (0 to 3) then picks which
 * PensionCalcManager method runs and which result screen opens. On the way, the salary may be
 * turned from a monthly amount into a base, and the contribution percent and the rates become
 * fractions; nothing is calculated without a network.
 */
package com.melnelia.belralor.ui.other;

import com.melnelia.belralor.ui.ylj.YangLaoJinJiGuanResultActivity;
import com.melnelia.belralor.ui.ylj.YangLaoJinCountryResultActivity;
import com.melnelia.belralor.ui.ylj.YangLaoJinActivity;
import android.view.View;

import base.base.util.base.text.util.AgeUtil;

import calc.CalculatorHolder;
import app.passage.ConfigHolder;
import app.config.PensionCalcManager;

import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.utils.RRateUtil;

/**
 * The target is typed here, unlike in CalcClickHandler, so no cast is needed and mode only chooses
 * between the two buttons.
 */
public final class ResultClickListener implements View.OnClickListener {
    /**
     * 0 selects the total-filling button; every other value selects the calculate button.
     */
    public final int mode;
    /**
     * All inputs are read from, and all parsed values written to, this activity's fields.
     */
    public final YangLaoJinActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                this.activity.curAge = AgeUtil.parseAge(this.activity.mTvAgeCur);
                this.activity.retireAge = AgeUtil.parseAge(this.activity.mTvAgeRetire);
                // prevTotal is stored from the field before the field is rewritten below, so the
                // activity keeps the old value until the calculate button reads the field again.
                this.activity.prevTotal = RRateUtil.parseFloat(this.activity.mInputfPrevTotal).floatValue();
                this.activity.butieSheng = RRateUtil.parseFloat(this.activity.mInputButieSheng).floatValue();
                this.activity.butieShi = RRateUtil.parseFloat(this.activity.mInputButieShi).floatValue();
                this.activity.butieXian = RRateUtil.parseFloat(this.activity.mInputButieXian).floatValue();
                this.activity.butieJiti = RRateUtil.parseFloat(this.activity.mInputButieJiti).floatValue();
                this.activity.yearSubmit = RRateUtil.parseFloat(this.activity.mInputYearSubmit).floatValue();
                this.activity.submitYears = this.activity.submitYearsOption;
                // With zero paid years the total field is left as typed.
                if (this.activity.submitYears > 0) {
                    // Accumulated total = yearly contribution plus subsidies, times the years paid
                    this.activity.mInputfPrevTotal.setText(String.format("%d", new Object[]{Integer.valueOf(Math.round(this.activity.submitYearsOption * (((((this.activity.yearSubmit + this.activity.butieSheng) + this.activity.butieShi) + this.activity.butieXian) + this.activity.butieJiti) + 0.0f)))}));
                    return;
                }
                return;
            }
            default: {
                this.activity.logEvent("ylj_main_calc");
                // prepareCountryCalc runs before any check, so it runs even when validation fails
                // later.
                if (this.activity.calcMode == 3) {
                    this.activity.prepareCountryCalc();
                }
                if (this.activity.ageIndex < 0) {
                    this.activity.showToast("请选择现在年龄");
                } else {
                    this.activity.curAge = AgeUtil.parseAge(this.activity.mTvAgeCur);
                    this.activity.retireAge = AgeUtil.parseAge(this.activity.mTvAgeRetire);
                    if (this.activity.provinceIndex < 0) {
                        this.activity.showToast("请选择退休省份");
                    } else {
                        this.activity.provinceId = this.activity.provinceIds[this.activity.provinceIndex];
                        // The province figure is used as is, without the division by 12 done in
                        // CalcClickHandler. Country mode replaces it with the province's country
                        // base pension, and either can still be replaced by a custom value below.
                        this.activity.avgWage = this.activity.provinceAvgWages[this.activity.provinceIndex];
                        if (this.activity.calcMode == 3) {
                            this.activity.avgWage = this.activity.countryBasePensions[this.activity.provinceIndex];
                        }
                        // The assignment inside the condition replaces avgWage with the typed
                        // value whenever the custom option is on. A value of 0 or below is
                        // rejected.
                        if (this.activity.useCustomAvgWage && (this.activity.avgWage = RRateUtil.parseFloat(this.activity.mInputfZhiGongGongZi).floatValue()) <= 0.0f) {
                            this.activity.showToast("请输入参保地上年月平均工资");
                        } else {
                            // The default contribution percent comes from the level picker. A
                            // custom value must lie strictly between 10 and 999, i.e. 11 to 998,
                            // and is later scaled by 0.01, e.g. 60 becomes 0.6.
                            int retireZhiShu = this.activity.submitLevels[this.activity.submitLevelIndex];
                            if (this.activity.useCustomSubmitLevel) {
                                retireZhiShu = RRateUtil.parseInt(this.activity.mInputfSubmitLevel);
                                if (retireZhiShu <= 10 || retireZhiShu >= 999) {
                                    this.activity.showToast("请输入合法缴费比例");
                                    return;
                                }
                            }
                            CommonConfigManager configManager = ConfigHolder.AppConfigHelper;
                            // isGognziMode() is the same flag CalcClickHandler uses for the salary
                            // title; here it picks the toast text and whether the salary is
                            // converted below.
                            boolean isNetGongZi = configManager.isGognziMode();
                            this.activity.personGongzi = RRateUtil.parseFloat(this.activity.mInputfPersonGongzi).floatValue();
                            // Values under 1 are rejected, so 0 fails here, unlike the salary
                            // check in CalcClickHandler.
                            if (this.activity.personGongzi < 1.0f) {
                                this.activity.showToast(isNetGongZi ? "请输入个人月缴金额" : "请输入个人月缴费基数！");
                            } else {
                                if (isNetGongZi) {
                                    // The entered monthly amount is turned back into the contribution base
                                    if (this.activity.calcMode == 0 || this.activity.calcMode == 2) {
                                        this.activity.personGongzi /= 0.08f;
                                    }
                                }
                                // submitYears and prevTotal are read again here, overwriting what
                                // the first button stored.
                                this.activity.submitYears = this.activity.submitYearsOption;
                                this.activity.prevTotal = RRateUtil.parseFloat(this.activity.mInputfPrevTotal).floatValue();
                                // There are three ordered checks on paid years. A total is needed
                                // at or past retirement, or once years are entered. A total of
                                // 0.001 or more needs at least one paid year. Paid years must be
                                // fewer than the current age, so 40 years at age 40 is rejected.
                                if (this.activity.prevTotal <= 1.0E-4f && (this.activity.curAge >= this.activity.retireAge || this.activity.submitYears > 0)) {
                                    this.activity.showToast("请输入个人账户累积总额");
                                } else if (this.activity.prevTotal >= 0.001f && this.activity.submitYears < 1) {
                                    this.activity.showToast("请输入实际缴费年限");
                                } else if (this.activity.submitYears >= this.activity.curAge) {
                                    this.activity.showToast("实际缴费年限不能超过当前年龄");
                                } else {
                                    // These four jiguan values are read for every calcMode, but
                                    // only the jiguan call uses them.
                                    this.activity.nianjin = RRateUtil.parseFloat(this.activity.mInputNianjin).floatValue();
                                    this.activity.base201409 = RRateUtil.parseFloat(this.activity.mInput201409Base).floatValue();
                                    this.activity.butie201409 = RRateUtil.parseFloat(this.activity.mInput201409Butie).floatValue();
                                    this.activity.butie201503 = RRateUtil.parseFloat(this.activity.mInput201503Butie).floatValue();
                                    this.activity.personRate = RRateUtil.parseFloat(this.activity.mInputfPersonRate).floatValue();
                                    if (this.activity.personRate <= 1.0E-4f) {
                                        this.activity.showToast("请输入个人工资涨幅");
                                    } else {
                                        // Country mode needs two more positive inputs; each
                                        // failure shows a toast and returns at once.
                                        if (this.activity.calcMode == 3) {
                                            this.activity.countryBasePension = this.activity.countryBasePensions[this.activity.provinceIndex];
                                            this.activity.basePensionRate = RRateUtil.parseFloat(this.activity.mInputBaseZenZhang).floatValue();
                                            if (this.activity.basePensionRate <= 1.0E-4f) {
                                                this.activity.showToast("请输入基础养老金涨幅");
                                                return;
                                            }
                                            this.activity.yearSubmit = RRateUtil.parseFloat(this.activity.mInputYearSubmit).floatValue();
                                            if (this.activity.yearSubmit <= 1.0E-4f) {
                                                this.activity.showToast("请输入未来年度平均缴费标准");
                                                return;
                                            }
                                        }
                                        this.activity.submitLevel = ((float) retireZhiShu) * 0.01f;
                                        this.activity.zhiGongRate = RRateUtil.parseFloat(this.activity.mInputfZhiGongRate).floatValue();
                                        // Outside advanced mode the contribution index is 1.0 and
                                        // the account rate 3, which becomes 0.03 after the later
                                        // division by 100; CalcClickHandler uses 0 for both.
                                        // Advanced options follow option × 0.1 + 0.6 and option ×
                                        // 0.1 + 1.0 as there.
                                        this.activity.contributionIndex = this.activity.advancedMode ? (float) (this.activity.contributionIndexOption * 0.1f + 0.6) : 1.0f;
                                        this.activity.extraFactor = this.activity.advancedMode ? (float) (this.activity.extraFactorOption * 0.1f + 1.0) : 0.0f;
                                        this.activity.extraYears = this.activity.advancedMode ? this.activity.extraYearsOption : 0;
                                        this.activity.accountRate = this.activity.advancedMode ? RRateUtil.parseFloat(this.activity.mInputAccountRate).floatValue() : 3.0f;
                                        this.activity.jiguanFactor = this.activity.advancedMode ? (float) (this.activity.jiguanFactorOption * 0.1f + 1.0) : 0.0f;
                                        // In country mode the subsidies count only in advanced
                                        // mode and are 0 otherwise, while the mode 0 button reads
                                        // them either way.
                                        if (this.activity.calcMode == 3) {
                                            this.activity.butieSheng = this.activity.advancedMode ? RRateUtil.parseFloat(this.activity.mInputButieSheng).floatValue() : 0.0f;
                                            this.activity.butieShi = this.activity.advancedMode ? RRateUtil.parseFloat(this.activity.mInputButieShi).floatValue() : 0.0f;
                                            this.activity.butieXian = this.activity.advancedMode ? RRateUtil.parseFloat(this.activity.mInputButieXian).floatValue() : 0.0f;
                                            this.activity.butieJiti = this.activity.advancedMode ? RRateUtil.parseFloat(this.activity.mInputButieJiti).floatValue() : 0.0f;
                                            this.activity.yearSubmit = RRateUtil.parseFloat(this.activity.mInputYearSubmit).floatValue();
                                            this.activity.submitYears = this.activity.submitYearsOption;
                                        }
                                        // In advanced mode adjust years start at 15 (option 0
                                        // gives 15, option 3 gives 18), otherwise they are 0. The
                                        // value is the last argument of every calculation.
                                        if (this.activity.advancedMode) {
                                            this.activity.adjustYears = this.activity.adjustYearsOption + 15;
                                        } else {
                                            this.activity.adjustYears = 0;
                                        }
                                        // Without a network the click ends silently after
                                        // validation.
                                        if (configManager.isNetworkAvailable()) {
                                            PensionCalcManager pensionCalcManager;
                                            switch (this.activity.calcMode) {
                                                case 0: {
                                                    pensionCalcManager = CalculatorHolder.pensionCalcManager;
                                                    // host is set to selfActivity on the shared manager
                                                    // before each call.
                                                    pensionCalcManager.host = this.activity.selfActivity;
                                                    pensionCalcManager.calcCityPension(this.activity.personGongzi, this.activity.avgWage, this.activity.curAge, this.activity.retireAge, this.activity.prevTotal, this.activity.personRate / 100.0f, this.activity.zhiGongRate / 100.0f, this.activity.contributionIndex, this.activity.submitYears, this.activity.accountRate / 100.0f, this.activity.provinceId, this.activity.extraFactor, this.activity.extraYears, this.activity.adjustYears);
                                                    this.activity.openActivity(YangLaoJinResultActivity.class, "ss");
                                                    return;
                                                }
                                                case 1: {
                                                    pensionCalcManager = CalculatorHolder.pensionCalcManager;
                                                    pensionCalcManager.host = this.activity.selfActivity;
                                                    // Solo passes submitLevel where city passes the
                                                    // salary, and, unlike the solo call in
                                                    // CalcClickHandler, it passes the personal
                                                    // wage-growth rate.
                                                    pensionCalcManager.calcSoloPension(this.activity.submitLevel, this.activity.avgWage, this.activity.curAge, this.activity.retireAge, this.activity.prevTotal, this.activity.personRate / 100.0f, this.activity.zhiGongRate / 100.0f, this.activity.contributionIndex, this.activity.submitYears, this.activity.accountRate / 100.0f, this.activity.provinceId, this.activity.extraFactor, this.activity.extraYears, this.activity.adjustYears);
                                                    this.activity.openActivity(YangLaoJinResultSoloActivity.class, "ss");
                                                    return;
                                                }
                                                case 2: {
                                                    pensionCalcManager = CalculatorHolder.pensionCalcManager;
                                                    pensionCalcManager.host = this.activity.selfActivity;
                                                    pensionCalcManager.calcJiguanPension(this.activity.personGongzi, this.activity.avgWage, this.activity.curAge, this.activity.retireAge, this.activity.prevTotal, this.activity.nianjin, this.activity.personRate / 100.0f, this.activity.zhiGongRate / 100.0f, this.activity.contributionIndex, this.activity.submitYears, this.activity.accountRate / 100.0f, this.activity.provinceId, this.activity.base201409, this.activity.butie201409, this.activity.butie201503, this.activity.extraFactor, this.activity.extraYears, this.activity.jiguanFactor, this.activity.jiguanOption, this.activity.adjustYears);
                                                    this.activity.openActivity(YangLaoJinJiGuanResultActivity.class, "ss");
                                                    return;
                                                }
                                                case 3: {
                                                    pensionCalcManager = CalculatorHolder.pensionCalcManager;
                                                    pensionCalcManager.host = this.activity.selfActivity;
                                                    // Country mode passes no salary or average wage. It
                                                    // uses the base pension rate, the yearly
                                                    // contribution, the four subsidies and the country
                                                    // base pension instead.
                                                    pensionCalcManager.calcCountryPension(this.activity.curAge, this.activity.retireAge, this.activity.prevTotal, this.activity.basePensionRate / 100.0f, this.activity.yearSubmit, this.activity.submitYears, this.activity.accountRate / 100.0f, this.activity.butieSheng, this.activity.butieShi, this.activity.butieXian, this.activity.butieJiti, this.activity.countryBasePension, this.activity.provinceId, this.activity.adjustYears);
                                                    this.activity.openActivity(YangLaoJinCountryResultActivity.class, "ss");
                                                    return;
                                                }
                                                // A calcMode outside 0 to 3 passes every check and
                                                // then does nothing.
                                                default: {
                                                    return;
                                                }
                                            }
                                        }
                                    }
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
     * Takes the activity first and the mode second, the reverse of CalcClickHandler's constructor.
     */
    public ResultClickListener(YangLaoJinActivity yangLaoJinActivity, int i) {
        this.mode = i;
        this.activity = yangLaoJinActivity;
    }
}
