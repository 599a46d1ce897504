package com.melnelia.belralor.ui.sb;

import android.view.View;

import app.passage.InsuranceHolder;
import app.passage.InsuranceResult;
import passage.ProvinceInfo;

import com.melnelia.belralor.utils.BelraLorUtil;

/**
 * The calc button of ShengYuActivity (maternity allowance). As the screen's tip says:
 * allowance = employer's last-year average monthly wage ÷ 30 × leave days. The wage is the typed
 * one when the advanced switch is on, else the province's average wage (passage/area_num.dat).
 * Leave days come from the province's row of passage/shengyu.dat: a birth gets the base days plus
 * the province's extension, plus the difficult-birth days and the days for each extra baby; a
 * miscarriage before 4 months (options 0, 1) or from 4 to 7 months (option 2) gets its own days,
 * and a loss after 7 months (option 3) the base days. The result becomes
 * InsuranceHolder.instance.result, which ShengYuDetailActivity shows.
 */
public final class CalcButtonListener implements View.OnClickListener {
    public final ShengYuActivity activity;
    public final int action;

    public CalcButtonListener(ShengYuActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        ShengYuActivity a = activity;
        a.showAdWithId("shengyu_click_calc");
        ProvinceInfo province = InsuranceHolder.instance.getProvince(a.provinceIndex);
        if (province == null) {
            return;
        }
        float wage = 0;
        if (a.advanceEnabled) {
            a.inputAmount = BelraLorUtil.parseFloatText(a.mInputPingJunGongzi);
            wage = a.inputAmount;
        } else {
            for (int i = 0; i < province.cities.size() && wage <= 0; i++) {
                wage = province.cities.get(i).avgWage;
            }
        }
        if (wage <= 0) {
            BelraLorUtil.showToast(a, "请输入用人单位上年度职工月平均工资！");
            return;
        }

        int days;
        if (a.birthTypeIndex == 1) {
            if (a.lossReasonIndex <= 1) {
                days = province.earlyMiscarriageDays;
            } else if (a.lossReasonIndex == 2) {
                days = province.lateMiscarriageDays;
            } else {
                days = province.leaveDays;
            }
        } else {
            days = province.leaveDays + province.extraDays + a.babyNumIndex * province.multipleDays;
            if (a.nanChanFlag) {
                days += province.difficultDays;
            }
        }

        InsuranceResult result = new InsuranceResult();
        result.name = province.name;
        result.avgWage = wage;
        result.realResult = wage / 30 * days;
        InsuranceHolder.instance.result = result;

        a.mTvRealResult.setText(String.format("%.1f", result.realResult));
        a.mTvMonthNum.setText(String.format("%d", days));
        a.mTvTotalNum.setText(String.format("%.0f", wage));
        a.mLayoutResultDesc.setVisibility(View.GONE);
        a.mLayoutResultList.setVisibility(View.VISIBLE);
    }
}
