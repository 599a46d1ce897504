/*
 * Handles the two kinds of click on RRateDecActivity; which one is fixed when the listener is
 * built. Action 0 reads three inputs into fields on the activity and runs them through a chain of
 * checks. Each check either shows a toast and stops, or corrects a value and writes it back into
 * its input. If ConfigHolder allows calculation, the values go to the shared RRateUtil instance
 * and its CalcResult is copied into three result texts. Any other action hides the banner ad and
 * its close button. All state lives on the activity; the listener only holds the reference.
 */
package com.melnelia.belralor.ui.rrate;

import android.view.View;

import app.passage.ConfigHolder;

import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.utils.RRateUtil;

import tools.CalcResult;
import tools.RRateUtilHolder;

public final class RRateDecClickListener implements View.OnClickListener {
    /**
     * 0 runs the validation and calculation path; every other value takes the banner-closing
     * branch.
     */
    public final int action;
    public final RRateDecActivity activity;

    public RRateDecClickListener(RRateDecActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RRateDecActivity activity = this.activity;
        switch (action) {
            case 0:
                // Sent before any input is read, so this ad request happens on every calculate
                // click, including clicks that a toast below cancels.
                activity.showAdWithId("rr_dec_click_calc");

                {
                    // The inputs are stored on the activity rather than in locals, so the
                    // corrections below change the activity's values and later checks see them.
                    activity.rateFloat = RRateUtil.readFloat(activity.mInputValue1);

                    activity.selectedIndexB = RRateUtil.readInt(activity.mInputValue2);

                    activity.rateDouble = RRateUtil.readFloat(activity.mInputValue3).floatValue();

                    if (activity.rateFloat <= 0) {
                        activity.showToast("请输入数值！");
                        return;
                    }
                    // Mode 2 turns a missing or zero count into 12 before the range checks, so in
                    // that mode the 'enter count' toast below cannot appear.
                    if (activity.currentIndex == 2) {
                        // 按天计息时，分期数小于1则默认12期
                        if (activity.selectedIndexB < 1) {
                            activity.selectedIndexB = 12;
                            activity.mInputValue2.setText(Integer.toString(12));
                        }
                    }
                    // 最多2400期
                    if (activity.selectedIndexB > 2400) {
                        // The cap is written back into the input so the screen shows the count
                        // actually used.
                        activity.selectedIndexB = 2400;
                        activity.mInputValue2.setText(Integer.toString(2400));
                    }
                    if (activity.selectedIndexB < 1) {
                        activity.showToast("请输入分期期数");
                        return;
                    }
                    // A count of 1 gets past the check above and is refused here, so 2 is the
                    // smallest count that reaches the calculation.
                    if (activity.selectedIndexB < 2) {
                        activity.showToast("分期期数要大于1");
                        return;
                    }
                    // Modes 0 and 1 stop on any amount below 1; the other modes fall through to
                    // the default just below.
                    if ((activity.currentIndex == 1 || activity.currentIndex == 0) && activity.rateDouble < 1.0) {
                        activity.showToast("请输入贷款总额！");
                        return;
                    }
                    if (activity.rateDouble < 1.0) {
                        // 没填默认1W
                        activity.rateDouble = 10000.0f;
                        // Shows "10000.0", because the float literal is widened to double before
                        // Double.toString formats it.
                        activity.mInputValue3.setText(Double.toString(10000.0f));
                    }
                    // In mode 0 the count times the first input must exceed the third input: 12 ×
                    // 800 − 10000 = −400 stops here, while 12 × 900 − 10000 = 800 continues.
                    if (activity.currentIndex == 0 &&
                            activity.selectedIndexB * activity.rateFloat - activity.rateDouble <= 0.0f) {
                        // 还款总额 - 总贷款本金 <= 0
                        activity.showToast("还款总额要大于贷款总额");
                        return;
                    }
                    if (activity.currentIndex == 2) {
                        // Only checks that the compound factor stays finite; the value is then
                        // dropped. The first input is divided by 10000 and scaled by 30, so 5
                        // gives 1 + 0.0005 × 30 = 1.015, and 12 periods give about 1.196.
                        double tmpResult = Math.pow(1 + (((float) activity.rateFloat / 10000) * 30), (float) activity.selectedIndexB);
                        if (Double.isInfinite(tmpResult)) {
                            // 超大
                            activity.showToast("日利率或者分期数太大！");
                            return;
                        }
                    }
                    if (activity.currentIndex == 3) {
                        // The same overflow guard for mode 3, with the first input read as a
                        // percentage: 1 gives a factor of 1.01 per period.
                        double tmpResult = Math.pow(1 + ((float) activity.rateFloat / 100), (float) activity.selectedIndexB);
                        if (Double.isInfinite(tmpResult)) {
                            // 超大
                            activity.showToast("月利率或者分期数太大！");
                            return;
                        }
                    }
                    String channel = CommonConfigManager.channel;
                    // When this returns false, a valid click changes nothing beyond the earlier ad
                    // call and any defaults already written back.
                    if (ConfigHolder.instance.isCalcEnabled()) {
                        activity.mLayoutResultDesc.setVisibility(View.GONE);
                        activity.mLayoutResultList.setVisibility(View.VISIBLE);

                        RRateUtil util = RRateUtilHolder.instance;
                        // The trailing 3 matches the argument later passed to updateResult. The
                        // util comes from a static holder, so other screens use the same object
                        // and its result.
                        util.calculate(
                                activity.rateFloat,
                                activity.selectedIndexB,
                                activity.rateDouble,
                                activity.currentIndex,
                                false,
                                0,
                                3
                        );
                        activity.showAdWithId("rr_calc_dec");
                        util.updateResult(3);
                        CalcResult result = util.result;
                        // A null result leaves the old texts in place, even though the result list
                        // has already been made visible.
                        if (result != null) {
                            activity.mTvTotalInterest.setText(result.totalInterest);
                            activity.mTvRealResult.setText(result.realResult);
                            activity.mTvFakeResult.setText(result.fakeResult);
                        }
                    }
                }
                break;

            // Any action value other than 0 lands here, so a listener built with 1 or any other
            // number closes the banner.
            default:
                // 关闭banner广告
                activity.adDisabled = true;
                activity.bannerVisible3 = false;
                activity.mViewAdBanner.setVisibility(View.GONE);
                activity.mBannerCloseAdBtn.setVisibility(View.GONE);
                break;
        }
    }
}
