/*
 * Validates calculator input, runs the loan calculation and shows its result, with the branch
 * chosen by the type given at construction. Type 0 serves the custom screen, type 1 hides that
 * screen's banner, and any other value serves the main screen. Both calculation paths follow the
 * same order. They parse the text fields into fields of the activity, clamp or default some of
 * those values and write the corrected value back into the field. On the first bad value they pass
 * a message to rateApp and return. Then they call calculate and fillResult on the shared
 * RRateUtilHolder.instance and copy the three result strings into the activity's views.
 */
package com.melnelia.belralor.ui.rrate;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import action.ActionClickListener;
import app.ui.action.DialogAction;
import app.earnings.ui.AlertDialogHelper;
import app.passage.ConfigHolder;
import app.passage.Passage;

import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.ui.base.BaseActivity;
import com.melnelia.belralor.utils.RRateUtil;

import common.CalcResult;
import common.RRateUtilHolder;

/**
 * The activity field is cast to RRateCustomActivity for types 0 and 1 and to RRActivity for every
 * other type, so a listener built with a non-matching activity throws ClassCastException when
 * clicked.
 */
public final class RRateClickListener implements View.OnClickListener {
    public final BaseActivity activity;

    public RRateClickListener(BaseActivity presenter, int type) {
        this.type = type;
        this.activity = presenter;
    }

    /**
     * Picks the branch in onClick and does not change after construction.
     */
    public final int type;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                // Custom-screen path: the four inputs become ratioValue, selectedIndexA, rateValue
                // and amountValue, and only rateValue is narrowed to float here.
                RRateCustomActivity activity = (RRateCustomActivity) this.activity;
                activity.showAdWithId("rr_custom_click_calc");
                activity.ratioValue = RRateUtil.parseFloatInput(activity.mInputValue1);
                activity.selectedIndexA = RRateUtil.parseIntInput(activity.mInputValue2);
                activity.rateValue = RRateUtil.parseFloatInput(activity.mInputValue3).floatValue();
                activity.amountValue = RRateUtil.parseFloatInput(activity.mInputValue4);
                // A non-positive first value stops everything before any period or amount check
                // runs.
                if (activity.ratioValue <= 0) {
                    activity.rateApp("请输入数值！");
                    return;
                } else {
                    // For type 2 a missing or non-positive period count is replaced by 12, and the
                    // field is rewritten so the screen shows the value actually used.
                    if (activity.currentType == 2 && activity.selectedIndexA < 1) {
                        activity.selectedIndexA = 12;
                        activity.mInputValue2.setText(Integer.toString(12));
                    }
                    // Caps the period count, so an input of 5000 runs as 2400 and the field shows
                    // 2400.
                    if (activity.selectedIndexA > 2400) {
                        activity.selectedIndexA = 2400;
                        activity.mInputValue2.setText(Integer.toString(2400));
                    }
                    if (activity.selectedIndexA < 1) {
                        activity.rateApp("请输入分期期数");
                        return;
                    }
                    // Values below 1 already returned above, so this rejects exactly 1; the custom
                    // screen needs at least 2 periods, while the main path accepts 1.
                    if (activity.selectedIndexA < 2) {
                        activity.rateApp("分期期数要大于1");
                        return;
                    }
                    // Types 0 and 1 need a loan total of at least 1; other types fall through and
                    // get the 10000 default on the next check.
                    if ((activity.currentType == 1 || activity.currentType == 0) && activity.rateValue < 1) {
                        activity.rateApp("请输入贷款总额！");
                        return;
                    }
                    if (activity.rateValue < 1) {
                        activity.rateValue = 10000;
                        activity.mInputValue3.setText(Double.toString(10000));
                    }
                    // For type 0 the repayments must exceed the loan: 12 periods of 800 give 9600,
                    // which against a loan of 10000 is rejected.
                    if (activity.currentType == 0 && (activity.selectedIndexA * activity.ratioValue - activity.rateValue) <= 0) {
                        activity.rateApp("还款总额要大于贷款总额");
                        return;
                    }
                    // Guards against overflow before calculating: the per-period factor 1 +
                    // ratio/10000*30 is raised to the period count, so a ratio of 5 gives
                    // 1.015^periods, and an infinite double stops the calculation.
                    if (activity.currentType == 2 && Double.isInfinite(Math.pow(1 + (activity.ratioValue / 10000 * 30), activity.selectedIndexA))) {
                        activity.rateApp("日利率或者分期数太大！");
                        return;
                    }
                    // Same guard for type 3 with the factor 1 + ratio/100, so a ratio of 2 over 12
                    // periods gives 1.02^12.
                    if (activity.currentType == 3 && Double.isInfinite(Math.pow(1 + (activity.ratioValue / 100), activity.selectedIndexA))) {
                        activity.rateApp("月利率或者分期数太大！");
                        return;
                    }
                    String channelDetail = CommonConfigManager.channel;
                    // With no network the click ends silently, with no message and no change to
                    // the result area.
                    if (!ConfigHolder.manager.isNetworkAvailable()) {
                        return;
                    }
                    // The description block is swapped for the result list before calculating, so
                    // the list stays visible even if no result comes back.
                    activity.mLayoutResultDesc.setVisibility(View.GONE);
                    activity.mLayoutResultList.setVisibility(View.VISIBLE);
                    RRateUtil rrateUtil = RRateUtilHolder.instance;
                    // This path always passes true as the sixth argument, amountValue as the
                    // seventh and mode 1 as the last, and fillResult is called with the same mode
                    // 1.
                    rrateUtil.calculate(activity.ratioValue, activity.selectedIndexA, activity.rateValue, activity.currentType, true, activity.amountValue, 1);
                    activity.showAdWithId("rr_calc_custom");
                    rrateUtil.fillResult(1);
                    CalcResult result = rrateUtil.result;
                    // A null result leaves the three text views with their previous text.
                    if (result != null) {
                        activity.mTvTotalInterest.setText(result.totalInterest);
                        activity.mTvRealResult.setText(result.realResult);
                        activity.mTvFakeResult.setText(result.fakeResult);
                        return;
                    }
                }
                break;
            case 1:
                // Type 1 turns ads off for this screen: it sets the disabled flag, clears the
                // banner visibility flag and hides both the banner and its close button.
                RRateCustomActivity km = (RRateCustomActivity) this.activity;
                km.adDisabled = true;
                km.bannerVisible2 = false;
                km.mViewAdBanner.setVisibility(View.GONE);
                km.mBannerCloseAdBtn.setVisibility(View.GONE);
                break;
            default:
                // Main-screen path; rateType is read from a static field of RRActivity, while the
                // other settings come from the instance.
                RRActivity mainActivity = (RRActivity) this.activity;
                mainActivity.showAdWithId("main_click_calc");
                // The ad call above runs on every click, but input is read only after
                // ensurePrivacyAgreed returns true.
                if (BaseActivity.ensurePrivacyAgreed(mainActivity.baseActivity)) {
                    mainActivity.principal = RRateUtil.parseFloatInput(mainActivity.mInputValue1);
                    mainActivity.periods = RRateUtil.parseIntInput(mainActivity.mInputValue2);
                    // The loan total is parsed directly so that non-numeric text gives a message.
                    // A missing or empty field leaves 0, which is later either rejected or
                    // replaced by 10000 depending on rateType.
                    mainActivity.totalLoan = 0.0;
                    if (mainActivity.mInputValue3 != null) {
                        String inputStr = mainActivity.mInputValue3.getText().toString();
                        if (!inputStr.isEmpty()) {
                            try {
                                mainActivity.totalLoan = Double.parseDouble(inputStr);
                            } catch (NumberFormatException e) {
                                mainActivity.rateApp("请输入数值！");
                                return;
                            }
                        }
                    }
                    // A received amount of 0, whether from an empty field or a missing view, later
                    // means the received amount equals the loan total.
                    mainActivity.receivedAmount = 0.0;
                    if (mainActivity.mInputValue5 != null) {
                        String inputStr = mainActivity.mInputValue5.getText().toString();
                        if (!inputStr.isEmpty()) {
                            try {
                                mainActivity.receivedAmount = Double.parseDouble(inputStr);
                            } catch (NumberFormatException e) {
                                mainActivity.rateApp("请输入数值！");
                                return;
                            }
                        }
                    }
                    mainActivity.firstMonthPayAll = mainActivity.mSwitchFirstMonthPayAll.isChecked();
                    mainActivity.rate = RRateUtil.parseFloatInput(mainActivity.mInputValue4);
                    if (mainActivity.principal <= 0) {
                        // The prompt is built from the current label of the first input, so the
                        // message follows whatever that title shows.
                        mainActivity.rateApp("请输入" + (String) mainActivity.mTvTitle1.getText() + "！");
                        return;
                    } else {
                        // Same defaulting and 2400 cap as the custom path, but here a single
                        // period is accepted.
                        if (RRActivity.rateType == 2 && mainActivity.periods < 1) {
                            mainActivity.periods = 12;
                            mainActivity.mInputValue2.setText(Integer.toString(12));
                        }
                        if (mainActivity.periods > 2400) {
                            mainActivity.periods = 2400;
                            mainActivity.mInputValue2.setText(Integer.toString(2400));
                        }
                        if (mainActivity.periods < 1) {
                            mainActivity.rateApp("请输入分期期数");
                            return;
                        }
                        // Types 0, 1 and 7 need a loan total of at least 1; for every other type a
                        // missing total becomes 10000.
                        if ((RRActivity.rateType == 1 || RRActivity.rateType == 0 || RRActivity.rateType == 7) && mainActivity.totalLoan < 1) {
                            mainActivity.rateApp("请输入贷款总额！");
                            return;
                        }
                        if (mainActivity.totalLoan < 1) {
                            mainActivity.totalLoan = 10000;
                            if (mainActivity.mInputValue3 != null) {
                                mainActivity.mInputValue3.setText(Double.toString(10000));
                            }
                        }
                        // With a loan of 10000, an empty received amount becomes 10000, while
                        // 12000 is rejected as larger than the loan.
                        if (mainActivity.receivedAmount == 0) {
                            mainActivity.receivedAmount = mainActivity.totalLoan;
                        } else if (mainActivity.receivedAmount > mainActivity.totalLoan) {
                            mainActivity.rateApp("到手金额不能超过贷款总额！");
                            return;
                        }
                        // These repayment checks apply only for repayType 0 or 1.
                        if (mainActivity.repayType == 0 || mainActivity.repayType == 1) {
                            // Type 0: 12 periods of 900 give 10800, which minus a received amount
                            // of 10000 is positive and passes.
                            if (RRActivity.rateType == 0 && (mainActivity.periods * mainActivity.principal - mainActivity.receivedAmount) <= 0) {
                                mainActivity.rateApp("还款总额要大于贷款总额");
                                return;
                            } else if (RRActivity.rateType == 6 && (mainActivity.principal - mainActivity.receivedAmount) <= 0) {
                                mainActivity.rateApp("还款总额要大于贷款总额");
                                return;
                            }
                        }
                        // Each rate type gets its own overflow guard: a per-period factor is
                        // raised to the period count and an infinite result is rejected. For type
                        // 4 the first value is divided by 100 and then 12, so 12 gives
                        // 1.01^periods.
                        if (RRActivity.rateType == 2 && Double.isInfinite(Math.pow(1 + (mainActivity.principal / 10000 * 30), mainActivity.periods))) {
                            mainActivity.rateApp("日利率或者分期数太大！");
                            return;
                        } else if (RRActivity.rateType == 3 && Double.isInfinite(Math.pow(1 + (mainActivity.principal / 100), mainActivity.periods))) {
                            mainActivity.rateApp("月利率或者分期数太大！");
                            return;
                        } else if (RRActivity.rateType == 4 && Double.isInfinite(Math.pow(1 + (mainActivity.principal / 100 / 12), mainActivity.periods))) {
                            mainActivity.rateApp("年利率或者分期数太大！");
                            return;
                        } else if (RRActivity.rateType == 5 && Double.isInfinite(Math.pow(1 + (mainActivity.principal / 100) / mainActivity.periods, mainActivity.periods))) {
                            mainActivity.rateApp("总利率或者分期数太大！");
                            return;
                        } else {
                            // For types 0, 1, 7 and 6 the factor is cast to float before pow. Type
                            // 0 with 900 over 12 periods and 10000 received gives (10800 - 10000)
                            // / 12 / 10000 ≈ 0.00667, so the check is on 1.00667^12.
                            if (RRActivity.rateType == 0 && Double.isInfinite(Math.pow((float) ((mainActivity.principal * mainActivity.periods - mainActivity.receivedAmount) / mainActivity.periods / mainActivity.receivedAmount) + 1, mainActivity.periods))) {
                                mainActivity.rateApp((String) mainActivity.mTvTitle1.getText() + "或者分期数太大！");
                                return;
                            } else if (RRActivity.rateType == 1 && Double.isInfinite(Math.pow((float) (mainActivity.principal / mainActivity.periods / mainActivity.receivedAmount) + 1, mainActivity.periods))) {
                                mainActivity.rateApp("利息总额或者分期数太大！");
                                return;
                            } else if (RRActivity.rateType == 7 && Double.isInfinite(Math.pow((float) (mainActivity.principal / mainActivity.receivedAmount) + 1, mainActivity.periods))) {
                                mainActivity.rateApp("每月利息或者分期数太大！");
                                return;
                            } else if (RRActivity.rateType == 6 && Double.isInfinite(Math.pow((float) ((mainActivity.principal - mainActivity.receivedAmount) / mainActivity.periods / mainActivity.receivedAmount) + 1, mainActivity.periods))) {
                                mainActivity.rateApp("还款总额或者分期数太大！");
                                return;
                            } else {
                                // All checks passed; from here the calculation always runs for the
                                // listed repayTypes.
                                mainActivity.mLayoutResultDesc.setVisibility(View.GONE);
                                mainActivity.mLayoutResultList.setVisibility(View.VISIBLE);
                                int type = RRActivity.rateType;
                                // Types 6 and 7 are rewritten as type 1 before calculating, and
                                // principal on the activity keeps the converted value. Type 7 with
                                // 50 over 12 periods becomes 600. Type 6 with 10800 and 10000
                                // received becomes 800.
                                if (type == 6) {
                                    mainActivity.principal = (float) ((double) mainActivity.principal - mainActivity.receivedAmount);
                                    type = 1;
                                } else if (type == 7) {
                                    mainActivity.principal = mainActivity.principal * mainActivity.periods;
                                    type = 1;
                                }
                                // result mode passed to the calculation and used to fill the result
                                int mode = 0;
                                // In advanced mode repayType 0 gives mode 1 only when no full
                                // first-month payment is set and a positive rate is entered, and
                                // mode 0 otherwise. RepayType 1 gives mode 3 and repayType 2 gives
                                // mode 2. For any other repayType no calculate call is made here.
                                // Without advanced mode the mode is always 0.
                                if (mainActivity.advancedMode) {
                                    if (mainActivity.repayType == 0) {
                                        if (mainActivity.firstMonthPayAll) {
                                            RRateUtil rrateUtil = RRateUtilHolder.instance;
                                            // Only this call passes true for the full first-month
                                            // payment, and it passes 0 rather than the entered
                                            // rate.
                                            rrateUtil.calculate(mainActivity.principal, mainActivity.periods, mainActivity.receivedAmount, type, mainActivity.firstMonthPayAll, 0, 0);
                                            mode = 0;
                                        } else {
                                            mode = mainActivity.rate > 0 ? 1 : 0;
                                            RRateUtil rrateUtil = RRateUtilHolder.instance;
                                            rrateUtil.calculate(mainActivity.principal, mainActivity.periods, mainActivity.receivedAmount, type, false, mainActivity.rate, mode);
                                        }
                                    } else if (mainActivity.repayType == 1) {
                                        RRateUtil rrateUtil = RRateUtilHolder.instance;
                                        rrateUtil.calculate(mainActivity.principal, mainActivity.periods, mainActivity.receivedAmount, type, false, 0, 3);
                                        mode = 3;
                                    } else if (mainActivity.repayType == 2) {
                                        RRateUtil rrateUtil = RRateUtilHolder.instance;
                                        rrateUtil.calculate(mainActivity.principal, mainActivity.periods, mainActivity.receivedAmount, type, false, 0, 2);
                                        mode = 2;
                                    }
                                } else {
                                    RRateUtil rrateUtil = RRateUtilHolder.instance;
                                    rrateUtil.calculate(mainActivity.principal, mainActivity.periods, mainActivity.receivedAmount, type, false, 0, 0);
                                }
                                mainActivity.showAdWithId("rr_calc_main");

                                // 计算并填充结果
                                RRateUtil rrUtil = RRateUtilHolder.instance;
                                // fillResult receives the same mode that was given to calculate,
                                // so the filled text matches the calculation just run.
                                rrUtil.fillResult(mode);
                                CalcResult calcResult = rrUtil.result;
                                if (calcResult != null) {
                                    mainActivity.mTvTotalInterest.setText(calcResult.totalInterest);
                                    mainActivity.mTvRealResult.setText(calcResult.realResult);
                                    mainActivity.mTvFakeResult.setText(calcResult.fakeResult);
                                }

                                String channelDetail = CommonConfigManager.channel;
                                CommonConfigManager configManager = ConfigHolder.manager;
                                // The stored value is parsed with Integer.parseInt, so a
                                // non-numeric stored string throws NumberFormatException; a null
                                // or empty value counts as 0.
                                String pinLunValue = configManager.readPref("PinLun");
                                int pinLunCount = 0;
                                if (pinLunValue != null && !pinLunValue.isEmpty()) {
                                    pinLunCount = Integer.parseInt(pinLunValue);
                                }
                                // The dialog appears only when that stored count is 0 or less,
                                // isChinaBrandDevice returns true and the startup count has
                                // reached the int stored under config key 1043.
                                if (pinLunCount <= 0 && configManager.isChinaBrandDevice() && configManager.getStartupCount() >= configManager.getIntConfig("1043")) {
                                    String title = configManager.getStringConfig("1007");
                                    // Literal backslash-n sequences in the config text are turned
                                    // into real line breaks before display.
                                    String message = configManager.getStringConfig("1006").replace("\\n", "\n");
                                    // Each dialog part is filled only if the helper exposes that
                                    // view, so a missing button simply has no listener.
                                    AlertDialogHelper dialogHelper = new AlertDialogHelper(mainActivity, 0);
                                    TextView titleView = (TextView) dialogHelper.titleView;
                                    if (titleView != null) {
                                        titleView.setText(title);
                                        titleView.setVisibility(View.VISIBLE);
                                    }
                                    TextView messageView = (TextView) dialogHelper.messageView;
                                    if (messageView != null) {
                                        messageView.setText(message);
                                    }
                                    ActionClickListener positiveAction = new ActionClickListener(mainActivity, 1);
                                    TextView positiveButton = (Button) dialogHelper.positiveButton;
                                    if (positiveButton != null) {
                                        positiveButton.setText("好的");
                                        dialogHelper.positiveListener = positiveAction;
                                    }
                                    DialogAction negativeAction = new DialogAction(2);
                                    TextView negativeButton = (Button) dialogHelper.negativeButton;
                                    if (negativeButton != null) {
                                        negativeButton.setText("取消");
                                        dialogHelper.negativeListener = negativeAction;
                                    }
                                    dialogHelper.create().show();
                                }
                                // The banner is set up only when config is loaded and item 1025
                                // has the value "1", compared without regard to case; a missing
                                // item or value leaves it off.
                                boolean needInitBannerAd = false;
                                if (configManager.isConfigLoaded()) {
                                    Passage configItem = configManager.findConfigItem("1025");
                                    if (configItem != null && configItem.value != null) {
                                        String value = configItem.value;
                                        if (value.equalsIgnoreCase("1")) {
                                            needInitBannerAd = true;
                                        }
                                    }
                                }
                                if (needInitBannerAd) {
                                    mainActivity.initBannerAd("rr_click_close_ad", configManager.isFlag1030On());
                                }
                            }
                        }
                    }
                }
                break;
        }
    }
}
