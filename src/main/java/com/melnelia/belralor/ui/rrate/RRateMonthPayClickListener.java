/*
 * Handles the clicks on RRateMonthPayActivity, with the action chosen when the listener is built.
 * Action 0 reads rate, count and amount from three inputs into the activity's fields. It checks
 * them in a fixed order, where a failed check toasts and returns and a fixable one is corrected
 * and shown back in its input. If ConfigHolder allows calculation, it feeds the values to the
 * shared RRateUtil instance and shows the resulting CalcResult. Every other action hides the
 * banner and its close button.
 */
package com.melnelia.belralor.ui.rrate;

import android.view.View;

import app.passage.ConfigHolder;

import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.utils.RRateUtil;

import tools.CalcResult;
import tools.RRateUtilHolder;

public final class RRateMonthPayClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 calculates, anything else closes the banner.
     */
    public final int action;
    public final RRateMonthPayActivity activity;

    public RRateMonthPayClickListener(RRateMonthPayActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RRateMonthPayActivity activity = this.activity;
        switch (action) {
            case 0:
                // Fires before validation, so even a click rejected by a toast below still sends
                // this ad request.
                activity.showAdWithId("rr_month_click_calc");

                {
                    activity.rate = RRateUtil.readFloat(activity.mInputValue1);

                    activity.count = RRateUtil.readInt(activity.mInputValue2);

                    activity.amount = RRateUtil.readFloat(activity.mInputValue3).floatValue();

                    if (activity.rate <= 0) {
                        activity.showToast("请输入数值！");
                        return;
                    }
                    // With tab 2 an empty count is replaced by 12 here, before the range checks,
                    // so the later 'enter count' toast only shows on other tabs.
                    if (activity.selectedTab == 2) {
                        // 按天计息时，分期数小于1则默认12期
                        if (activity.count < 1) {
                            activity.count = 12;
                            activity.mInputValue2.setText(Integer.toString(12));
                        }
                    }
                    // 最多2400期
                    if (activity.count > 2400) {
                        // Counts above 2400 are cut down and the input is updated to match.
                        activity.count = 2400;
                        activity.mInputValue2.setText(Integer.toString(2400));
                    }
                    if (activity.count < 1) {
                        activity.showToast("请输入分期期数");
                        return;
                    }
                    // Only a count of exactly 1 reaches this toast; counts of 2 and up continue.
                    if (activity.count < 2) {
                        activity.showToast("分期期数要大于1");
                        return;
                    }
                    // Tabs 0 and 1 require an amount of at least 1; other tabs get the 10000
                    // default instead.
                    if ((activity.selectedTab == 1 || activity.selectedTab == 0) && activity.amount < 1.0) {
                        activity.showToast("请输入贷款总额！");
                        return;
                    }
                    if (activity.amount < 1.0) {
                        // 没填默认1W
                        activity.amount = 10000.0f;
                        // The text becomes "10000.0" since the float is widened to double before
                        // formatting.
                        activity.mInputValue3.setText(Double.toString(10000.0f));
                    }
                    if (activity.selectedTab == 2) {
                        // Tab 2 guard: a first input of 10 gives 1 + 0.001 × 30 = 1.03 per period.
                        // Only an infinite power stops the run; the value itself is unused.
                        double tmpResult = Math.pow(1 + (((float) activity.rate / 10000) * 30), (float) activity.count);
                        if (Double.isInfinite(tmpResult)) {
                            // 超大
                            activity.showToast("日利率或者分期数太大！");
                            return;
                        }
                    }
                    if (activity.selectedTab == 3) {
                        // Tab 3 guard with the first input as a percentage, so 2 gives 1.02 per
                        // period raised to the count.
                        double tmpResult = Math.pow(1 + ((float) activity.rate / 100), (float) activity.count);
                        if (Double.isInfinite(tmpResult)) {
                            // 超大
                            activity.showToast("月利率或者分期数太大！");
                            return;
                        }
                    }
                    String channel = CommonConfigManager.channel;
                    // If ConfigHolder returns false, nothing is calculated and the result views
                    // keep their state.
                    if (ConfigHolder.instance.isCalcEnabled()) {
                        activity.mLayoutResultDesc.setVisibility(View.GONE);
                        activity.mLayoutResultList.setVisibility(View.VISIBLE);

                        RRateUtil util = RRateUtilHolder.instance;
                        // The final 2 is the same value given to updateResult below.
                        util.calculate(
                                activity.rate,
                                activity.count,
                                activity.amount,
                                activity.selectedTab,
                                false,
                                0,
                                2
                        );
                        activity.showAdWithId("rr_calc_monPay");
                        util.updateResult(2);
                        CalcResult result = util.result;
                        // When the util has no result, the three texts keep their previous
                        // contents.
                        if (result != null) {
                            activity.mTvTotalInterest.setText(result.totalInterest);
                            activity.mTvRealResult.setText(result.realResult);
                            activity.mTvFakeResult.setText(result.fakeResult);
                        }
                    }
                }
                break;

            // Reached by every action other than 0.
            default:
                // 关闭banner广告
                activity.bannerClosed = true;
                activity.showAd = false;
                activity.mViewAdBanner.setVisibility(View.GONE);
                activity.mBannerCloseAdBtn.setVisibility(View.GONE);
                break;
        }
    }
}
