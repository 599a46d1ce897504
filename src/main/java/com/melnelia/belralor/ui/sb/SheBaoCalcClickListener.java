package com.melnelia.belralor.ui.sb;

import android.view.View;

import app.passage.InsuranceHolder;
import app.passage.InsuranceItem;
import app.passage.InsuranceResult;
import appdata.InsuranceProvince;

import com.melnelia.belralor.utils.BelraLorUtil;

/**
 * The calc button of SheBaoActivity. Each of the six insurances gets amount = base × rate, for the
 * person and for the employer; rows 0..4 use the social-insurance base input, row 5 (housing fund)
 * the housing-fund base input. The result (a copy of the city with the typed bases) becomes
 * InsuranceHolder.instance.data, which SheBaoResultActivity shows.
 */
public final class SheBaoCalcClickListener implements View.OnClickListener {
    public final SheBaoActivity activity;
    public final int action;

    public SheBaoCalcClickListener(SheBaoActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        SheBaoActivity a = activity;
        a.showAdWithId("shebao_click_calc");
        InsuranceProvince province = InsuranceHolder.instance.getProvince(a.provinceIndex);
        InsuranceResult city = province == null ? null : province.getCity(a.cityIndex);
        if (city == null) {
            BelraLorUtil.showToast(a, "请选择参保城市！");
            return;
        }
        float shebaoBase = BelraLorUtil.parseFloatText(a.mInputfSheBao);
        float gjjBase = BelraLorUtil.parseFloatText(a.mInputfGjj);
        if (shebaoBase <= 0) {
            BelraLorUtil.showToast(a, "请输入社保缴费基数！");
            return;
        }

        InsuranceResult result = new InsuranceResult();
        result.name = city.name;
        result.shebaoBase = shebaoBase;
        result.avgWage = city.avgWage;
        for (int i = 0; i < 6; i++) {
            InsuranceItem source = city.getItem(i);
            InsuranceItem item = new InsuranceItem();
            item.base = i == 5 ? gjjBase : shebaoBase;
            if (source != null) {
                item.setRates(source.personalRate, source.employerRate);
            }
            item.personalAmount = item.base * item.personalRate;
            item.employerAmount = item.base * item.employerRate;
            result.items[i] = item;
            result.personalTotal += item.personalAmount;
            result.employerTotal += item.employerAmount;
        }
        result.realResult = result.personalTotal + result.employerTotal;
        InsuranceHolder.instance.data = result;
        a.startPage(SheBaoResultActivity.class, "ss");
    }
}
