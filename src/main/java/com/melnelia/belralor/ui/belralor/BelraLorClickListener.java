/*
 * Handles taps that either compute a deposit's interest from a BelraLorFragment's inputs or close
 * the ad banner on a BelraLorResultActivity, chosen by the action code fixed at construction. The
 * calculation path parses the two input fields into the fragment. It then checks network, date
 * order and positive inputs, and picks one of three CalcHolder update methods by the category,
 * mode and term indices. It copies the shared CalcHolder result into the fragment's text views.
 * Finally, subject to a cooldown kept in the static CommonConfigManager.lastStartupTime, it starts
 * an interstitial ad load.
 */
package com.melnelia.belralor.ui.belralor;

import android.view.View;

import app.ads.InterstitialAdManager;
import app.passage.ConfigHolder;

import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.utils.RRateUtil;

import params.TimeoutParam;

import java.util.Calendar;
import java.util.Date;

import core.CalcHolder;
import app.earnings.calc.CalcResult;
import app.earnings.ui.EarningsIndicatorHolder;

public final class BelraLorClickListener implements View.OnClickListener {
    /**
     * Untyped so one listener class can serve both screens; onClick casts it according to action,
     * and a mismatched pair throws ClassCastException.
     */
    public final Object target;
    /**
     * 0 selects the calculation; any other value selects the banner close.
     */
    public final int action;

    public BelraLorClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Action 0 runs the deposit calculation on a BelraLorFragment. Any other action expects a
        // BelraLorResultActivity.
        switch (action) {
            case 0:
                final BelraLorFragment tm = (BelraLorFragment) target;
                tm.showToast("ck_click_calc");
                // Amount and rate are parsed and stored on the fragment before any check, so they
                // stay set even when validation below rejects the tap.
                tm.resultAmount = RRateUtil.parseFloatText(tm.mInputValue1);

                tm.resultInterest = RRateUtil.parseFloatText(tm.mInputValue2);
                String tag = CommonConfigManager.channel;
                CommonConfigManager config = ConfigHolder.instance;

                // Without network the tap ends after parsing, with no message shown.
                if (config.isNetworkAvailable()) {
                    boolean isDeposite = tm.categoryIndex == 0;
                    boolean isDaqi = tm.modeIndex == 7 || tm.modeIndex == 6;
                    boolean isDingqi = tm.categoryIndex != 0 && tm.timeLenIndex == 0;
                    // Date order only matters where the span runs from beginDate to endDate:
                    // category 0 with mode 6 or 7, or any other category with term index 0. These
                    // are the same cases that call daysBetween below. Equal dates pass, since only
                    // compareTo > 0 is rejected.
                    if ((isDeposite && isDaqi) || (isDingqi)) {
                        if (tm.beginDate.compareTo(tm.endDate) > 0) {
                            RRateUtil.showToast(tm.activity, "起存日期不能大于结束日期！");
                            return;
                        }
                    }

                    // Amount is checked before rate, so only the first failing field is reported.
                    if (tm.resultAmount <= 0) {
                        RRateUtil.showToast(tm.activity, "请输入存款金额！");
                    } else if (tm.resultInterest <= 0) {
                        RRateUtil.showToast(tm.activity, "请输入存款利率！");
                    } else {
                        tm.mLayoutResultDesc.setVisibility(View.GONE);
                        tm.mLayoutResultList.setVisibility(View.VISIBLE);

                        // Exactly one branch runs: category 0 splits on mode 6/7 and every other
                        // category lands in the last branch, whose condition always holds when
                        // reached.
                        if (tm.categoryIndex == 0 && (tm.modeIndex != 7 && tm.modeIndex != 6)) {
                            CalcHolder.instance.updateEarningsFixed(tm.resultAmount, tm.resultInterest, tm.getTermDays(tm.timeLenIndex), tm.getTimeLenLabel(tm.timeLenIndex));
                        } else if (tm.categoryIndex == 0 && (tm.modeIndex == 7 || tm.modeIndex == 6)) {
                            CalcHolder.instance.updateEarningsDays(tm.resultAmount, tm.resultInterest, EarningsIndicatorHolder.daysBetween(tm.beginDate, tm.endDate));
                        } else if (tm.categoryIndex != 0) {
                            int daySpan;

                            // Term index 0 means a span between the picked dates; other indices
                            // use the fixed day count for that term.
                            if (tm.timeLenIndex == 0) {
                                daySpan = EarningsIndicatorHolder.daysBetween(tm.beginDate, tm.endDate);
                            } else {
                                daySpan = tm.getTermDays(tm.timeLenIndex);
                            }
                            CalcHolder.instance.updateEarningsFlexible(tm.resultAmount, tm.resultInterest, daySpan, tm.getTimeLenLabel(tm.timeLenIndex));
                        }

                        tm.showToast("ck_calc_main");
                        // The result is read back from the shared CalcHolder, so it reflects the
                        // update just made; when it is null the previous texts stay.
                        CalcResult tmpResult = (CalcResult) CalcHolder.instance.result;
                        if (tmpResult != null) {
                            tm.mTvTotalInterest.setText(tmpResult.interestText);
                            tm.mTvRealResult.setText(tmpResult.totalText);
                            tm.mTvDayNum.setText(tmpResult.label);
                        }

                        Date now = Calendar.getInstance().getTime();
                        long nowTs = now.getTime();
                        // lastStartupTime is static, so the cooldown is shared by every screen that
                        // uses it.
                        long lastTs = CommonConfigManager.lastStartupTime;
                        long delta = nowTs - lastTs;
                        // Cooldown in seconds from config key "1018"; values below 1 fall back to
                        // 10.
                        int interval = config.getIntConfig("1018");

                        if (interval < 1) interval = 10;

                        // Example: interval 10 and a last load 4,000 ms ago gives 4000 < 10000, so
                        // no ad loads; lastStartupTime only advances when a load actually starts.
                        if (delta < interval * 1000) {
                            CommonConfigManager.showToast(tm.context, "initAdInterestital(), delta<interval, return");
                        } else {
                            // The ad manager is created once per fragment and reused on later
                            // taps.
                            if (tm.pageState == null)
                                tm.pageState = new InterstitialAdManager();
                            CommonConfigManager.lastStartupTime = nowTs;
                            tm.loaded = tm.pageState.loadAd2(tm.activity, new TimeoutParam(10));
                        }


                    }
                }
                break;
            default:
                // Close path: calls showAdWithId with the close id, then hides the whole banner
                // block.
                BelraLorResultActivity tm1 = (BelraLorResultActivity) target;
                tm1.showAdWithId("rr_result_click_close_ad");
                tm1.mBlockAdBanner.setVisibility(View.GONE);
                break;
        }
    }
}
