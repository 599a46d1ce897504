/*
 * Handles taps on the custom loan screen: action 0 validates four inputs and runs the shared
 * CunKuanUtilHolder calculator, and any other action closes the banner ad. Inputs are parsed into
 * the activity's fields, then defaulted, clamped and checked in a fixed order, so each tap shows
 * at most one message through rateApp. When every check passes and ConfigHolder reports ready,
 * calculateLoan and then buildSchedule run on the shared calculator, and its loanState fills the
 * three result views.
 */
package com.melnelia.belralor.ui.belralor;

import android.view.View;

import app.passage.ConfigHolder;

import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.utils.BelraLorUtil;

import calc.CunKuanUtilHolder;

public final class BelraLorCustomClickListener implements View.OnClickListener {
    public final BelraLorCustomActivity activity;
    /**
     * 0 selects the calculation; any other value closes the banner.
     */
    public final int action;

    public BelraLorCustomClickListener(BelraLorCustomActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                activity.showAdWithId("rr_custom_click_calc");
                // All four fields are parsed and stored before validation, so the activity keeps
                // them even when a message stops the tap.
                activity.amount = BelraLorUtil.parseFloatText(activity.mInputValue1);
                activity.periodCount = BelraLorUtil.parseIntText(activity.mInputValue2);
                activity.interestRate = BelraLorUtil.parseFloatText(activity.mInputValue3);
                activity.rate = BelraLorUtil.parseFloatText(activity.mInputValue4);

                if (activity.amount <= 0) {
                    activity.rateApp("请输入数值！");
                } else {
                    // For type 2 a missing period count defaults to 12 and is written back to the
                    // input; any count is then capped at 2400, e.g. 5000 becomes 2400.
                    if (activity.selectedType == 2 && activity.periodCount < 1) {
                        activity.periodCount = 12;
                        activity.mInputValue2.setText(Integer.toString(12));
                    }
                    if (activity.periodCount > 2400) {
                        activity.periodCount = 2400;
                        activity.mInputValue2.setText(Integer.toString(2400));
                    }
                    // After the defaults, counts below 2 are still rejected, with one message for
                    // below 1 and another for exactly 1.
                    if (activity.periodCount < 1) {
                        activity.rateApp("请输入分期期数");
                    } else if (activity.periodCount < 2) {
                        activity.rateApp("分期期数要大于1");
                    } else if ((activity.selectedType == 1 || activity.selectedType == 0)
                            && activity.interestRate < 1) {
                        activity.rateApp("请输入贷款总额！");
                    } else {
                        // Only types other than 0 and 1 reach here with a value below 1; they get
                        // the default 10000, shown in the field as "10000.0" by Double.toString.
                        if (activity.interestRate < 1) {
                            activity.interestRate = 10000;
                            activity.mInputValue3.setText(Double.toString(10000));
                        }
                        // For type 0 the count times the amount must exceed the third value: 12 ×
                        // 1000 against 10000 leaves 2000 and passes, while 10 × 1000 leaves 0 and
                        // is rejected.
                        if (activity.selectedType == 0 && (activity.periodCount * activity.amount - activity.interestRate) <= 0) {
                            activity.rateApp("还款总额要大于贷款总额");
                        } else if (activity.selectedType == 2 && Double.isInfinite(Math.pow(1 + 30 * (activity.amount / 10000), activity.periodCount))) { //日息
                            // Reached when Math.pow overflows to infinity: an amount of 10000
                            // gives a factor of 31, and 31 to the 2400th power is beyond the
                            // double range.
                            activity.rateApp("日利率或者分期数太大！");
                        } else if (activity.selectedType == 3 && Double.isInfinite(Math.pow(1 + (activity.amount / 100), activity.periodCount))) { //月息
                            // Type 3 uses amount/100 per period: an amount of 100 gives a factor
                            // of 2, and 2 to the 2400th power overflows to infinity.
                            activity.rateApp("月利率或者分期数太大！");
                        } else {
                            String tag = CommonConfigManager.TAG;
                            // While ConfigHolder is not ready nothing is calculated or shown, and
                            // no message is given.
                            if (ConfigHolder.instance.isReady()) {
                                activity.mLayoutResultDesc.setVisibility(View.GONE);
                                activity.mLayoutResultList.setVisibility(View.VISIBLE);

                                // The same CunKuanUtilHolder instance is used by
                                // BelraLorDecClickListener, so loanState holds whichever screen
                                // calculated last.
                                BelraLorUtil tmp2 = CunKuanUtilHolder.instance;
                                // The custom screen passes true, the fourth input and 1, and
                                // buildSchedule below is given the same 1.
                                tmp2.calculateLoan(activity.amount, activity.periodCount, activity.interestRate, activity.selectedType, true, activity.rate, 1);
                                activity.showAdWithId("rr_calc_custom");
                                tmp2.buildSchedule(1);
                                // When loanState is null the previous result texts remain.
                                if (tmp2.loanState != null) {
                                    activity.mTvTotalInterest.setText(tmp2.loanState.interestText);
                                    activity.mTvRealResult.setText(tmp2.loanState.realRateText);
                                    activity.mTvFakeResult.setText(tmp2.loanState.nominalRateText);
                                }
                            }
                        }
                    }
                }
                break;
            default:
                // Close path records the dismissal in adClosed and showAd, then hides the banner
                // and its close button.
                activity.adClosed = true;
                activity.showAd = false;
                activity.mViewAdBanner.setVisibility(View.GONE);
                activity.mBannerCloseAdBtn.setVisibility(View.GONE);
                break;
        }
    }
}
