/*
 * Handles clicks on the country pension calculator screen, reading the inputs from the host
 * activity and writing the parsed values back into that activity's fields. Mode 0 checks the
 * inputs in a fixed order and stops at the first missing one with a toast. When all checks pass
 * and the config allows it, mode 0 passes the values to the shared calculator, with the activity
 * as its host, and opens the result page. Any other mode only fills the accumulated-total field
 * with an estimate built from the yearly payment, the subsidies and the paid years. The listener
 * keeps no state beyond its mode and activity; every value it works with lives on the activity.
 */
package com.melnelia.belralor.ui.other;

import com.melnelia.belralor.ui.ylj.YangLaoJinCountryResultActivity;
import android.view.View;

import util.FormHelpers;

import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.utils.RRateUtil;

import app.passage.ConfigHolder;
import app.config.PensionCalcManager;
import calc.CalculatorHolder;

public final class CalcClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 runs the full validation and calculation, and any other
     * value only estimates the accumulated total.
     */
    public final int mode;
    public final YangLaoJinCountryActivity activity;

    public CalcClickListener(YangLaoJinCountryActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        YangLaoJinCountryActivity activity = this.activity;
        switch (mode) {
            case 0:
                activity.showAdWithId("ylj_country_click_calc");
                activity.refreshInputs();

                // A negative index means no current age was picked; the age text views are read
                // only after this check passes.
                if (activity.curAgeIndex < 0) {
                    activity.showToast("请选择现在年龄");
                } else {
                    activity.ageCur = FormHelpers.readInt(activity.mTvAgeCur);
                    activity.ageRetire = FormHelpers.readInt(activity.mTvAgeRetire);
                    if (activity.provinceIndex < 0) {
                        activity.showToast("请选择退休省份");
                    } else {
                        // provinceIndex indexes both factorList and investYearList, so the two
                        // arrays must line up entry for entry and cover every selectable province.
                        activity.factor = activity.factorList[activity.provinceIndex];
                        activity.investYear = activity.investYearList[activity.provinceIndex];
                        activity.baseRiseRate = RRateUtil.parseInputFloat(activity.mInputBaseZenZhang);
                        // Any value at or below 0.0001 counts as not entered, so a zero rise rate
                        // is rejected the same way as a blank one.
                        if (activity.baseRiseRate <= 0.0001f) {
                            activity.showToast("请输入基础养老金涨幅");
                        } else {
                            activity.yearSubmit = RRateUtil.parseInputFloat(activity.mInputYearSubmit);
                            if (activity.yearSubmit <= 0.0001f) {
                                activity.showToast("请输入未来年度平均缴费标准");
                            } else {
                                // With ageCur 50 and ageRetire 60, a zero total passes the check
                                // below; with ageCur 60 and ageRetire 60, the same zero total is
                                // rejected with a toast.
                                activity.prevTotal = RRateUtil.parseInputFloat(activity.mInputfPrevTotal);
                                // The accumulated total may only be left empty while retirement is still ahead
                                if (activity.prevTotal <= 0.0001f && activity.ageCur >= activity.ageRetire) {
                                    activity.showToast("请输入账户累积总额");
                                } else {
                                    // The rate and the four subsidies are parsed only when
                                    // extraEnabled is set; otherwise each is set to 0, so values
                                    // from an earlier run are replaced rather than reused.
                                    activity.accountRate = activity.extraEnabled
                                            ? RRateUtil.parseInputFloat(activity.mInputAccountRate).floatValue()
                                            : 0.0f;
                                    activity.butieSheng = activity.extraEnabled
                                            ? RRateUtil.parseInputFloat(activity.mInputButieSheng).floatValue()
                                            : 0.0f;
                                    activity.butieShi = activity.extraEnabled
                                            ? RRateUtil.parseInputFloat(activity.mInputButieShi).floatValue()
                                            : 0.0f;
                                    activity.butieXian = activity.extraEnabled
                                            ? RRateUtil.parseInputFloat(activity.mInputButieXian).floatValue()
                                            : 0.0f;
                                    activity.butieJiti = activity.extraEnabled
                                            ? RRateUtil.parseInputFloat(activity.mInputButieJiti).floatValue()
                                            : 0.0f;
                                    activity.yearSubmit = RRateUtil.parseInputFloat(activity.mInputYearSubmit);
                                    activity.paidYears = activity.paidYearsSelected;
                                    String channel = CommonConfigManager.channel;
                                    // When this check fails, nothing is calculated, no page opens
                                    // and no toast is shown.
                                    if (ConfigHolder.AppConfigHelper.isCalcAllowed()) {
                                        PensionCalcManager calculator = CalculatorHolder.calculator;
                                        // The host is assigned before the call, so the calculation
                                        // runs with this activity as its host.
                                        calculator.host = activity;
                                        // The base rise rate and the account rate are entered as
                                        // percentages and divided by 100 here, so 5 becomes 0.05.
                                        // The yearly payment and the subsidies are passed as
                                        // entered.
                                        calculator.calcCountryPension(activity.ageCur,
                                                activity.ageRetire,
                                                activity.prevTotal,
                                                activity.baseRiseRate / 100.0f,
                                                activity.yearSubmit,
                                                activity.paidYears,
                                                activity.accountRate / 100.0f,
                                                activity.butieSheng,
                                                activity.butieShi,
                                                activity.butieXian,
                                                activity.butieJiti,
                                                activity.investYear,
                                                activity.factor,
                                                0
                                        );

                                        // The result page is started only after calcCountryPension
                                        // has returned.
                                        activity.startPage(
                                                YangLaoJinCountryResultActivity.class,
                                                "ss");
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            default:
                // This branch runs no validation and reads every field as it stands, including the
                // ages.
                activity.ageCur = FormHelpers.readInt(activity.mTvAgeCur);
                activity.ageRetire = FormHelpers.readInt(activity.mTvAgeRetire);
                activity.prevTotal = RRateUtil.parseInputFloat(activity.mInputfPrevTotal);
                activity.butieSheng = activity.extraEnabled ? RRateUtil.parseInputFloat(activity.mInputButieSheng).floatValue() : 0.0f;
                activity.butieShi = activity.extraEnabled ? RRateUtil.parseInputFloat(activity.mInputButieShi).floatValue() : 0.0f;
                activity.butieXian = activity.extraEnabled ? RRateUtil.parseInputFloat(activity.mInputButieXian).floatValue() : 0.0f;
                activity.butieJiti = activity.extraEnabled ? RRateUtil.parseInputFloat(activity.mInputButieJiti).floatValue() : 0.0f;
                activity.yearSubmit = RRateUtil.parseInputFloat(activity.mInputYearSubmit);
                activity.paidYears = activity.paidYearsSelected;
                // Estimate the accumulated total from the yearly payment and subsidies
                if (activity.paidYears > 0) {
                    // For example, a yearly payment of 3000 plus subsidies of 100, 50, 0 and 0
                    // over 15 paid years gives 3150 × 15 = 47250.
                    float total = (activity.yearSubmit + activity.butieSheng + activity.butieShi + activity.butieXian + activity.butieJiti) * activity.paidYears;
                    // Math.round rounds to the nearest whole number before formatting. When
                    // paidYears is 0 or below, the field is left unchanged.
                    activity.mInputfPrevTotal.setText(String.format("%d", Integer.valueOf(Math.round(total))));
                }
        }
    }
}
