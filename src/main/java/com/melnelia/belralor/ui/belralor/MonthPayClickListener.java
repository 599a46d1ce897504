/*
 * Handles two kinds of taps on the monthly-payment screen, chosen by the integer passed at
 * construction. Type 0 reads three text inputs into the activity's fields, clamps or rejects them,
 * and, only when the app config is enabled, runs the shared calculator and shows its texts. Any
 * other type hides the banner ad and its close button.
 */
package com.melnelia.belralor.ui.belralor;

import android.view.View;

import calc.CalcResult;
import calc.CunKuanUtilHolder;
import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.utils.BelraLorUtil;
import config.AppConfigHelper;

/**
 * One instance is built per button, so the same class serves both the calculate button and the
 * banner close button.
 */
public final class MonthPayClickListener implements View.OnClickListener {
    public final BelraLorMonthPayActivity activity;
    public final int clickType;

    public MonthPayClickListener(BelraLorMonthPayActivity activity, int clickType) {
        this.clickType = clickType;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BelraLorMonthPayActivity activity = this.activity;
        // Every path in case 0 ends in a return, so it never falls through into the default
        // branch.
        switch (clickType) {
            case 0:
                activity.showAdWithId("rr_month_click_calc");
                activity.rate = BelraLorUtil.parseFloatText(activity.mInputValue1);
                activity.pendingCount = BelraLorUtil.parseIntText(activity.mInputValue2);
                activity.amount = BelraLorUtil.parseFloatText(activity.mInputValue3).floatValue();
                // A rate of zero or below stops here, before the period count or amount is
                // checked.
                if (activity.rate <= 0.0f) {
                    activity.rateApp("请输入数值！");
                    return;
                }
                // For selection 2, an empty or too-small period count defaults to 12 and is
                // written back to the input.
                if (activity.selectedIndex == 2 && activity.pendingCount < 1) {
                    activity.pendingCount = 12;
                    activity.mInputValue2.setText(Integer.toString(activity.pendingCount));
                }
                // The cap runs before the lower-bound checks, so 3000 becomes 2400 and passes
                // them.
                if (activity.pendingCount > 2400) {
                    activity.pendingCount = 2400;
                    activity.mInputValue2.setText(Integer.toString(activity.pendingCount));
                }
                if (activity.pendingCount < 1) {
                    activity.rateApp("请输入分期期数");
                    return;
                }
                // A count of exactly 1 is rejected; at least 2 periods are required.
                if (activity.pendingCount < 2) {
                    activity.rateApp("分期期数要大于1");
                    return;
                } else {
                    if ((activity.selectedIndex == 1 || activity.selectedIndex == 0) && activity.amount < 1.0d) {
                        activity.rateApp("请输入贷款总额！");
                        return;
                    }
                    // Only selections other than 0 and 1 reach this default, which replaces an
                    // amount below 1 with 10000.
                    if (activity.amount < 1.0d) {
                        activity.amount = 10000.0d;
                        activity.mInputValue3.setText(Double.toString(activity.amount));
                    }
                    // Rejects inputs whose compound growth factor overflows a double; for example,
                    // selection 3 with rate 100 gives a base of 2, and 2 to the power 2400 is
                    // infinite.
                    if (activity.selectedIndex == 2 && Double.isInfinite(Math.pow((activity.rate / 10000.0f) * 30.0f + 1.0f, (float) activity.pendingCount))) {
                        activity.rateApp("日利率或者分期数太大！");
                        return;
                    } else if (activity.selectedIndex == 3 && Double.isInfinite(Math.pow(activity.rate / 100.0f + 1.0f, (float) activity.pendingCount))) {
                        activity.rateApp("月利率或者分期数太大！");
                        return;
                    } else {
                        String channel = CommonConfigManager.channel;
                        if (AppConfigHelper.instance.isEnabled()) {
                            activity.mLayoutResultDesc.setVisibility(View.GONE);
                            activity.mLayoutResultList.setVisibility(View.VISIBLE);
                            BelraLorUtil belraLorUtil = CunKuanUtilHolder.instance;
                            // The same holder instance computes the loan, then builds the
                            // schedule, then exposes the result in loanState, so these calls must
                            // run in this order.
                            belraLorUtil.calculateLoan(activity.rate, activity.pendingCount, activity.amount, activity.selectedIndex, false, 0.0f, 2);
                            activity.showAdWithId("rr_calc_monPay");
                            belraLorUtil.buildSchedule(2);
                            CalcResult result = belraLorUtil.loanState;
                            if (result != null) {
                                activity.mTvTotalInterest.setText(result.interestText);
                                activity.mTvRealResult.setText(result.realRateText);
                                activity.mTvFakeResult.setText(result.nominalRateText);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                }
            default:
                activity.adClosed = true;
                activity.adVisible = false;
                activity.mViewAdBanner.setVisibility(View.GONE);
                activity.mBannerCloseAdBtn.setVisibility(View.GONE);
                return;
        }
    }
}
