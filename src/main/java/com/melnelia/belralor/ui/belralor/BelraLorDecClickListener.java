/*
 * Handles taps on the Dec loan screen: action 0 validates three inputs and runs the shared
 * CunKuanUtilHolder calculator, and any other action closes the banner ad. Its checks match
 * BelraLorCustomClickListener's step for step. Parsed values are stored on the activity,
 * defaulted, clamped and checked in order, so each tap shows at most one rateApp message. Once
 * ConfigHolder is ready, the calculator's loanState fills the three result views.
 */
package com.melnelia.belralor.ui.belralor;

import android.view.View;

import app.passage.ConfigHolder;

import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.utils.BelraLorUtil;

import calc.CunKuanUtilHolder;

public final class BelraLorDecClickListener implements View.OnClickListener {

    public final BelraLorDecActivity activity;
    /**
     * 0 selects the calculation; any other value closes the banner.
     */
    public final int action;

    public BelraLorDecClickListener(BelraLorDecActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                activity.showAdWithId("rr_dec_click_calc");
                // Parsed values are stored first, so a rejected tap still leaves them on the
                // activity.
                activity.amount = BelraLorUtil.parseFloatText(activity.mInputValue1);
                activity.periodCount = BelraLorUtil.parseIntText(activity.mInputValue2);
                activity.interestRate = BelraLorUtil.parseFloatText(activity.mInputValue3);

                if (activity.amount <= 0) {
                    activity.rateApp("请输入数值！");
                } else {
                    // Type 2 defaults an empty period count to 12, and any count over 2400 is then
                    // capped; both are written back to the field.
                    if (activity.selectedType == 2 && activity.periodCount < 1) {
                        activity.periodCount = 12;
                        activity.mInputValue2.setText(Integer.toString(12));
                    }
                    if (activity.periodCount > 2400) {
                        activity.periodCount = 2400;
                        activity.mInputValue2.setText(Integer.toString(2400));
                    }
                    // Counts still below 2 after the defaults are rejected, with separate messages
                    // for below 1 and exactly 1.
                    if (activity.periodCount < 1) {
                        activity.rateApp("请输入分期期数");
                    } else if (activity.periodCount < 2) {
                        activity.rateApp("分期期数要大于1");
                    } else if ((activity.selectedType == 1 || activity.selectedType == 0)
                            && activity.interestRate < 1) {
                        activity.rateApp("请输入贷款总额！");
                    } else {
                        // Only types other than 0 and 1 get here with a value below 1; they fall
                        // back to 10000, shown as "10000.0".
                        if (activity.interestRate < 1) {
                            activity.interestRate = 10000;
                            activity.mInputValue3.setText(Double.toString(10000));
                        }
                        // Example: 24 periods of 500 against 10000 leaves 2000 and passes; 20
                        // periods of 500 leaves 0 and is rejected.
                        if (activity.selectedType == 0 && (activity.periodCount * activity.amount - activity.interestRate) <= 0) {
                            activity.rateApp("还款总额要大于贷款总额");
                        } else if (activity.selectedType == 2 && Double.isInfinite(Math.pow(1 + 30 * (activity.amount / 10000), activity.periodCount))) { //日息
                            // Reached when 1 + 30 × amount/10000 raised to the count overflows;
                            // under the 2400 cap, an amount of 10000 gives 31 to the 2400th power,
                            // which is infinite.
                            activity.rateApp("日利率或者分期数太大！");
                        } else if (activity.selectedType == 3 && Double.isInfinite(Math.pow(1 + (activity.amount / 100), activity.periodCount))) { //月息
                            // An amount of 100 gives a factor of 2, and 2 to the 2400th power is
                            // already infinite.
                            activity.rateApp("月利率或者分期数太大！");
                        } else {
                            String tag = CommonConfigManager.TAG;
                            // When the config is not ready the tap ends with no message.
                            if (ConfigHolder.instance.isReady()) {
                                activity.mLayoutResultDesc.setVisibility(View.GONE);
                                activity.mLayoutResultList.setVisibility(View.VISIBLE);

                                // Shared with the custom screen's listener, so loanState shows
                                // whichever screen calculated last.
                                BelraLorUtil tmp2 = CunKuanUtilHolder.instance;
                                // Unlike the custom screen, this call passes false and 0, and mode
                                // 3 is used both here and in buildSchedule.
                                tmp2.calculateLoan(activity.amount, activity.periodCount, activity.interestRate, activity.selectedType, false, 0, 3);
                                activity.showAdWithId("rr_calc_dec");
                                tmp2.buildSchedule(3);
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
