package com.melnelia.belralor.ui.sb;

import android.view.View;

import app.passage.InsuranceHolder;
import app.passage.InsuranceItem;
import app.passage.InsuranceResult;
import passage.ProvinceInfo;

/**
 * The calc button of ShiYejinActivity (unemployment benefit, action 2). The months follow the
 * rule in the screen's tip: paid (actual + deemed years) 1 to 5 years gives at most 12 months,
 * 5 to 10 gives 18, 10 or more gives 24, under 1 year none. The monthly benefit is 90% of the
 * city's minimum wage (the housing-fund base column of area.dat); the tip says it stays below
 * the local minimum wage.
 */
public final class CalcClickListener implements View.OnClickListener {
    public final ShiYejinActivity activity;
    public final int action;

    public CalcClickListener(ShiYejinActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        ShiYejinActivity a = activity;
        a.showAdWithId("shiye_click_calc");
        ProvinceInfo province = InsuranceHolder.ProvinceList.getProvince(a.provinceIndex);
        InsuranceResult city = province == null ? null : province.getCity(a.cityIndex);
        if (city == null) {
            return;
        }
        // yearOptions and shitongOptions are "0年".."40年", so an index is a number of years.
        int years = a.yearIndex + a.shitongIndex;
        int months = years < 1 ? 0 : years < 5 ? 12 : years < 10 ? 18 : 24;
        InsuranceItem fund = city.getItem(5);
        float monthly = (fund == null ? 0 : fund.getBaseAmount()) * 0.9f;
        city.realResult = monthly;

        a.mTvRealResult.setText(String.format("%.0f", monthly));
        a.mTvMonthNum.setText(String.format("%d", months));
        a.mTvTotalNum.setText(String.format("%.0f", monthly * months));
        a.mLayoutResultDesc.setVisibility(View.GONE);
        a.mLayoutResultList.setVisibility(View.VISIBLE);
    }
}
