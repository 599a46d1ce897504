/*
 * Runs the calculate step of the CKHuoQiActivity and CKWaibiActivity screens: it shows an ad keyed
 * to the screen, validates the inputs with a toast on failure, passes amount, rate and day count
 * to the shared CalcHolder.instance, then copies CalcHolder.instance.result into the screen. The
 * update has to run before showResult, which reads whatever the last update stored.
 */
package com.melnelia.belralor.ui.ck;

import android.view.View;

import com.melnelia.belralor.utils.RRateUtil;

import app.earnings.calc.CalcResult;
import app.earnings.ui.EarningsIndicatorHolder;
import core.CalcHolder;

/**
 * Calc button of the deposit screens: kind 2 CKHuoQiActivity, 3 CKWaibiActivity. Simple interest
 * amount × rate / 100 / 360 × days, worked out by CalcHolder as on the deposit fragment; the
 * interest, total and day span go to the result list.
 */
public final class CalcClickListener implements View.OnClickListener {
    public final Object activity;
    public final int kind;

    public CalcClickListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Kind 2 is the CKHuoQiActivity path; every other kind casts activity to CKWaibiActivity.
        if (kind == 2) {
            CKHuoQiActivity a = (CKHuoQiActivity) activity;
            a.showAdWithId("huoqi_click_calc");
            // Begin later than end counts as reversed; equal dates pass the check.
            if (!checkInput(a, a.beginDate.compareTo(a.endDate) > 0, a.mInputValue1, a.mInputValue2)) {
                return;
            }
            CalcHolder.instance.updateEarningsDays(RRateUtil.parseFloatText(a.mInputValue1).doubleValue(),
                    RRateUtil.parseFloatText(a.mInputValue2), EarningsIndicatorHolder.daysBetween(a.beginDate, a.endDate));
            showResult(a.mLayoutResultDesc, a.mLayoutResultList, a.mTvTotalInterest, a.mTvRealResult, a.mTvDayNum);
        } else {
            CKWaibiActivity a = (CKWaibiActivity) activity;
            a.showAdWithId("waibi_click_calc");
            // Only 活期 (term 0) counts the days between the dates; the other terms have fixed days.
            boolean byDates = a.selectedTerm == 0;
            // With a fixed term the dates are not checked, so begin after end still passes when,
            // say, selectedTerm is 2.
            if (!checkInput(a, byDates && a.beginDate.compareTo(a.endDate) > 0, a.mInputValue1, a.mInputValue2)) {
                return;
            }
            // For example selectedTerm 3 takes dayCounts[3] and termLabels[3]; term 0 takes the
            // span between the two dates.
            int days = byDates ? EarningsIndicatorHolder.daysBetween(a.beginDate, a.endDate) : a.dayCounts[a.selectedTerm];
            CalcHolder.instance.updateEarningsFlexible(RRateUtil.parseFloatText(a.mInputValue1).doubleValue(),
                    RRateUtil.parseFloatText(a.mInputValue2), days, a.termLabels[a.selectedTerm]);
            showResult(a.mLayoutResultDesc, a.mLayoutResultList, a.mTvTotalInterest, a.mTvRealResult, a.mTvDayNum);
        }
    }

    /** Same checks and messages as the deposit fragment's calc button. */
    private static boolean checkInput(android.app.Activity a, boolean datesReversed,
                                      android.widget.EditText amount, android.widget.EditText rate) {
        // Checks run in order and stop at the first failure, so reversed dates hide the
        // missing-amount and missing-rate messages.
        if (datesReversed) {
            RRateUtil.showToast(a, "起存日期不能大于结束日期！");
            return false;
        }
        // An amount of 0 or below fails; the rate is checked after the amount passes.
        if (RRateUtil.parseFloatText(amount) <= 0) {
            RRateUtil.showToast(a, "请输入存款金额！");
            return false;
        }
        if (RRateUtil.parseFloatText(rate) <= 0) {
            RRateUtil.showToast(a, "请输入存款利率！");
            return false;
        }
        return true;
    }

    private static void showResult(View desc, View list, android.widget.TextView interest,
                                   android.widget.TextView total, android.widget.TextView days) {
        // The list is shown even when result is null, and then its texts keep their earlier
        // values.
        desc.setVisibility(View.GONE);
        list.setVisibility(View.VISIBLE);
        // result is shared state on CalcHolder, cast to CalcResult; the update call in onClick is
        // what fills it.
        CalcResult result = (CalcResult) CalcHolder.instance.result;
        if (result != null) {
            interest.setText(result.interestText);
            total.setText(result.totalText);
            days.setText(result.label);
        }
    }
}
