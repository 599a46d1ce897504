/*
 * Runs the calculate button for six loan screens, chosen by calcType. The held activity is cast to
 * the matching screen, and its text inputs are read and checked. The parsed amount, rate and term
 * are written back into that activity's fields. The shared GlobalState.calculator is then run, and
 * the CalcResult it leaves in its loan field is copied into the screen's text views. Each failed
 * check passes a message to rateApp and returns before the calculator runs, so earlier results
 * stay on screen. The compound-growth screen fills the CalcResult itself in some modes and binds
 * calculator.rows to a RecyclerView. The calculator must run before loan is read, because that one
 * field serves every screen.
 */
package com.melnelia.belralor.ui.loan;

import app.passage.ConfigHolder;
import app.passage.LoanCalculator;

import android.view.View;

import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.ui.base.BaseActivity;

import java.util.Vector;

import rate.ui.SummaryAdapter;

import common.CalcResult;
import calc.GlobalState;

import decoration.ItemSpacingDecoration;

/**
 * Each instance is bound to one activity. calcType must match that activity's real class, because
 * onClick casts without checking and a mismatch throws ClassCastException.
 */
public final class LoanCalcClickListener implements View.OnClickListener {
    public final int calcType; // 0: LoanActivity, 1: LoanFuliActivity, 2: LoanGeRenActivity, 3: LoanGongjjActivity, 4: LoanShangYeActivity, other: LoanZuHeActivity
    /**
     * Cast in onClick to the concrete screen. All inputs are read from, and all intermediate
     * values and results are written to, this object's fields.
     */
    public final BaseActivity activity;

    public LoanCalcClickListener(BaseActivity activity, int calcType) {
        this.calcType = calcType;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity baseActivity = this.activity;
        switch (this.calcType) {
            case 0:
                LoanActivity loanActivity = (LoanActivity) baseActivity;
                // This showAdWithId call comes before any validation, so it runs even when inputs
                // are rejected. The later call with a second id runs only after a successful
                // calculation.
                loanActivity.showAdWithId("loan_click_calc");
                int loanType = loanActivity.loanType;
                // One term table serves both the loanType 0/1 branch and both parts of the mixed
                // branch below.
                int[] iArr = loanActivity.termMonths;
                // loanType 0 and 1 share the _sygjj views. They differ only in which ConfigHolder
                // method supplies a preset rate.
                if (loanType == 1 || loanType == 0) {
                    // sygjjMode picks how the amount is derived: 0 reads it directly, 1 multiplies
                    // area by unit price and a factor, and any other value multiplies a total
                    // price by that factor.
                    int i3 = loanActivity.sygjjMode;
                    if (i3 == 0) {
                        float f = LoanCalculator.readFloat(loanActivity.mInputValue1_sygjj);
                        if (f <= 0.0f) {
                            loanActivity.rateApp("\u8bf7\u8f93\u5165\u8d37\u6b3e\u603b\u989d\uff01");
                            return;
                        }
                        // totalLoan is stored before the rate and term checks. If a later check
                        // fails, this new amount stays in the activity even though the calculator
                        // is not run.
                        loanActivity.totalLoan = f;
                    } else {
                        float[] fArr = loanActivity.unitPriceValues;
                        if (i3 == 1) {
                            float f2 = LoanCalculator.readFloat(loanActivity.mInputValue2_sygjj);
                            if (f2 <= 0.0f) {
                                loanActivity.rateApp("\u8bf7\u8f93\u5165\u9762\u79ef\uff01");
                                return;
                            }
                            float f3 = LoanCalculator.readFloat(loanActivity.mInputValue3_sygjj);
                            if (f3 <= 0.0f) {
                                loanActivity.rateApp("\u8bf7\u8f93\u5165\u5355\u4ef7\uff01");
                                return;
                            } else {
                                // The amount is area times unit price times the factor at
                                // unitIndex, so unitIndex must be a valid index into
                                // unitPriceValues. For example, 90 * 20000 * 0.7 = 1,260,000. The
                                // product is a float, so it keeps only about seven significant
                                // digits.
                                loanActivity.totalLoan = (f2 * f3) * fArr[loanActivity.unitIndex];
                            }
                        } else {
                            float f4 = LoanCalculator.readFloat(loanActivity.mInputValue5_sygjj);
                            if (f4 <= 0.0f) {
                                loanActivity.rateApp("\u8bf7\u8f93\u5165\u623f\u5c4b\u603b\u4ef7\uff01");
                                return;
                            }
                            // The total price is scaled by the same factor, for example 2,000,000
                            // * 0.7 = 1,400,000.
                            loanActivity.totalLoan = f4 * fArr[loanActivity.unitIndex];
                        }
                    }
                    int i4 = loanActivity.loanType;
                    if (i4 == 0) {
                        int i5 = loanActivity.syRateIndex;
                        String[] strArr = loanActivity.syRateOptions;
                        // The last entry of syRateOptions means a custom rate typed into
                        // mInputValue4_sygjj, and any earlier index takes the configured rate for
                        // that index. With five options, indices 0 to 3 are presets and index 4
                        // reads the input.
                        if (i5 < strArr.length - 1) {
                            String channel = CommonConfigManager.channel;
                            loanActivity.rate = ConfigHolder.instance.getScaledRatio(i5);
                        } else {
                            loanActivity.rate = LoanCalculator.readFloat(loanActivity.mInputValue4_sygjj);
                        }
                    } else if (i4 == 1) {
                        int i6 = loanActivity.syRateIndex;
                        String[] strArr2 = loanActivity.gjjRateOptions2;
                        // For loanType 1 every preset index gives the same getDefaultRatio value.
                        // Only the last entry reads the custom input.
                        if (i6 < strArr2.length - 1) {
                            String channel2 = CommonConfigManager.channel;
                            loanActivity.rate = ConfigHolder.instance.getDefaultRatio();
                        } else {
                            loanActivity.rate = LoanCalculator.readFloat(loanActivity.mInputValue4_sygjj);
                        }
                    }
                    // The check runs after both paths, so a preset that comes back as zero is
                    // rejected just like an empty custom rate.
                    if (loanActivity.rate <= 0.0f) {
                        loanActivity.rateApp("\u8bf7\u8f93\u5165\u8d37\u6b3e\u5229\u7387\uff01");
                        return;
                    }
                    int i7 = loanActivity.termIndex;
                    // The term follows the same last-entry rule: earlier indices take a fixed
                    // month count from termMonths, and the last one reads mInputFenqi_sygjj.
                    if (i7 < iArr.length - 1) {
                        loanActivity.periods = iArr[i7];
                    } else {
                        loanActivity.periods = LoanCalculator.readInt(loanActivity.mInputFenqi_sygjj);
                    }
                    if (loanActivity.periods <= 0) {
                        loanActivity.rateApp("\u8bf7\u8f93\u5165\u5206\u671f\u6570\uff01");
                        return;
                    } else {
                        // The result list is shown only after every check passes. Here 0 is
                        // View.VISIBLE, and 8 further down is View.GONE.
                        loanActivity.mLayoutResultList_sygjj.setVisibility(0);
                    }
                } else if (loanType == 3) {
                    float f5 = LoanCalculator.readFloat(loanActivity.mInputValue1_geren);
                    if (f5 <= 0.0f) {
                        loanActivity.rateApp("\u8bf7\u8f93\u5165\u8d37\u6b3e\u603b\u989d\uff01");
                        return;
                    }
                    loanActivity.totalLoan = f5;
                    loanActivity.rate = LoanCalculator.readFloat(loanActivity.mInputValue4_geren);
                    if (loanActivity.rate <= 0.0f) {
                        loanActivity.rateApp("\u8bf7\u8f93\u5165\u8d37\u6b3e\u5229\u7387\uff01");
                        return;
                    }
                    loanActivity.periods = LoanCalculator.readInt(loanActivity.mInputFenqi_geren);
                    if (loanActivity.periods <= 0) {
                        loanActivity.rateApp("\u8bf7\u8f93\u5165\u5206\u671f\u6570\uff01");
                        return;
                    } else {
                        loanActivity.mLayoutResultDesc_geren.setVisibility(8);
                        loanActivity.mLayoutResultList_geren.setVisibility(0);
                    }
                } else {
                    // Mixed branch. checkInput alone decides validity, and when it returns false
                    // this method returns without calling rateApp itself.
                    if (loanActivity.checkInput()) {
                        // The two parts are set by checkInput beforehand. The sum is kept for the
                        // activity, but calculateCombined below takes the parts separately.
                        loanActivity.totalLoan = loanActivity.gjjLoan + loanActivity.syLoan;
                        String[] strArr3 = loanActivity.gjjRateOptions;
                        if (strArr3.length - 1 > 0) {
                            String channel3 = CommonConfigManager.channel;
                            loanActivity.gjjRate = ConfigHolder.instance.getDefaultRatio();
                        } else {
                            loanActivity.gjjRate = LoanCalculator.readFloat(loanActivity.mInputValue5);
                        }
                        double d3 = loanActivity.gjjLoan;
                        // A rate is demanded only for a part that is actually borrowed, so a part
                        // of 0.01 or less may have a zero rate. For example, gjjLoan 0 with
                        // gjjRate 0 passes, while gjjLoan 300000 with gjjRate 0 stops here.
                        if (d3 > 0.01d && loanActivity.gjjRate <= 0.0f) {
                            loanActivity.rateApp("\u8bf7\u8f93\u5165\u516c\u79ef\u91d1\u8d37\u6b3e\u5229\u7387\uff01");
                            return;
                        }
                        int i9 = loanActivity.rateIndex;
                        String[] strArr4 = loanActivity.syRateOptions2;
                        if (i9 < strArr4.length - 1) {
                            String channel4 = CommonConfigManager.channel;
                            loanActivity.syRate = ConfigHolder.instance.getScaledRatio(i9);
                        } else {
                            loanActivity.syRate = LoanCalculator.readFloat(loanActivity.mInputValue5);
                        }
                        // The same rule applies to the syLoan part and syRate.
                        if (loanActivity.syLoan > 0.01d && loanActivity.syRate <= 0.0f) {
                            loanActivity.rateApp("\u8bf7\u8f93\u5165\u5546\u4e1a\u8d37\u6b3e\u5229\u7387\uff01");
                            return;
                        }
                        // Both terms come only from the table, with no custom entry, so
                        // gjjTermIndex and syTermIndex must be valid indices into termMonths.
                        loanActivity.gjjMonths = iArr[loanActivity.gjjTermIndex];
                        loanActivity.syMonths = iArr[loanActivity.syTermIndex];
                        loanActivity.mLayoutResultList.setVisibility(0);
                    } else {
                        return;
                    }
                }
                // Dispatch by loanType. Types 0, 1 and 3 call the single-loan calculate with
                // identical arguments, and type 2 calls calculateCombined with each part's amount,
                // months and rate.
                int i11 = loanActivity.loanType;
                if (i11 == 0 || i11 == 1) {
                    LoanCalculator loanCalculator = GlobalState.calculator;
                    loanCalculator.calculate(loanActivity.totalLoan, loanActivity.periods, loanActivity.rate, loanActivity.repayMode, loanActivity.loanType);
                } else if (i11 == 3) {
                    LoanCalculator loanCalculator2 = GlobalState.calculator;
                    loanCalculator2.calculate(loanActivity.totalLoan, loanActivity.periods, loanActivity.rate, loanActivity.repayMode, loanActivity.loanType);
                } else if (i11 == 2) {
                    LoanCalculator loanCalculator3 = GlobalState.calculator;
                    loanCalculator3.calculateCombined(loanActivity.gjjLoan, loanActivity.syLoan, loanActivity.gjjMonths, loanActivity.syMonths, loanActivity.gjjRate, loanActivity.syRate, loanActivity.repayMode);
                }
                loanActivity.showAdWithId("loan_calc");
                int i12 = loanActivity.loanType;
                if (i12 == 1 || i12 == 0) {
                    // The calculator leaves its result in the shared loan field. The null check
                    // skips the text updates when no result is there, and the panel written here
                    // is the one made visible above.
                    CalcResult calcResult = (CalcResult) GlobalState.calculator.loan;
                    if (calcResult != null) {
                        loanActivity.mTvTotalLoan_sygjj.setText(calcResult.totalText);
                        loanActivity.mTvRRate_sygjj.setText(calcResult.annualRateText);
                        loanActivity.mTvResultAllInterest_sygjj.setText(calcResult.interestText);
                    }
                } else if (i12 == 3) {
                    CalcResult calcResult2 = (CalcResult) GlobalState.calculator.loan;
                    if (calcResult2 != null) {
                        loanActivity.mTvTotalLoan_geren.setText(calcResult2.totalText);
                        loanActivity.mTvRRate_geren.setText(calcResult2.annualRateText);
                        loanActivity.mTvResultAllInterest_geren.setText(calcResult2.interestText);
                    }
                } else {
                    CalcResult calcResult3 = (CalcResult) GlobalState.calculator.loan;
                    if (calcResult3 != null) {
                        loanActivity.mTvTotalLoan.setText(calcResult3.totalText);
                        loanActivity.mTvRRate.setText(calcResult3.annualRateText);
                        loanActivity.mTvResultAllInterest.setText(calcResult3.interestText);
                    }
                }
                loanActivity.showInterstitialAd();
                return;
            case 1:
                // Compound-growth screen with three modes. Mode 0 takes rate, periods and amount.
                // Mode 1 takes the total rate and periods and searches for the per-period rate.
                // Mode 2 takes the per-period rate and total rate and searches for the number of
                // periods.
                LoanFuliActivity loanFuliActivity = (LoanFuliActivity) baseActivity;
                loanFuliActivity.showAdWithId("fuli_click_calc");
                int i13 = loanFuliActivity.mode;
                if (i13 == 0) {
                    loanFuliActivity.rate = LoanCalculator.readFloat(loanFuliActivity.mInputValue1);
                    loanFuliActivity.periods = LoanCalculator.readInt(loanFuliActivity.mInputValue2);
                    loanFuliActivity.amount = LoanCalculator.readFloat(loanFuliActivity.mInputValue3).floatValue();
                    if (loanFuliActivity.rate <= 0.0f) {
                        loanFuliActivity.rateApp("\u8bf7\u8f93\u5165\u6bcf\u671f\u5229\u7387\uff01");
                        return;
                    }
                    // More than 1200 periods are clamped to 1200, and the clamped value is written
                    // back to the input so the screen shows the count actually used. This also
                    // bounds the Math.pow exponent below.
                    if (loanFuliActivity.periods > 1200) {
                        loanFuliActivity.periods = 1200;
                        loanFuliActivity.mInputValue2.setText(Integer.toString(1200));
                    }
                    if (loanFuliActivity.periods < 1) {
                        loanFuliActivity.rateApp("\u8bf7\u8f93\u5165\u5206\u671f\u671f\u6570");
                        return;
                    }
                    // An amount below 1 is not rejected: it is replaced by 1 and the input is
                    // overwritten.
                    if (loanFuliActivity.amount < 1.0d) {
                        loanFuliActivity.amount = 1.0d;
                        loanFuliActivity.mInputValue3.setText(Integer.toString(1));
                    }
                    loanFuliActivity.mLayoutResultDesc.setVisibility(8);
                    loanFuliActivity.mLayoutResultList.setVisibility(0);
                    LoanCalculator loanCalculator4 = GlobalState.calculator;
                    float f6 = loanFuliActivity.rate;
                    int i14 = loanFuliActivity.periods;
                    double d4 = loanFuliActivity.amount;
                    String channel5 = CommonConfigManager.channel;
                    // When isCalcEnabled is false this mode computes nothing, and the display
                    // below shows whatever CalcResult the calculator already held.
                    if (ConfigHolder.instance.isCalcEnabled()) {
                        CalcResult calcResult4 = (CalcResult) loanCalculator4.loan;
                        calcResult4.months = i14;
                        calcResult4.principal = d4;
                        double d5 = f6;
                        // factor is (1 + rate/100)^periods. For rate 5 over 12 periods, 1.05^12 ≈
                        // 1.796, so annualRateText formats about 179.6 and extraText formats 1000
                        // * 1.796 ≈ 1796 for an amount of 1000.
                        double pow = Math.pow((d5 / 100.0d) + 1.0d, i14);
                        calcResult4.factor = (float) pow;
                        calcResult4.annualRateText = LoanCalculator.formatAmount(pow * 100.0d) + "%";
                        calcResult4.extraText = LoanCalculator.formatAmount(d4 * pow) + "\u5143";
                        // calculateGrowth runs after the summary fields are set, and it receives
                        // the rate in percent, not as a fraction.
                        loanCalculator4.calculateGrowth(d4, f6, i14);
                    }
                } else if (i13 == 1) {
                    // The typed total percentage becomes a growth multiple, so 200 becomes 2.0.
                    loanFuliActivity.rate = LoanCalculator.readFloat(loanFuliActivity.mInputValue1) / 100.0f;
                    loanFuliActivity.periods = LoanCalculator.readInt(loanFuliActivity.mInputValue2);
                    loanFuliActivity.amount = LoanCalculator.readFloat(loanFuliActivity.mInputValue3).floatValue();
                    if (loanFuliActivity.rate <= 0.0f) {
                        loanFuliActivity.rateApp("\u8bf7\u8f93\u5165\u603b\u5229\u7387");
                        return;
                    }
                    // A multiple of 1 or less means no growth, so the typed total must exceed 100.
                    // For example, 150 passes as 1.5, while 100 is rejected.
                    if (loanFuliActivity.rate <= 1.0f) {
                        loanFuliActivity.rateApp("\u603b\u5229\u7387\u8981\u8d85\u8fc7100");
                        return;
                    }
                    if (loanFuliActivity.periods < 1) {
                        loanFuliActivity.rateApp("\u8bf7\u8f93\u5165\u5206\u671f\u671f\u6570");
                        return;
                    }
                    if (loanFuliActivity.amount < 1.0d) {
                        // In this mode an amount below 1 becomes 10000, not 1 as in mode 0, and
                        // the input is overwritten with the Double text.
                        loanFuliActivity.amount = 10000.0d;
                        loanFuliActivity.mInputValue3.setText(Double.toString(10000.0d));
                    }
                    loanFuliActivity.mLayoutResultDesc.setVisibility(8);
                    loanFuliActivity.mLayoutResultList.setVisibility(0);
                    LoanCalculator loanCalculator5 = GlobalState.calculator;
                    float f7 = loanFuliActivity.rate;
                    int i15 = loanFuliActivity.periods;
                    double d6 = loanFuliActivity.amount;
                    int i16 = 1;
                    double d2;
                    // raise the per-period rate in 0.1% steps until it compounds to the total rate
                    while (true) {
                        // The search ends at i16 = 100000, which is 10000 percent per period, and
                        // if the target is never reached d2 falls back to 1.0. For a total of 200
                        // (2.0) over 12 periods, 1.059^12 ≈ 1.99 and 1.06^12 ≈ 2.01, so the loop
                        // stops at i16 = 60.
                        if (i16 >= 100000) {
                            d2 = 1.0d;
                            break;
                        }
                        double d7 = i16 / 1000.0d;
                        if (Math.pow(d7 + 1.0d, i15) >= f7) {
                            // i16 counts tenths of a percent, so i16 / 10 is the rate in percent:
                            // 60 gives 6.0. Because the step is 0.1 percent, the found rate can
                            // overshoot the exact one by up to one step.
                            d2 = i16 / 10.0f;
                            break;
                        }
                        i16++;
                    }
                    CalcResult calcResult5 = (CalcResult) loanCalculator5.loan;
                    calcResult5.months = i15;
                    calcResult5.principal = d6;
                    double d8 = d2 / 100.0d;
                    // The factor is recomputed from the stepped rate, so factor and annualRateText
                    // show the growth actually reached (1.06^12 ≈ 2.012, about 201.2) rather than
                    // the typed total.
                    double pow2 = Math.pow(d8 + 1.0d, i15);
                    calcResult5.factor = (float) pow2;
                    calcResult5.annualRateText = LoanCalculator.formatAmount(pow2 * 100.0d) + "%";
                    // In this mode extraText shows the found per-period rate instead of an amount.
                    calcResult5.extraText = LoanCalculator.formatRate((float) d2) + "%";
                    loanCalculator5.calculateGrowth(d6, (float) d2, i15);
                } else if (i13 == 2) {
                    loanFuliActivity.rate = LoanCalculator.readFloat(loanFuliActivity.mInputValue1);
                    // Mode 2 reads the total rate from the second input, which the other two modes
                    // use for periods.
                    loanFuliActivity.totalRate = LoanCalculator.readFloat(loanFuliActivity.mInputValue2) / 100.0f;
                    loanFuliActivity.amount = LoanCalculator.readFloat(loanFuliActivity.mInputValue3).floatValue();
                    float f8 = loanFuliActivity.rate;
                    if (f8 <= 0.0f) {
                        loanFuliActivity.rateApp("\u8bf7\u8f93\u5165\u6bcf\u671f\u5229\u7387");
                        return;
                    }
                    if (loanFuliActivity.totalRate <= 0.0f) {
                        loanFuliActivity.rateApp("\u8bf7\u8f93\u5165\u603b\u5229\u7387");
                        return;
                    }
                    if (loanFuliActivity.totalRate <= 1.0f) {
                        loanFuliActivity.rateApp("\u603b\u5229\u7387\u8981\u8d85\u8fc7100");
                        return;
                    }
                    if (loanFuliActivity.amount < 1.0d) {
                        loanFuliActivity.amount = 100.0d;
                        loanFuliActivity.mInputValue3.setText(Double.toString(100.0d));
                    }
                    loanFuliActivity.mLayoutResultDesc.setVisibility(8);
                    loanFuliActivity.mLayoutResultList.setVisibility(0);
                    LoanCalculator loanCalculator6 = GlobalState.calculator;
                    float f9 = loanFuliActivity.rate;
                    float f10 = loanFuliActivity.totalRate;
                    double d9 = loanFuliActivity.amount;
                    int i17 = 1;
                    // count the periods needed for the per-period rate to compound to the total rate
                    while (true) {
                        // The period count is searched below 1500, and if the total is never
                        // reached the count falls back to 1. For rate 5 and total 200, 1.05^14 ≈
                        // 1.98 and 1.05^15 ≈ 2.08, so the result is 15 periods.
                        if (i17 < 1500) {
                            if (Math.pow((f9 / 100.0d) + 1.0d, i17) >= f10) {
                                break;
                            } else {
                                i17++;
                            }
                        } else {
                            i17 = 1;
                            break;
                        }
                    }
                    CalcResult calcResult6 = (CalcResult) loanCalculator6.loan;
                    calcResult6.months = i17;
                    calcResult6.principal = d9;
                    double d10 = f9;
                    // The factor is recomputed at the found count, so it can exceed the typed
                    // total, for example 2.08 against 2.0.
                    double pow3 = Math.pow((d10 / 100.0d) + 1.0d, i17);
                    calcResult6.factor = (float) pow3;
                    calcResult6.annualRateText = LoanCalculator.formatAmount(pow3 * 100.0d) + "\u5143";
                    // In this mode extraText holds the period count.
                    calcResult6.extraText = String.format("%d", Integer.valueOf(i17));
                    loanCalculator6.calculateGrowth(d9, f9, i17);
                }
                // All modes share this display. A mode value other than 0, 1 or 2 computes nothing
                // and shows the previous result.
                CalcResult calcResult7 = (CalcResult) GlobalState.calculator.loan;
                if (calcResult7 != null) {
                    loanFuliActivity.mTvResultExtInfo.setText(calcResult7.extraText);
                    loanFuliActivity.mTvRealResult.setText(calcResult7.annualRateText);
                }
                loanFuliActivity.showAdWithId("fuli_calc");
                // The layout manager is set on every click. The spacing decoration is added only
                // when none is present, so repeated clicks do not stack spacing.
                loanFuliActivity.m_recyclerView.setLayoutManager(loanFuliActivity.layoutManager);
                if (loanFuliActivity.m_recyclerView.getItemDecorationCount() < 1) {
                    loanFuliActivity.m_recyclerView.addItemDecoration(new ItemSpacingDecoration(loanFuliActivity.spacing));
                }
                LoanCalculator loanCalculator7 = GlobalState.calculator;
                // A new adapter is made on each click, and its items are the calculator's rows
                // list itself, cast to Vector, so it lists whatever rows the calculator currently
                // holds.
                SummaryAdapter summaryAdapter = new SummaryAdapter();
                summaryAdapter.items = (Vector) loanCalculator7.rows;
                loanFuliActivity.m_recyclerView.setAdapter(summaryAdapter);
                loanFuliActivity.showInterstitialAd();
                return;
            case 2:
                // Uses the same checks as the loanType 3 branch of LoanActivity. Here termIndex
                // holds the typed period count rather than an index, and calculate is called with
                // loan type 3 fixed.
                LoanGeRenActivity loanGeRenActivity = (LoanGeRenActivity) baseActivity;
                loanGeRenActivity.showAdWithId("loan_geren_click_calc");
                float f11 = LoanCalculator.readFloat(loanGeRenActivity.mInputValue1);
                if (f11 <= 0.0f) {
                    loanGeRenActivity.rateApp("\u8bf7\u8f93\u5165\u8d37\u6b3e\u603b\u989d\uff01");
                    return;
                }
                loanGeRenActivity.totalLoan = f11;
                loanGeRenActivity.annualRate = LoanCalculator.readFloat(loanGeRenActivity.mInputValue4);
                if (loanGeRenActivity.annualRate <= 0.0f) {
                    loanGeRenActivity.rateApp("\u8bf7\u8f93\u5165\u8d37\u6b3e\u5229\u7387\uff01");
                    return;
                }
                loanGeRenActivity.termIndex = LoanCalculator.readInt(loanGeRenActivity.mInputFenqi);
                if (loanGeRenActivity.termIndex <= 0) {
                    loanGeRenActivity.rateApp("\u8bf7\u8f93\u5165\u5206\u671f\u6570\uff01");
                    return;
                }
                loanGeRenActivity.mLayoutResultDesc.setVisibility(8);
                loanGeRenActivity.mLayoutResultList.setVisibility(0);
                GlobalState.calculator.calculate(loanGeRenActivity.totalLoan, loanGeRenActivity.termIndex, loanGeRenActivity.annualRate, loanGeRenActivity.modeIndex, 3);
                loanGeRenActivity.showAdWithId("geren_calc");
                CalcResult calcResult8 = (CalcResult) GlobalState.calculator.loan;
                if (calcResult8 != null) {
                    loanGeRenActivity.mTvTotalLoan.setText(calcResult8.totalText);
                    loanGeRenActivity.mTvRRate.setText(calcResult8.annualRateText);
                    loanGeRenActivity.mTvResultAllInterest.setText(calcResult8.interestText);
                }
                loanGeRenActivity.showInterstitialAd();
                return;
            case 3:
                // Follows LoanActivity's loanType 1 path with this screen's views. The amount
                // depends on typeIndex, every preset rate index gives getDefaultRatio, and
                // calculate gets loan type 1.
                LoanGongjjActivity loanGongjjActivity = (LoanGongjjActivity) baseActivity;
                loanGongjjActivity.showAdWithId("loan_gjj_calc");
                int i18 = loanGongjjActivity.typeIndex;
                if (i18 == 0) {
                    float f12 = LoanCalculator.readFloat(loanGongjjActivity.mInputValue1);
                    if (f12 <= 0.0f) {
                        loanGongjjActivity.rateApp("\u8bf7\u8f93\u5165\u8d37\u6b3e\u603b\u989d\uff01");
                        return;
                    }
                    loanGongjjActivity.totalLoan = f12;
                } else {
                    float[] fArr2 = loanGongjjActivity.percentValues;
                    if (i18 == 1) {
                        float f13 = LoanCalculator.readFloat(loanGongjjActivity.mInputValue2);
                        if (f13 <= 0.0f) {
                            loanGongjjActivity.rateApp("\u8bf7\u8f93\u5165\u9762\u79ef\uff01");
                            return;
                        }
                        float f14 = LoanCalculator.readFloat(loanGongjjActivity.mInputValue3);
                        if (f14 <= 0.0f) {
                            loanGongjjActivity.rateApp("\u8bf7\u8f93\u5165\u5355\u4ef7\uff01");
                            return;
                        } else {
                            // The amount is area * price * percentValues[percentIndex], so
                            // percentIndex must be a valid index.
                            loanGongjjActivity.totalLoan = (f13 * f14) * fArr2[loanGongjjActivity.percentIndex];
                        }
                    } else {
                        float f15 = LoanCalculator.readFloat(loanGongjjActivity.mInputValue5);
                        if (f15 <= 0.0f) {
                            loanGongjjActivity.rateApp("\u8bf7\u8f93\u5165\u623f\u5c4b\u603b\u4ef7\uff01");
                            return;
                        }
                        loanGongjjActivity.totalLoan = f15 * fArr2[loanGongjjActivity.percentIndex];
                    }
                }
                int i19 = loanGongjjActivity.rateIndex;
                String[] strArr5 = loanGongjjActivity.rateNames;
                if (i19 < strArr5.length - 1) {
                    String channel6 = CommonConfigManager.channel;
                    loanGongjjActivity.annualRate = ConfigHolder.instance.getDefaultRatio();
                } else {
                    loanGongjjActivity.annualRate = LoanCalculator.readFloat(loanGongjjActivity.mInputValue4);
                }
                if (loanGongjjActivity.annualRate <= 0.0f) {
                    loanGongjjActivity.rateApp("\u8bf7\u8f93\u5165\u8d37\u6b3e\u5229\u7387\uff01");
                    return;
                }
                int i20 = loanGongjjActivity.fenqiIndex;
                int[] iArr2 = loanGongjjActivity.fenqiMonths;
                // termIndex receives a month count from fenqiMonths for a preset entry, or the
                // typed value when the last entry is chosen.
                if (i20 < iArr2.length - 1) {
                    loanGongjjActivity.termIndex = iArr2[i20];
                } else {
                    loanGongjjActivity.termIndex = LoanCalculator.readInt(loanGongjjActivity.mInputFenqi);
                }
                if (loanGongjjActivity.termIndex <= 0) {
                    loanGongjjActivity.rateApp("\u8bf7\u8f93\u5165\u5206\u671f\u6570\uff01");
                    return;
                } else {
                    loanGongjjActivity.mLayoutResultList.setVisibility(0);
                }
                GlobalState.calculator.calculate(loanGongjjActivity.totalLoan, loanGongjjActivity.termIndex, loanGongjjActivity.annualRate, loanGongjjActivity.hkIndex, 1);
                loanGongjjActivity.showAdWithId("gjj_calc");
                CalcResult calcResult9 = (CalcResult) GlobalState.calculator.loan;
                if (calcResult9 != null) {
                    loanGongjjActivity.mTvTotalLoan.setText(calcResult9.totalText);
                    loanGongjjActivity.mTvRRate.setText(calcResult9.annualRateText);
                    loanGongjjActivity.mTvResultAllInterest.setText(calcResult9.interestText);
                }
                loanGongjjActivity.showInterstitialAd();
                return;
            case 4:
                // Follows LoanActivity's loanType 0 path with this screen's own views. Preset
                // rates come from getScaledRatio by index, and calculate gets loan type 0.
                LoanShangYeActivity loanShangYeActivity = (LoanShangYeActivity) baseActivity;
                loanShangYeActivity.showAdWithId("shangye_click_calc");
                int i21 = loanShangYeActivity.mode;
                if (i21 == 0) {
                    float f16 = LoanCalculator.readFloat(loanShangYeActivity.mInputValue1);
                    if (f16 <= 0.0f) {
                        loanShangYeActivity.rateApp("\u8bf7\u8f93\u5165\u8d37\u6b3e\u603b\u989d\uff01");
                        return;
                    }
                    loanShangYeActivity.totalLoan = f16;
                } else {
                    float[] fArr3 = loanShangYeActivity.unitPrices;
                    if (i21 == 1) {
                        float f17 = LoanCalculator.readFloat(loanShangYeActivity.mInputValue2);
                        if (f17 <= 0.0f) {
                            loanShangYeActivity.rateApp("\u8bf7\u8f93\u5165\u9762\u79ef\uff01");
                            return;
                        }
                        float f18 = LoanCalculator.readFloat(loanShangYeActivity.mInputValue3);
                        if (f18 <= 0.0f) {
                            loanShangYeActivity.rateApp("\u8bf7\u8f93\u5165\u5355\u4ef7\uff01");
                            return;
                        } else {
                            loanShangYeActivity.totalLoan = (f17 * f18) * fArr3[loanShangYeActivity.unitIndex];
                        }
                    } else {
                        float f19 = LoanCalculator.readFloat(loanShangYeActivity.mInputValue5);
                        if (f19 <= 0.0f) {
                            loanShangYeActivity.rateApp("\u8bf7\u8f93\u5165\u623f\u5c4b\u603b\u4ef7\uff01");
                            return;
                        }
                        loanShangYeActivity.totalLoan = f19 * fArr3[loanShangYeActivity.unitIndex];
                    }
                }
                int i22 = loanShangYeActivity.rateIndex;
                String[] strArr6 = loanShangYeActivity.rateOptions;
                if (i22 < strArr6.length - 1) {
                    String channel7 = CommonConfigManager.channel;
                    loanShangYeActivity.rate = ConfigHolder.instance.getScaledRatio(i22);
                } else {
                    loanShangYeActivity.rate = LoanCalculator.readFloat(loanShangYeActivity.mInputValue4);
                }
                if (loanShangYeActivity.rate <= 0.0f) {
                    loanShangYeActivity.rateApp("\u8bf7\u8f93\u5165\u8d37\u6b3e\u5229\u7387\uff01");
                    return;
                }
                int i23 = loanShangYeActivity.termIndex;
                int[] iArr3 = loanShangYeActivity.termMonths;
                if (i23 < iArr3.length - 1) {
                    loanShangYeActivity.periods = iArr3[i23];
                } else {
                    loanShangYeActivity.periods = LoanCalculator.readInt(loanShangYeActivity.mInputFenqi);
                }
                if (loanShangYeActivity.periods <= 0) {
                    loanShangYeActivity.rateApp("\u8bf7\u8f93\u5165\u5206\u671f\u6570\uff01");
                    return;
                } else {
                    loanShangYeActivity.mLayoutResultList.setVisibility(0);
                }
                GlobalState.calculator.calculate(loanShangYeActivity.totalLoan, loanShangYeActivity.periods, loanShangYeActivity.rate, loanShangYeActivity.repayMode, 0);
                loanShangYeActivity.showAdWithId("shangye_calc");
                CalcResult calcResult10 = (CalcResult) GlobalState.calculator.loan;
                if (calcResult10 != null) {
                    loanShangYeActivity.mTvTotalLoan.setText(calcResult10.totalText);
                    loanShangYeActivity.mTvRRate.setText(calcResult10.annualRateText);
                    loanShangYeActivity.mTvResultAllInterest.setText(calcResult10.interestText);
                }
                loanShangYeActivity.showInterstitialAd();
                return;
            default:
                // Combined loan. checkInput gates everything and the method returns silently when
                // it is false. Each rate follows the rule that the last entry is custom, here over
                // float arrays.
                LoanZuHeActivity loanZuHeActivity = (LoanZuHeActivity) baseActivity;
                loanZuHeActivity.showAdWithId("zuhe_click_calc");
                if (loanZuHeActivity.checkInput()) {
                    int i24 = loanZuHeActivity.gjjRateIndex;
                    float[] strArr7 = loanZuHeActivity.gjjRateValues;
                    if (i24 < strArr7.length - 1) {
                        String channel8 = CommonConfigManager.channel;
                        loanZuHeActivity.gjjCustomRate = ConfigHolder.instance.getDefaultRatio();
                    } else {
                        loanZuHeActivity.gjjCustomRate = LoanCalculator.readFloat(loanZuHeActivity.mInputValue3);
                    }
                    double d11 = loanZuHeActivity.syLoanAmount;
                    if (d11 > 0.01d && loanZuHeActivity.gjjCustomRate <= 0.0f) {
                        loanZuHeActivity.rateApp("\u8bf7\u8f93\u5165\u516c\u79ef\u91d1\u8d37\u6b3e\u5229\u7387\uff01");
                        return;
                    }
                    int i25 = loanZuHeActivity.syRateIndex;
                    float[] strArr8 = loanZuHeActivity.syBaseRates;
                    if (i25 < strArr8.length - 1) {
                        String channel9 = CommonConfigManager.channel;
                        loanZuHeActivity.syCustomRate = ConfigHolder.instance.getScaledRatio(i25);
                    } else {
                        loanZuHeActivity.syCustomRate = LoanCalculator.readFloat(loanZuHeActivity.mInputValue5);
                    }
                    double d12 = loanZuHeActivity.gjjLoanAmount;
                    if (d12 > 0.01d && loanZuHeActivity.syCustomRate <= 0.0f) {
                        loanZuHeActivity.rateApp("\u8bf7\u8f93\u5165\u5546\u4e1a\u8d37\u6b3e\u5229\u7387\uff01");
                        return;
                    }
                    int i26 = loanZuHeActivity.gjjTermIndex;
                    int[] iArr4 = loanZuHeActivity.termMonths;
                    // gjjSavedIndex and sySavedIndex receive month counts from termMonths. No
                    // custom term is read, so both term indices must be in range.
                    loanZuHeActivity.gjjSavedIndex = iArr4[i26];
                    loanZuHeActivity.sySavedIndex = iArr4[loanZuHeActivity.syTermIndex];
                    loanZuHeActivity.mLayoutResultList.setVisibility(0);
                    GlobalState.calculator.calculateCombined(loanZuHeActivity.syLoanAmount, loanZuHeActivity.gjjLoanAmount, loanZuHeActivity.gjjSavedIndex, loanZuHeActivity.sySavedIndex, loanZuHeActivity.gjjCustomRate, loanZuHeActivity.syCustomRate, loanZuHeActivity.repayModeIndex);
                    loanZuHeActivity.showAdWithId("zuhe_calc");
                    CalcResult calcResult11 = (CalcResult) GlobalState.calculator.loan;
                    if (calcResult11 != null) {
                        loanZuHeActivity.mTvTotalLoan.setText(calcResult11.totalText);
                        loanZuHeActivity.mTvRRate.setText(calcResult11.annualRateText);
                        loanZuHeActivity.mTvResultAllInterest.setText(calcResult11.interestText);
                    }
                    loanZuHeActivity.showInterstitialAd();
                    return;
                }
                return;
        }
    }
}
