/*
 * Works out the effective annual rate of an installment loan from the quoted terms, then turns it
 * into a repayment table. calculateLoan is the entry point: it resets loanState, picks one of four
 * repayment types and calls that type's rate method. The rate method turns the input into a total
 * interest percentage according to mode, then calls itself once with mode 5 to fill loanState with
 * totals, display texts and monthly amounts. A matching static convert method gives the nominal
 * rate text, and solveMonthlyRate searches for the equal-installment rate where one is needed.
 * buildSchedule then reads annualRate and loanState to fill resultItems with one row per period
 * plus a total row, so it must run after calculateLoan.
 */
package com.melnelia.belralor.utils;

import util.StringUtil;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import util.FormHelpers;

import calc.CalcResult;
import common.Record;

import com.melnelia.belralor.R;
import com.melnelia.belralor.data.CommonConfigManager;

import config.AppConfigHelper;

import java.util.Vector;

/**
 * The instance methods share annualRate, resultItems and loanState, so one instance holds one
 * calculation at a time, and later calls on it overwrite earlier results.
 */
public class BelraLorUtil {
    /**
     * Effective annual rate in percent, set by calculateLoan. buildSchedule types 0 and 1 divide
     * it by 1200 to get the monthly rate for the annuity split, so it must come from the same
     * calculation as loanState.
     */
    public float annualRate;
    /**
     * Raw Vector of Record rows written by buildSchedule: one per period in order, then the total
     * row from addTotalRow. It must hold a list before buildSchedule or addTotalRow runs.
     */
    public Vector resultItems;
    /**
     * Shared result object. calculateLoan clears and seeds it, the rate methods fill totals, texts
     * and payment amounts, and buildSchedule reads them back. It must be non-null before
     * calculateLoan or buildSchedule is called.
     */
    public CalcResult loanState;

    // 逐步降低年化利率, 直到等额本息月供与目标月供吻合
    public static float solveMonthlyRate(float rate, double principal, float termCount) {
        // rate is the total interest as a percent of principal, and the result is an annual
        // percentage. With a single term there is nothing to search, so the total is just scaled
        // by 12; for example, 2 becomes 24.
        if (termCount == 1.0F) {
            return rate * 12.0F;
        }
        // The search only moves downward from this starting point, so the answer must lie below
        // it. For rate 12 and 12 terms it starts at 12 / 13 * 24 ≈ 22.15.
        float guess = rate / (termCount + 1.0F) * 24.0F;
        double terms = termCount;
        // Target monthly payment when principal plus total interest is repaid in equal parts: rate
        // 12, principal 10000 and 12 terms give 1.12 * 10000 / 12 ≈ 933.33.
        double targetPayment = (rate / 100.0F + 1.0F) * principal / terms;
        int iterations = 0;
        // Each pass lowers the guess by 0.001 percentage points and tests the bracket from guess −
        // 0.001 to guess. If the guess reaches 0 or below before a bracket is found, that
        // non-positive value is returned.
        while (guess > 0.0F) {
            guess -= 0.001F;
            // Converts the annual percent to a monthly fraction; for example, 21.46 becomes about
            // 0.01788.
            float monthlyRate = guess / 12.0F / 100.0F;
            double growth = Math.pow(monthlyRate + 1.0F, terms);
            if (growth == Double.NaN) {
                break;
            }
            float nextMonthlyRate = (guess - 0.001F) / 12.0F / 100.0F;
            double nextGrowth = Math.pow(nextMonthlyRate + 1.0F, terms);
            // Stops at the first guess whose annuity payment P·r·(1+r)^n / ((1+r)^n − 1) is still
            // at or above the target while the next step down falls below it. In the 12-term
            // example that happens just under 21.46. The counter caps the search at about ten
            // million steps.
            if (monthlyRate * principal * growth / (growth - 1.0) >= targetPayment
                    && nextMonthlyRate * principal * nextGrowth / (nextGrowth - 1.0) < targetPayment
                    || ++iterations > 9999999) {
                break;
            }
        }
        return guess;
    }

    // 解析金额
    public static Float parseFloatText(EditText editText) {
        // A null field, empty text or text that is not a number, such as a lone "." or one with a
        // thousands separator, gives 0.
        if (editText == null) {
            return 0.0f;
        }
        String text = editText.getText().toString();
        try {
            // Float.parseFloat also accepts surrounding spaces and forms such as "1e3", so those
            // parse to numbers rather than falling back to 0.
            return text.isEmpty() ? 0.0f : Float.parseFloat(text);
        } catch (NumberFormatException e) {
            return 0.0f;
        }
    }

    // 解析整数
    public static Integer parseIntText(EditText editText) {
        // A null field or empty text gives 0.
        if (editText == null) {
            return 0;
        }
        String text = editText.getText().toString();
        // Unlike parseFloatText there is no catch here, so text such as "1.5" or "abc" makes
        // Integer.parseInt throw NumberFormatException to the caller.
        return text.isEmpty() ? 0 : Integer.parseInt(text);
    }

    // 格式化为两位小数字符串
    public static String formatAmount(float value) {
        // Both two-decimal formatters use the default locale, so where the decimal separator is a
        // comma, 3.14159 shows as "3,14" rather than "3.14". The results are concatenated straight
        // into summary strings.
        return String.format("%.2f", value);
    }

    // 格式化为两位小数字符串
    public static String formatMoney(double value) {
        return String.format("%.2f", value);
    }

    // 格式化 1 位小数
    public static String formatOneDecimal(double value) {
        // One-decimal form used for the principal, interest and total texts ending in 元, while
        // summaries use the two-decimal helpers; 1518.75 gives "1518.8".
        return String.format("%.1f", value);
    }

    /**
     * Rate path for repayment type 3, where each month repays principal / termCount plus interest
     * on the balance still owed. Modes 0–4 only rescale inputRate into a total interest percentage
     * and call again with mode 5. Mode 5, and any other mode value, derives the monthly rate,
     * fills loanState and returns the effective annual percentage, or 0 when the guard below
     * fails.
     */
    public final float reverseRateFromMonthly(double inputRate, float termCount, double principal, int mode, boolean isInterestFirst) {
        float rate;
        if (mode == 0) {
            double terms = termCount;
            // Mode 0: inputRate is the first-month payment. Subtracting the fixed principal share
            // and dividing by principal gives the monthly rate, and multiplying by the sum of
            // balances n·P − (n−1)·P/2 gives total interest. Example: P 12000, 12 terms, first
            // payment 1120 → monthly rate 120 / 12000 = 0.01, balances sum 78000, interest 780,
            // total rate 6.5.
            rate = reverseRateFromMonthly((float) ((terms * principal - (termCount - 1.0F) * principal / 2.0)
                    * (float) ((inputRate - principal / terms) / principal) / principal * 100.0), termCount, principal, 5, isInterestFirst);
        } else if (mode == 1) {
            // Mode 1: inputRate is the total interest amount, so 780 on 12000 becomes 6.5.
            rate = reverseRateFromMonthly((float) (inputRate * 100.0 / principal), termCount, principal, 5, isInterestFirst);
        } else if (mode == 3) {
            // Mode 3: a monthly rate in percent spread over n months, so 1 over 12 terms gives 12.
            rate = reverseRateFromMonthly((float) (inputRate * termCount), termCount, principal, 5, isInterestFirst);
        } else if (mode == 4) {
            // Mode 4: an annual percent scaled to the term, so 12 over 6 terms gives 6.
            rate = reverseRateFromMonthly((float) (inputRate / 12.0 * termCount), termCount, principal, 5, isInterestFirst);
        } else if (mode == 2) {
            // Mode 2: a daily rate in per ten thousand. 360 days make 30 per month, and dividing
            // by 100 turns per ten thousand into percent, so 5 over 12 terms gives 5 * 30 * 12 /
            // 100 = 18.
            double totalRate = (float) (inputRate * 360.0 / 12.0 * termCount / 100.0);
            rate = reverseRateFromMonthly(totalRate, termCount, principal, 5, isInterestFirst);
        } else {
            float totalRate = (float) inputRate;
            // A principal under 0.001 would put a near-zero divisor below, so it falls through to
            // a 0 result without writing loanState. The same happens when AppConfigHelper reports
            // invalid.
            if (!(principal < 0.001)) {
                String channel = CommonConfigManager.channel;
                if (AppConfigHelper.instance.isValid()) {
                    double interestAmount = totalRate / 100.0F * principal;
                    CalcResult state = this.loanState;
                    state.totalInterest = interestAmount;
                    double terms = termCount;
                    // Inverts the mode 0 formula: total interest divided by the sum of balances is
                    // the monthly rate. With P 12000, 12 terms and total rate 6.5, 780 / 78000 =
                    // 0.01, so the annual rate becomes 12.
                    float monthlyRate = (float) (interestAmount / (principal * terms - principal * (termCount - 1.0F) / 2.0));
                    rate = (float) (monthlyRate * 12.0F * 100.0);
                    double monthlyPrincipal = principal / terms;
                    double monthlyRateValue = monthlyRate;
                    // The first payment is the largest: principal times the monthly rate plus the
                    // fixed share, 120 + 1000 = 1120 in the example. Each later month pays share ×
                    // rate less, 10 here, and buildSchedule type 3 uses this step to lower the
                    // payments.
                    double firstPayment = principal * monthlyRateValue + monthlyPrincipal;
                    state.monthlyDecrease = (float) (monthlyPrincipal * monthlyRateValue);
                    state.monthlyPayment = firstPayment;
                    state.realRateText = formatAmount(rate).concat("%");
                    // Reads state.principal before this method assigns it below, so it relies on
                    // calculateLoan having stored the principal first.
                    state.interestRatio = (float) (state.totalInterest / state.principal * 100.0);
                    String summary = StringUtil.concat(String.format("贷款金额: %s, 分期数: %.0f", formatMoney(principal),
                            Float.valueOf(termCount)).concat(","), StringUtil.concat3("真实年化利率: ", formatAmount(rate), "%, "));
                    double totalInterest = state.totalInterest;
                    String interestText = formatOneDecimal(totalInterest);
                    String ratioText = formatAmount((float) (totalInterest / principal * 100.0));
                    String totalText = formatMoney(state.totalInterest + principal);
                    String firstPaymentText = formatMoney(state.monthlyPayment);
                    String detail = StringUtil.concat(StringUtil.concat(summary,
                            StringUtil.buildSummary("利息总额: ", interestText, ", 累计利率: ", ratioText,
                                    "%, \n本息合计: ").append(totalText).append(", 首月还: ").append(firstPaymentText)
                                    .toString()), ",");
                    String monthlyRateText;
                    // Monthly interest text in Chinese units. From 12 percent a year upward it
                    // shows rate / 12 with 分 (18 gives 1.50分). Below that it shows ten times as
                    // much with 厘 (6 gives 5.00厘).
                    if (rate >= 12.0) {
                        monthlyRateText = formatAmount(rate / 12.0F).concat("分 ");
                    } else {
                        monthlyRateText = formatAmount(10.0F * rate / 12.0F).concat("厘 ");
                    }
                    state.monthlyInterestText = monthlyRateText;
                    String loanDetail = StringUtil.concat(StringUtil.concat(StringUtil.concat(StringUtil.concat(detail, "月息: "), monthlyRateText), ","),
                            "每月递减: ".concat(formatMoney(state.monthlyDecrease)));
                    // calculateLoan sets nominalRateText and hintText only after this method
                    // returns, so clearing them here loses nothing. firstPayment is 0 because this
                    // type has no custom first month.
                    state.nominalRateText = "";
                    state.hintText = "";
                    state.termCount = (int) termCount;
                    state.principal = principal;
                    state.monthlyPayment = firstPayment;
                    state.realRate = rate;
                    state.summary = loanDetail;
                    state.interestFirst = false;
                    state.firstPayment = 0.0;
                    state.principalText = formatOneDecimal(principal).concat("元");
                    state.interestText = formatOneDecimal(state.totalInterest).concat("元");
                    state.totalText = formatOneDecimal(state.totalInterest + principal).concat("元");
                    return rate;
                }
            }
            // Reached when the principal is under 0.001 or the config check fails: returns 0 and
            // leaves loanState as calculateLoan seeded it.
            rate = 0.0F;
        }
        return rate;
    }

    /**
     * Rate path for repayment type 1: equal installments where the first month may be a custom
     * amount. The parameter annualRate shadows the field, so these lines read the input value and
     * never the field. Modes 0–4 rescale it into a total interest percentage and call again with
     * mode 5, which fills loanState inside the labeled block and returns the effective annual
     * percentage.
     */
    public final float calcRateWithFirstPayment(float annualRate, float termCount, double principal, int mode, float firstPaymentAmount) {
        float realRate = 0.0F;
        if (mode == 0) {
            // Mode 0: the input is the regular monthly payment. Without a first payment the total
            // rate is (payment × n − P) / P, so 933.33 × 12 on 10000 gives about 12. With a first
            // payment, StringUtil.calcBalance supplies the amount compared against the principal.
            realRate = calcRateWithFirstPayment(firstPaymentAmount > 0.0F
                    ? (float) ((StringUtil.calcBalance(termCount, 1.0F, annualRate, firstPaymentAmount) - principal) * 100.0 / principal)
                    : (float) ((annualRate * termCount - principal) * 100.0 / principal), termCount, principal, 5, firstPaymentAmount);
        } else if (mode == 1) {
            // Mode 1 treats the input as total interest. Modes 3, 2 and 4 scale a monthly, daily
            // (per ten thousand) or annual rate to the whole term, as in reverseRateFromMonthly.
            realRate = calcRateWithFirstPayment((float) (annualRate * 100.0F / principal), termCount, principal, 5, firstPaymentAmount);
        } else if (mode == 3) {
            realRate = calcRateWithFirstPayment(annualRate * termCount, termCount, principal, 5, firstPaymentAmount);
        } else if (mode == 2) {
            realRate = calcRateWithFirstPayment(annualRate * 360.0F / 12.0F * termCount / 100.0F, termCount, principal, 5, firstPaymentAmount);
        } else if (mode == 4) {
            realRate = calcRateWithFirstPayment(annualRate / 12.0F * termCount, termCount, principal, 5, firstPaymentAmount);
        } else {
            CalcResult state = this.loanState;
            summary:
            {
                double monthlyPay;
                // The custom case needs a positive first payment and more than one term, because
                // the remaining payments are spread over termCount − 1 months. Otherwise the plain
                // equal-payment branch runs, even if a first payment was given.
                if (firstPaymentAmount > 0.0F && termCount > 1.0F) {
                    if (principal < 0.001) {
                        // Breaking out of the block skips every loanState write below, so realRate
                        // stays 0 and no rate text, summary or monthly payment is stored.
                        break summary;
                    }
                    String channel = CommonConfigManager.channel;
                    if (!AppConfigHelper.instance.isValid()) {
                        break summary;
                    }
                    // Total interest from the total rate; for example, 10 on 12000 gives 1200.
                    double interest = annualRate / 100.0F * principal;
                    state.totalInterest = interest;
                    double firstPayment = firstPaymentAmount;
                    float restTerms = termCount - 1.0F;
                    double restTermsValue = restTerms;
                    // 计算之后每月还款金额
                    monthlyPay = (principal + interest - firstPayment) / restTermsValue;
                    // The code branches on how the first payment compares with the later ones.
                    // With P 12000, interest 1200, 12 terms and a first payment of 2000, the later
                    // payment is (12000 + 1200 − 2000) / 11 ≈ 1018.18, so the first-is-larger
                    // branch runs.
                    if (firstPayment >= monthlyPay) {
                        if (firstPayment < principal) {
                            double extra = firstPayment - monthlyPay;
                            double terms = termCount;
                            // Treats the surplus of the first payment as principal repaid up
                            // front. 2000 − 1018.18 = 981.82 gives 81.82 + 11018.18 = 11100. The
                            // total rate passed on is then (12 × 1018.18 − 11100) / 11100 ≈ 10.07
                            // before solveMonthlyRate annualizes it.
                            double equivalentPrincipal = extra / terms + (principal - extra);
                            realRate = solveMonthlyRate((float) ((terms * monthlyPay - equivalentPrincipal) * 100.0 / equivalentPrincipal),
                                    equivalentPrincipal, termCount);
                        } else {
                            // When the first payment reaches the whole principal, the rate is
                            // rebuilt from the total interest plus an adjustment. That adjustment
                            // uses the plain equal-payment rate from an inner solveMonthlyRate
                            // call, so this branch runs the search twice.
                            realRate = solveMonthlyRate((float) ((firstPaymentAmount / 2.0F / termCount * restTermsValue * termCount / 2.0
                                    * solveMonthlyRate(annualRate, principal, termCount) / 12.0 / 100.0 + interest) * 100.0 / principal),
                                    principal, termCount);
                        }
                    } else {
                        // 首月还款小于后续月还款
                        double restPrincipal = principal - firstPayment;
                        // Interest carried by the later months once the first payment counts
                        // wholly as principal. The rate is solved over termCount − 1 terms on the
                        // remaining principal, with an inner search on the same remainder feeding
                        // the adjustment for the smaller first month.
                        double restInterest = monthlyPay * restTermsValue - restPrincipal;
                        realRate = solveMonthlyRate((float) (((monthlyPay - firstPayment)
                                * solveMonthlyRate((float) (restInterest * 100.0 / restPrincipal), restPrincipal, restTerms) / 12.0 / 100.0
                                + restInterest) * 100.0 / restPrincipal), restPrincipal, restTerms);
                    }
                } else {
                    // 等额本息, 月供一样
                    double interest = annualRate / 100.0F * principal;
                    // Plain equal payments: total rate 12 on 10000 over 12 terms gives 933.33 a
                    // month, and solveMonthlyRate turns that into just under 21.46 percent a year.
                    monthlyPay = (interest + principal) / termCount;
                    realRate = solveMonthlyRate(annualRate, principal, termCount);
                    state.totalInterest = interest;
                }
                // Shared tail for both cases. interestRatio divides by the state.principal that
                // calculateLoan stored before this call.
                state.realRateText = formatAmount(realRate).concat("%");
                state.interestRatio = (float) (state.totalInterest / state.principal * 100.0);
                String summaryText = StringUtil.concat(String.format("贷款金额: %s, 分期数: %.0f", formatMoney(principal),
                        Float.valueOf(termCount)).concat(","), StringUtil.concat3("真实年化利率: ", formatAmount(realRate), "%, "));
                double totalInterest = state.totalInterest;
                String interestText = formatOneDecimal(totalInterest);
                String ratioText = formatAmount((float) (totalInterest / principal * 100.0));
                String totalText = formatMoney(state.totalInterest + principal);
                String detail = StringUtil.concat(StringUtil.concat(summaryText,
                        StringUtil.buildSummary("利息总额: ", interestText, ", 累计利率: ", ratioText,
                                "%, \n本息合计: ").append(totalText).toString()), ",");
                String monthlyRateText;
                if (realRate >= 12.0) {
                    monthlyRateText = formatAmount(realRate / 12.0F).concat("分 ");
                } else {
                    monthlyRateText = formatAmount(10.0F * realRate / 12.0F).concat("厘 ");
                }
                state.monthlyInterestText = monthlyRateText;
                String withRate = StringUtil.concat(StringUtil.concat(StringUtil.concat(detail, "月息: "), monthlyRateText), ",");
                // With a custom first payment the summary shows that amount and the later payment;
                // otherwise it shows a single monthly amount.
                String loanDetail = firstPaymentAmount > 0.0F
                        ? StringUtil.concat(withRate, StringUtil.join4("首月还: ", formatMoney(firstPaymentAmount),
                        ", 之后每月还: ", formatMoney(monthlyPay)))
                        : StringUtil.concat(withRate, "每月还: ".concat(formatMoney(monthlyPay)));
                state.nominalRateText = "";
                state.hintText = "";
                state.termCount = (int) termCount;
                state.principal = principal;
                // In the custom case monthlyPayment is the payment for months 2 onward, and
                // firstPayment holds the first. buildSchedule type 1 reads both.
                state.monthlyPayment = monthlyPay;
                state.realRate = realRate;
                state.summary = loanDetail;
                // interestFirst here only records that a custom first payment was given.
                // buildSchedule type 1 decides from firstPayment and monthlyPayment instead.
                state.interestFirst = firstPaymentAmount > 0.0F;
                state.firstPayment = firstPaymentAmount;
                state.principalText = formatOneDecimal(principal).concat("元");
                state.interestText = formatOneDecimal(state.totalInterest).concat("元");
                state.totalText = formatOneDecimal(state.totalInterest + principal).concat("元");
            }
        }
        return realRate;
    }

    /**
     * Nominal-rate counterpart of calcRateWithFirstPayment, used for the rate text shown beside
     * the effective one. It applies the same mode rescaling into a total percentage, and mode 5
     * then spreads the total evenly per year. It writes no state and has no config check.
     */
    public static float convertRateByMode(float sourceRate, float termFloat, double amount, int mode, float orderFirpay) {
        if (mode == 0) {
            return convertRateByMode(orderFirpay > 0.0f ? (float) ((StringUtil.calcBalance(termFloat, 1.0f, sourceRate, orderFirpay) - amount) * 100.0d / amount) : (float) ((sourceRate * termFloat - amount) * 100.0d / amount), termFloat, amount, 5, orderFirpay);
        } else if (mode == 1) {
            return convertRateByMode((float) (sourceRate * 100.0f / amount), termFloat, amount, 5, orderFirpay);
        } else {
            if (mode == 3) {
                return convertRateByMode(sourceRate * termFloat, termFloat, amount, 5, orderFirpay);
            } else if (mode == 2) {
                return convertRateByMode(sourceRate * 360.0f / 12.0f * termFloat / 100.0f, termFloat, amount, 5, orderFirpay);
            } else if (mode == 4) {
                return convertRateByMode(sourceRate * termFloat / 12.0f, termFloat, amount, 5, orderFirpay);
            } else {
                // 12 × total / terms; for example, a total of 12 over 24 terms gives 6 percent a
                // year. A termFloat of 0 yields infinity or NaN.
                return (12.0f * sourceRate) / termFloat;
            }
        }
    }

    /**
     * Nominal-rate counterpart of reverseRateFromMonthly for repayment type 3. Mode 0 reads a
     * first-month payment through the same sum-of-balances formula. Mode 5 returns 12 × total /
     * terms, so the 6.5 total from the 12-term example shows as 6.5, beside an effective 12.
     */
    public static float convertPrincipalRate(float sourceRate, float termFloat, double amount, int mode, boolean isInterestFirst) {
        if (mode == 0) {
            double terms = termFloat;
            return convertPrincipalRate((float) ((terms * amount - (termFloat - 1.0f) * amount / 2.0d) * (float) ((sourceRate - amount / terms) / amount) / amount * 100.0d), termFloat, amount, 5, isInterestFirst);
        } else if (mode == 1) {
            return convertPrincipalRate((float) (sourceRate * 100.0f / amount), termFloat, amount, 5, isInterestFirst);
        } else {
            if (mode == 3) {
                return convertPrincipalRate(sourceRate * termFloat, termFloat, amount, 5, isInterestFirst);
            } else if (mode == 4) {
                return convertPrincipalRate(sourceRate / 12.0f * termFloat, termFloat, amount, 5, isInterestFirst);
            } else if (mode == 2) {
                return convertPrincipalRate(sourceRate * 360.0f / 12.0f * termFloat / 100.0f, termFloat, amount, 5, isInterestFirst);
            } else {
                return (12.0f * sourceRate) / termFloat;
            }
        }
    }

    /**
     * Nominal-rate counterpart for repayment type 0. Mode 0 reads a monthly payment as (payment ×
     * n − P) / P. Mode 5 returns 12 × total / terms, or 0 when AppConfigHelper reports invalid.
     */
    public static float convertInterestRate(float sourceRate, float termFloat, double amount, int mode, boolean isInterestFirst) {
        if (mode == 0) {
            return convertInterestRate((float) ((sourceRate * termFloat - amount) * 100.0d / amount), termFloat, amount, 5, isInterestFirst);
        } else if (mode == 1) {
            return convertInterestRate((float) (sourceRate * 100.0f / amount), termFloat, amount, 5, isInterestFirst);
        } else {
            if (mode == 3) {
                return convertInterestRate(sourceRate * termFloat, termFloat, amount, 5, isInterestFirst);
            } else if (mode == 2) {
                return convertInterestRate(sourceRate * 360.0f / 12.0f * termFloat / 100.0f, termFloat, amount, 5, isInterestFirst);
            } else if (mode == 4) {
                return convertInterestRate(sourceRate / 12.0f * termFloat, termFloat, amount, 5, isInterestFirst);
            } else {
                String channel = CommonConfigManager.channel;
                if (!AppConfigHelper.instance.isValid()) {
                    return 0.0f;
                }
                return (12.0f * sourceRate) / termFloat;
            }
        }
    }

    /**
     * Nominal-rate counterpart for repayment type 2, where the monthly payment is interest only.
     * Mode 0 takes payment × n over principal, so 120 a month on 12000 for 12 months gives a total
     * of 12, shown as 12 a year.
     */
    public static float convertRateSimple(float annualRate, float termFloat, double amount, int mode) {
        if (mode == 0) {
            return convertRateSimple((float) (annualRate * termFloat * 100.0f / amount), termFloat, amount, 5);
        } else if (mode == 1) {
            return convertRateSimple((float) (annualRate * 100.0f / amount), termFloat, amount, 5);
        } else {
            if (mode == 3) {
                return convertRateSimple(annualRate * termFloat, termFloat, amount, 5);
            } else if (mode == 4) {
                return convertRateSimple(annualRate / 12.0f * termFloat, termFloat, amount, 5);
            } else if (mode == 2) {
                return convertRateSimple(annualRate * 360.0f / 12.0f * termFloat / 100.0f, termFloat, amount, 5);
            } else {
                return (12.0f * annualRate) / termFloat;
            }
        }
    }

    /**
     * Rate path for repayment type 0: equal monthly installments, or a variant where the whole
     * interest is paid with the first month and principal in equal shares. Modes 0–4 rescale
     * inputRate into a total percentage and call again with mode 5. Mode 5, and any other mode
     * value, computes the effective annual percentage, fills loanState and returns it.
     */
    public final float calcRateInterestOnly(double inputRate, float termCount, double principal, int mode, boolean isInterestFirst) {
        float rate;
        if (mode == 0) {
            // Mode 0: a monthly payment, so the total rate is (payment × n − P) / P; 933.33 over
            // 12 months on 10000 gives about 12.
            rate = calcRateInterestOnly((float) ((inputRate * termCount - principal) * 100.0 / principal), termCount, principal, 5, isInterestFirst);
        } else if (mode == 1) {
            rate = calcRateInterestOnly((float) (inputRate * 100.0 / principal), termCount, principal, 5, isInterestFirst);
        } else if (mode == 3) {
            rate = calcRateInterestOnly((float) (inputRate * termCount), termCount, principal, 5, isInterestFirst);
        } else if (mode == 2) {
            rate = calcRateInterestOnly((float) (inputRate * 360.0 / 12.0 * termCount / 100.0), termCount, principal, 5, isInterestFirst);
        } else if (mode == 4) {
            double totalRate = (float) (inputRate / 12.0 * termCount);
            rate = calcRateInterestOnly(totalRate, termCount, principal, 5, isInterestFirst);
        } else {
            rate = (float) inputRate;
            CalcResult calcState = this.loanState;
            double monthlyPayment;
            if (mode == 2) {
                String channel = CommonConfigManager.channel;
                if (!AppConfigHelper.instance.isValid()) {
                    return 0.0f;
                }
                monthlyPayment = ((calcState.totalInterest = rate / 100.0F * principal * (termCount / 12.0F)) + principal) / termCount;
            } else if (!isInterestFirst) {
                // Equal-installment reckoning as in the plain branch of calcRateWithFirstPayment:
                // the payment is (interest + principal) / n, and the rate is replaced by the
                // annuity rate from solveMonthlyRate.
                double interestAmount = rate / 100.0F * principal;
                monthlyPayment = (interestAmount + principal) / termCount;
                rate = solveMonthlyRate(rate, principal, termCount);
                calcState.totalInterest = interestAmount;
            } else {
                // Interest-first variant. It returns 0 before writing anything when the principal
                // is under 0.001 or the config check fails, so totalInterest keeps whatever
                // clear() left.
                if (principal < 0.001) {
                    return 0.0f;
                }
                String channel = CommonConfigManager.channel;
                if (!AppConfigHelper.instance.isValid()) {
                    return 0.0f;
                }
                double interestAmount = rate / 100.0F * principal;
                calcState.totalInterest = interestAmount;
                double terms = termCount;
                // Principal is repaid in equal shares, so the regular payment is P / n, 1000 for
                // 12000 over 12.
                monthlyPayment = principal / terms;
                // 首月还款 = 总利息 + 每月本金
                double firstPayment = interestAmount + monthlyPayment;
                // With non-negative interest the first payment is never below the share, so the
                // last else branch only runs for a negative rate.
                if (firstPayment >= monthlyPayment) {
                    if (firstPayment < principal) {
                        double extra = firstPayment - monthlyPayment;
                        // As in the custom-first case, the surplus (the interest) is treated as
                        // principal repaid early. Example: P 12000, total 10, 12 terms → interest
                        // 1200, first payment 2200, equivalent principal 100 + 10800 = 10900. The
                        // total rate is then (12000 − 10900) / 10900 ≈ 10.09 before annualizing.
                        double equivalentPrincipal = extra / terms + (principal - extra);
                        rate = solveMonthlyRate((float) ((terms * monthlyPayment - equivalentPrincipal) * 100.0 / equivalentPrincipal),
                                equivalentPrincipal, termCount);
                    } else {
                        // Interest at least as large as the principal. The rate is rebuilt as in
                        // the matching branch of calcRateWithFirstPayment, with an inner plain
                        // equal-payment search.
                        rate = solveMonthlyRate((float) ((firstPayment / 2.0 / terms * (termCount - 1.0F) * terms / 2.0
                                * solveMonthlyRate(rate, principal, termCount) / 12.0 / 100.0 + interestAmount) * 100.0 / principal),
                                principal, termCount);
                    }
                } else {
                    rate = solveMonthlyRate((float) (interestAmount * 100.0 / principal), principal, termCount);
                }
            }

            calcState.realRateText = formatAmount(rate).concat("%");
            // Uses the state.principal stored by calculateLoan, because this method only assigns
            // it further down.
            calcState.interestRatio = (float) (calcState.totalInterest / calcState.principal * 100.0);
            String key = StringUtil.concat(String.format("贷款金额: %s, 分期数: %.0f", formatMoney(principal),
                    Float.valueOf(termCount)).concat(","), StringUtil.concat3("真实年化利率: ", formatAmount(rate), "%, "));
            double totalInterest = calcState.totalInterest;
            String interestText = formatOneDecimal(totalInterest);
            String ratioText = formatAmount((float) (totalInterest / principal * 100.0));
            String totalText = formatMoney(calcState.totalInterest + principal);
            String buildSummary = StringUtil.concat(StringUtil.concat(key,
                    StringUtil.buildSummary("利息总额: ", interestText, ", 累计利率: ", ratioText,
                            "%, \n本息合计: ").append(totalText).toString()), ",");
            String monthlyRateText;
            if (rate >= 12.0) {
                monthlyRateText = formatAmount(rate / 12.0F).concat("分 ");
            } else {
                monthlyRateText = formatAmount(10.0F * rate / 12.0F).concat("厘 ");
            }
            calcState.monthlyInterestText = monthlyRateText;
            String withRate = StringUtil.concat(StringUtil.concat(StringUtil.concat(buildSummary, "月息: "), monthlyRateText), ",");
            // The first month shows total interest plus the share, for example 1200 + 1000 = 2200,
            // then the share for each later month.
            String loanDetail = isInterestFirst
                    ? StringUtil.concat(withRate, StringUtil.join4("首月还: ", formatMoney(calcState.totalInterest + monthlyPayment),
                    ", 之后每月还: ", formatMoney(monthlyPayment)))
                    : StringUtil.concat(withRate, "每月还: ".concat(formatMoney(monthlyPayment)));
            calcState.nominalRateText = "";
            calcState.hintText = "";
            calcState.termCount = (int) termCount;
            calcState.principal = principal;
            calcState.monthlyPayment = monthlyPayment; // 每期还款金额
            calcState.realRate = rate;
            calcState.summary = loanDetail; // 最下方总计
            // firstPayment is not written here, so it keeps the orderFirpay value calculateLoan
            // stored.
            calcState.interestFirst = isInterestFirst;
            calcState.principalText = formatOneDecimal(principal).concat("元");
            calcState.interestText = formatOneDecimal(calcState.totalInterest).concat("元");
            calcState.totalText = formatOneDecimal(calcState.totalInterest + principal).concat("元");
        }
        return rate;
    }

    /**
     * Shows message in the custom toast layout, centered and long, only when context leads to an
     * Activity. A null context, or one with no Activity behind it, shows nothing.
     */
    public static void showToast(Context context, String message) {
        if (context == null) {
            return;
        }
        Activity activity = findActivity(context);
        if (activity == null) {
            return;
        }

        LayoutInflater inflater = activity.getLayoutInflater();
        // The layout is inflated with toast_container as root. When that view exists, inflate
        // attaches the layout to it and returns the container, and the text view is then looked up
        // in what was returned.
        ViewGroup container = (ViewGroup) activity.findViewById(R.id.toast_container);
        View layout = inflater.inflate(R.layout.layout_custom_toast, container);
        TextView text = (TextView) layout.findViewById(R.id.toast_text);
        text.setText(message);

        Toast toast = new Toast(activity);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    // 遍历 Context 找到 Activity
    public static Activity findActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        // Wrappers are unwrapped one level per call until an Activity appears. A chain ending in a
        // base that is neither, as an application context does, gives null.
        if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    /**
     * Entry point. mode selects what pmtPay means: 0 a monthly payment (for type 3, the first
     * payment), 1 total interest, 2 a daily rate per ten thousand, 3 a monthly rate, 4 an annual
     * rate, 5 a total rate. type selects the repayment scheme, and orderFirpay is the custom first
     * payment used by type 1. A type outside 0–3 only resets loanState and sets an empty label.
     */
    public final void calculateLoan(float pmtPay, float termCount, double principal, int mode, boolean isInterestFirst, float orderFirpay, int type) {
        double amount = principal;
        CalcResult state = this.loanState;
        // Reset first. The rate methods read state.principal, for interestRatio and the last-month
        // text, before assigning it, so termCount and principal must be stored here before any
        // rate method runs.
        state.clear();
        state.termCount = (int) termCount;
        state.principal = principal;
        state.interestFirst = isInterestFirst;
        state.firstPayment = orderFirpay;
        // Nested ternary that maps types 0–3 to their labels; any other type gets an empty string.
        state.repaymentType = type != 0 ? type != 1 ? type != 2 ? type != 3 ? "" : "等额本金(月供递减)" : "按月付息,到期还本" : "等额本息(自定义首月还款)" : "等额本息(月供一样)";

        String channel = CommonConfigManager.channel;
        // Runs before the rate methods, which consult AppConfigHelper.instance.isValid() and
        // return 0 when it is false.
        AppConfigHelper.instance.prepare();

        // Type 0: effective rate from calcRateInterestOnly and nominal rate from
        // convertInterestRate. The prompt and the hint are built only after both calls, because
        // they read the totals these calls store.
        if (type == 0) {
            annualRate = calcRateInterestOnly(pmtPay, termCount, amount, mode, isInterestFirst);
            state.nominalRateText = formatAmount(convertInterestRate(pmtPay, termCount, amount, mode, isInterestFirst)).concat("%");
            state.question = "真实利率多少?";
            if (mode == 0) {
                // The hint joins the stored total interest with principal plus interest, so it
                // needs the rate method to have run first.
                state.hintText = StringUtil.join(formatMoney(state.totalInterest), ",本息合计: ", formatMoney(state.totalInterest + amount));
                StringBuilder builder = new StringBuilder().append(state.question);
                state.question = FormHelpers.appendFormatted("贷款总额:%.0f,分期:%.0f,月供:%.0f,等额本息(月供一样)：",
                        new Object[]{amount, termCount, pmtPay}, builder);
                formatMoney(state.totalInterest);
            } else if (mode == 1) {
                String hintText;
                if (isInterestFirst) {
                    double d2 = amount / termCount;
                    // Interest-first hint: the regular principal share, then the first month as
                    // share plus all interest, for example 1000.00 and 2200.00 for 12000 over 12
                    // with 1200 interest.
                    hintText = StringUtil.join(formatMoney(d2), ",首月还:", formatMoney(d2 + state.totalInterest));
                    StringBuilder builder = new StringBuilder().append(state.question);
                    state.question = FormHelpers.appendFormatted("贷款总额:%.0f,分期:%.0f,总利息:%.0f,首月归还总利息,等额本息(月供一样)：",
                            new Object[]{amount, termCount, pmtPay}, builder);
                } else {
                    hintText = formatMoney(state.monthlyPayment);
                    StringBuilder builder = new StringBuilder().append(state.question);
                    state.question = FormHelpers.appendFormatted("贷款总额:%.0f,分期:%.0f,总利息:%.0f,等额本息(月供一样)：",
                            new Object[]{amount, termCount, pmtPay}, builder);
                }
                state.hintText = hintText;
            } else if (mode == 3) {
                String hintText;
                if (isInterestFirst) {
                    double d2FirstPayment = amount / termCount;
                    hintText = formatMoney(state.totalInterest) + ",首月还: " + formatMoney(state.totalInterest + d2FirstPayment) + ",每月还: " + formatMoney(d2FirstPayment);
                    StringBuilder builder = new StringBuilder().append(state.question);
                    state.question = FormHelpers.appendFormatted("贷款总额:%.0f,分期:%.0f,月利率:%.2f%%,首月归还总利息,等额本息(月供一样)：",
                            new Object[]{amount, termCount, pmtPay}, builder);
                } else {
                    hintText = StringUtil.join(formatMoney(state.totalInterest), ",每月还: ", formatMoney(state.monthlyPayment));
                    StringBuilder builder = new StringBuilder().append(state.question);
                    state.question = FormHelpers.appendFormatted("贷款总额:%.0f,分期:%.0f,月利率:%.2f%%,等额本息(月供一样)：",
                            new Object[]{amount, termCount, pmtPay}, builder);
                }
                state.hintText = hintText;
            } else if (mode == 4) {
                String paybackText;
                if (isInterestFirst) {
                    double d2FirstPayment = amount / termCount;
                    paybackText = formatMoney(state.totalInterest) + ",首月还: " + formatMoney(state.totalInterest + d2FirstPayment) + ",每月还: " + formatMoney(d2FirstPayment);
                    StringBuilder builder = new StringBuilder().append(state.question);
                    state.question = FormHelpers.appendFormatted("贷款总额:%.0f,分期:%.0f,年利率:%.2f%%,首月归还总利息,等额本息(月供一样)：",
                            new Object[]{amount, termCount, pmtPay}, builder);
                } else {
                    paybackText = StringUtil.join(formatMoney(state.totalInterest), ",每月还: ", formatMoney(state.monthlyPayment));
                    StringBuilder builder = new StringBuilder().append(state.question);
                    state.question = FormHelpers.appendFormatted("贷款总额:%.0f,分期:%.0f,年利率:%.2f%%,等额本息(月供一样)：",
                            new Object[]{amount, termCount, pmtPay}, builder);
                }
                state.hintText = paybackText;
            } else if (mode == 5) {
                String paybackText;
                if (isInterestFirst) {
                    double d2FirstPayment = amount / termCount;
                    paybackText = formatMoney(state.totalInterest) + ",首月还: " + formatMoney(state.totalInterest + d2FirstPayment) + ",每月还: " + formatMoney(d2FirstPayment);
                    StringBuilder builder = new StringBuilder().append(state.question);
                    state.question = FormHelpers.appendFormatted("贷款总额:%.0f,分期:%.0f,总利率:%.2f%%,首月归还总利息,等额本息(月供一样)：",
                            new Object[]{amount, termCount, pmtPay}, builder);
                } else {
                    paybackText = StringUtil.join(formatMoney(state.totalInterest), ",每月还: ", formatMoney(state.monthlyPayment));
                    StringBuilder builder = new StringBuilder().append(state.question);
                    state.question = FormHelpers.appendFormatted("贷款总额:%.0f,分期:%.0f,总利率:%.2f%%,等额本息(月供一样)：",
                            new Object[]{amount, termCount, pmtPay}, builder);
                }
                state.hintText = paybackText;
            } else {
                String paybackText;
                if (isInterestFirst) {
                    double d2FirstPayment = amount / termCount;
                    paybackText = StringUtil.join(formatMoney(d2FirstPayment), ",首月还:", formatMoney(d2FirstPayment + state.totalInterest));
                    StringBuilder builder = new StringBuilder().append(state.question);
                    state.question = FormHelpers.appendFormatted("贷款总额:%.0f,分期:%.0f,日利率:%.1f‱,首月归还总利息,等额本息(月供一样)：",
                            new Object[]{amount, termCount, pmtPay}, builder);
                } else {
                    state.hintText = StringUtil.join(formatMoney(state.totalInterest), ",本息合计:", formatMoney(state.totalInterest + amount));
                    paybackText = formatMoney(state.totalInterest);
                    StringBuilder builder = new StringBuilder().append(state.question);
                    state.question = FormHelpers.appendFormatted("贷款总额:%.0f,分期:%.0f,日利率:%.1f‱,等额本息(月供一样)：",
                            new Object[]{amount, termCount, pmtPay}, builder);
                }
                state.hintText = paybackText;
            }
            // Appends the repayment-scheme line to the summary the rate method built. If that
            // method returned 0 early, this appends to whatever clear() left.
            state.summary = StringUtil.appendLine(new StringBuilder(), state.summary, "还款方式：等额本息(月供一样)。");
            // finish() runs only for types 0–3, after every text field is set.
            state.finish();
            return;
        }

        // Type 1 decides the hint form from orderFirpay rather than isInterestFirst: a positive
        // value shows the custom first payment.
        if (type == 1) {
            annualRate = calcRateWithFirstPayment(pmtPay, termCount, amount, mode, orderFirpay);
            state.nominalRateText = formatAmount(convertRateByMode(pmtPay, termCount, amount, mode, orderFirpay)).concat("%");
            state.question = "真实利率多少?";
            if (mode == 0) {
                state.hintText = StringUtil.join(formatMoney(state.totalInterest), ",本息合计: ", formatMoney(state.totalInterest + amount));
                StringBuilder builder = new StringBuilder().append(state.question);
                state.question = FormHelpers.appendFormatted("贷款总额:%.0f,分期:%.0f,月供:%.0f,等额本息自定义首月还款：",
                        new Object[]{amount, termCount, pmtPay}, builder);
                formatMoney(state.totalInterest);
            } else if (mode == 2) {
                state.hintText = StringUtil.join(formatMoney(state.totalInterest), ",本息合计: ", formatMoney(state.totalInterest + amount));
                StringBuilder builder = new StringBuilder().append(state.question);
                state.question = FormHelpers.appendFormatted("贷款总额:%.0f,分期:%.0f,日利率:%.1f‱,等额本息自定义首月还款：",
                        new Object[]{amount, termCount, pmtPay}, builder);
                formatMoney(state.totalInterest);
            } else if (mode == 1) {
                String hintText;
                if (orderFirpay > 0.0f) {
                    hintText = StringUtil.join(formatMoney(state.monthlyPayment), ",首月还: ", formatAmount(orderFirpay));
                    StringBuilder builder = new StringBuilder().append(state.question);
                    state.question = FormHelpers.appendFormatted("贷款总额:%.0f,分期:%.0f,总利息:%.0f,首月归还总利息,等额本息：",
                            new Object[]{amount, termCount, pmtPay}, builder);
                } else {
                    hintText = formatMoney(state.monthlyPayment);
                    StringBuilder builder = new StringBuilder().append(state.question);
                    state.question = FormHelpers.appendFormatted("贷款总额:%.0f,分期:%.0f,总利息:%.0f,等额本息自定义首月还款：",
                            new Object[]{amount, termCount, pmtPay}, builder);
                }
                state.hintText = hintText;
            } else if (mode == 3) {
                String hintText;
                if (orderFirpay > 0.0f) {
                    hintText = formatMoney(state.totalInterest) + ",首月还: " + formatAmount(orderFirpay) + ",每月还: " + formatMoney(amount / termCount);
                    StringBuilder builder = new StringBuilder().append(state.question);
                    state.question = FormHelpers.appendFormatted("贷款总额:%.0f,分期:%.0f,月利率:%.2f%%,首月归还总利息,等额本息自定义首月还款：",
                            new Object[]{amount, termCount, pmtPay}, builder);
                } else {
                    hintText = StringUtil.join(formatMoney(state.totalInterest), ",每月还: ", formatMoney(state.monthlyPayment));
                    StringBuilder builder = new StringBuilder().append(state.question);
                    state.question = FormHelpers.appendFormatted("贷款总额:%.0f,分期:%.0f,月利率:%.2f%%,等额本息自定义首月还款：",
                            new Object[]{amount, termCount, pmtPay}, builder);
                }
                state.hintText = hintText;
            } else if (mode == 4) {
                String hintText;
                if (orderFirpay > 0.0f) {
                    hintText = formatMoney(state.totalInterest) + ",首月还: " + formatAmount(orderFirpay) + ",每月还: " + formatMoney(amount / termCount);
                    StringBuilder builder = new StringBuilder().append(state.question);
                    state.question = FormHelpers.appendFormatted("贷款总额:%.0f,分期:%.0f,年利率:%.2f%%,首月归还总利息,等额本息自定义首月还款：",
                            new Object[]{amount, termCount, pmtPay}, builder);
                } else {
                    hintText = StringUtil.join(formatMoney(state.totalInterest), ",每月还: ", formatMoney(state.monthlyPayment));
                    StringBuilder builder = new StringBuilder().append(state.question);
                    state.question = FormHelpers.appendFormatted("贷款总额:%.0f,分期:%.0f,年利率:%.2f%%,等额本息自定义首月还款：",
                            new Object[]{amount, termCount, pmtPay}, builder);
                }
                state.hintText = hintText;
            } else {
                state.hintText = StringUtil.join(formatMoney(state.totalInterest), ",本息合计: ", formatMoney(state.totalInterest + amount));
                formatMoney(state.totalInterest);
                StringBuilder builder = new StringBuilder().append(state.question);
                state.question = FormHelpers.appendFormatted("贷款总额:%.0f,分期:%.0f,总利率:%.1f%%,等额本息自定义首月还款：",
                        new Object[]{amount, termCount, pmtPay}, builder);
            }
            state.summary = StringUtil.appendLine(new StringBuilder(), state.summary, "还款方式：等额本息自定义首月还款。");
            state.finish();
            return;
        } else if (type == 2) {
            // Type 2: principal is repaid only with the last payment, so every other month pays
            // interest alone. calcRateEqualPrincipal and convertRateSimple supply the two rates.
            annualRate = calcRateEqualPrincipal(pmtPay, termCount, amount, mode);
            state.nominalRateText = formatAmount(convertRateSimple(pmtPay, termCount, amount, mode)).concat("%");
            state.question = "真实利率多少?";
            if (mode == 0) {
                state.hintText = StringUtil.join(formatMoney(state.totalInterest), ",本息合计: ", formatMoney(state.totalInterest + amount));
                StringBuilder builder = new StringBuilder().append(state.question);
                state.question = FormHelpers.appendFormatted("贷款总额:%.0f,分期:%.0f,月供:%.0f,按月付息期末还本：",
                        new Object[]{amount, termCount, pmtPay}, builder);
                formatMoney(state.totalInterest);
            } else if (mode == 2) {
                state.hintText = StringUtil.join(formatMoney(state.totalInterest), ",本息合计: ", formatMoney(state.totalInterest + amount));
                StringBuilder builder = new StringBuilder().append(state.question);
                state.question = FormHelpers.appendFormatted("贷款总额:%.0f,分期:%.0f,日利率:%.1f‱,按月付息期末还本：",
                        new Object[]{amount, termCount, pmtPay}, builder);
                formatMoney(state.totalInterest);
            } else if (mode == 1) {
                // The last month pays the monthly interest plus the whole principal, for example
                // 120.00 and then 12120.00 on 12000.
                String hintText = StringUtil.join(formatMoney(state.monthlyPayment), ", 最后一月还: ", formatMoney(state.monthlyPayment + state.principal));
                StringBuilder builder = new StringBuilder().append(state.question);
                state.question = FormHelpers.appendFormatted("贷款总额:%.0f,分期:%.0f,总利息:%.0f,按月付息期末还本：",
                        new Object[]{amount, termCount, pmtPay}, builder);
                state.hintText = hintText;
            } else if (mode == 3) {
                String hintText = StringUtil.join(formatMoney(state.totalInterest), ",每月还: ", formatMoney(state.monthlyPayment));
                StringBuilder builder = new StringBuilder().append(state.question);
                state.question = FormHelpers.appendFormatted("贷款总额:%.0f,分期:%.0f,月利率:%.2f%%,按月付息期末还本：",
                        new Object[]{amount, termCount, pmtPay}, builder);
                state.hintText = hintText;
            } else if (mode == 4) {
                String hintText = StringUtil.join(formatMoney(state.totalInterest), ",每月还: ", formatMoney(state.monthlyPayment));
                StringBuilder builder = new StringBuilder().append(state.question);
                state.question = FormHelpers.appendFormatted("贷款总额:%.0f,分期:%.0f,年利率:%.2f%%,按月付息期末还本：",
                        new Object[]{amount, termCount, pmtPay}, builder);
                state.hintText = hintText;
            } else {
                state.hintText = StringUtil.join(formatMoney(state.totalInterest), ",本息合计: ", formatMoney(state.totalInterest + amount));
                formatMoney(state.totalInterest);
                StringBuilder builder = new StringBuilder().append(state.question);
                state.question = FormHelpers.appendFormatted("贷款总额:%.0f,分期:%.0f,总利率:%.2f%%,按月付息期末还本：",
                        new Object[]{amount, termCount, pmtPay}, builder);
            }
            state.summary = StringUtil.appendLine(new StringBuilder(), state.summary, "还款方式：按月付息期末还本。");
            state.finish();
            return;
        } else if (type == 3) {
            // Type 3: payments fall each month. reverseRateFromMonthly also stores the monthly
            // decrease that buildSchedule type 3 needs.
            annualRate = reverseRateFromMonthly(pmtPay, termCount, amount, mode, isInterestFirst);
            state.nominalRateText = formatAmount(convertPrincipalRate(pmtPay, termCount, amount, mode, isInterestFirst)).concat("%");
            state.question = "真实利率多少?";
            if (mode == 0) { // 首月还款
                state.hintText = StringUtil.join(formatMoney(state.totalInterest), ",本息合计: ", formatMoney(state.totalInterest + amount));
                StringBuilder builder = new StringBuilder().append(state.question);
                state.question = FormHelpers.appendFormatted("贷款总额:%.0f,分期:%.0f,首月还款:%.0f,等额本金(月供递减)：",
                        new Object[]{amount, termCount, pmtPay}, builder);
                formatMoney(state.totalInterest);
            } else if (mode == 2) { // 按日利率
                if (isInterestFirst) {
                    state.hintText = StringUtil.join(formatMoney(state.totalInterest), ",首月还: ", formatMoney(amount / termCount + state.totalInterest));
                    StringBuilder builder = new StringBuilder().append(state.question);
                    state.question = FormHelpers.appendFormatted("贷款总额:%.0f,分期:%.0f,日利率:%.1f‱,首月归还总利息,等额本金(月供递减)：",
                            new Object[]{amount, termCount, pmtPay}, builder);
                } else {
                    state.hintText = StringUtil.join(formatMoney(state.totalInterest), ",本息合计: ", formatMoney(state.totalInterest + amount));
                    StringBuilder builder = new StringBuilder().append(state.question);
                    state.question = FormHelpers.appendFormatted("贷款总额:%.0f,分期:%.0f,日利率:%.1f‱,等额本金(月供递减):",
                            new Object[]{amount, termCount, pmtPay}, builder);
                    formatMoney(state.totalInterest);
                }
            } else if (mode == 1) { // 按总利息
                String paybackText;
                if (isInterestFirst) {
                    double d2FirstPayment = amount / termCount;
                    paybackText = StringUtil.join(formatMoney(d2FirstPayment), ",首月还:", formatMoney(d2FirstPayment + state.totalInterest));
                    StringBuilder builder = new StringBuilder().append(state.question);
                    state.question = FormHelpers.appendFormatted("贷款总额:%.0f,分期:%.0f,总利息:%.0f,首月归还总利息,等额本金(月供递减)：",
                            new Object[]{amount, termCount, pmtPay}, builder);
                } else {
                    paybackText = formatMoney(state.monthlyPayment);
                    StringBuilder builder = new StringBuilder().append(state.question);
                    state.question = FormHelpers.appendFormatted("贷款总额:%.0f,分期:%.0f,总利息:%.0f,等额本金(月供递减)：",
                            new Object[]{amount, termCount, pmtPay}, builder);
                }
                state.hintText = paybackText;
            } else if (mode == 3) { // 月利率
                String paybackText;
                if (isInterestFirst) {
                    double d2FirstPayment = amount / termCount;
                    paybackText = formatMoney(state.totalInterest) + ",首月还: " + formatMoney(state.totalInterest + d2FirstPayment) + ",每月还: " + formatMoney(d2FirstPayment);
                    StringBuilder builder = new StringBuilder().append(state.question);
                    state.question = FormHelpers.appendFormatted("贷款总额:%.0f,分期:%.0f,月利率:%.2f%%,首月归还总利息,等额本金(月供递减)：",
                            new Object[]{amount, termCount, pmtPay}, builder);
                } else {
                    paybackText = StringUtil.join(formatMoney(state.totalInterest), ",首月还: ", formatMoney(state.monthlyPayment));
                    StringBuilder builder = new StringBuilder().append(state.question);
                    state.question = FormHelpers.appendFormatted("贷款总额:%.0f,分期:%.0f,月利率:%.2f%%,等额本金(月供递减):",
                            new Object[]{amount, termCount, pmtPay}, builder);
                }
                state.hintText = paybackText;
            } else if (mode == 4) { // 年利率
                String paybackText;
                if (isInterestFirst) {
                    double d2FirstPayment = amount / termCount;
                    paybackText = formatMoney(state.totalInterest) + ",首月还: " + formatMoney(state.totalInterest + d2FirstPayment) + ",每月还: " + formatMoney(d2FirstPayment);
                    StringBuilder builder = new StringBuilder().append(state.question);
                    state.question = FormHelpers.appendFormatted("贷款总额:%.0f,分期:%.0f,年利率:%.2f%%,首月归还总利息,等额本金(月供递减)：",
                            new Object[]{amount, termCount, pmtPay}, builder);
                } else {
                    paybackText = StringUtil.join(formatMoney(state.totalInterest), ",首月还: ", formatMoney(state.monthlyPayment));
                    StringBuilder builder = new StringBuilder().append(state.question);
                    state.question = FormHelpers.appendFormatted("贷款总额:%.0f,分期:%.0f,年利率:%.2f%%,等额本金(月供递减):",
                            new Object[]{amount, termCount, pmtPay}, builder);
                }
                state.hintText = paybackText;
            } else if (isInterestFirst) { // 总利率
                double d2FirstPayment = amount / termCount;
                state.hintText = formatMoney(state.totalInterest) + ",首月还: " + formatMoney(state.totalInterest + d2FirstPayment) + ",每月还: " + formatMoney(d2FirstPayment);
                StringBuilder builder = new StringBuilder().append(state.question);
                state.question = FormHelpers.appendFormatted("贷款总额:%.0f,分期:%.0f,总利率:%.2f%%,首月归还总利息,等额本金(月供递减)：",
                        new Object[]{amount, termCount, pmtPay}, builder);
            } else {
                state.hintText = StringUtil.join(formatMoney(state.totalInterest), ",本息合计: ", formatMoney(state.totalInterest + amount));
                formatMoney(state.totalInterest);
                StringBuilder builder = new StringBuilder().append(state.question);
                state.question = FormHelpers.appendFormatted("贷款总额:%.0f,分期:%.0f,总利率:%.2f%%,等额本金(月供递减):",
                        new Object[]{amount, termCount, pmtPay}, builder);
            }
            state.summary = StringUtil.appendLine(new StringBuilder(), state.summary, "还款方式：等额本金(月供递减)。");
            state.finish();
        }
    }

    /**
     * Rate path for repayment type 2: monthly interest, with the principal repaid in the last
     * month. Modes 0–4 rescale into a total percentage and call again with mode 5. Mode 5 fills
     * loanState and returns the effective annual percentage, or 0 when the principal is under
     * 0.001 or the config check fails.
     */
    public final float calcRateEqualPrincipal(float annualRate, float termCount, double principal, int mode) {
        float rate;
        if (mode == 0) {
            // Mode 0: the input is the monthly interest payment, so the total rate is payment × n
            // / P; for example, 120 × 12 / 12000 × 100 = 12.
            rate = calcRateEqualPrincipal((float) (annualRate * termCount * 100.0f / principal), termCount, principal, 5);
        } else if (mode == 1) {
            rate = calcRateEqualPrincipal((float) (annualRate * 100.0f / principal), termCount, principal, 5);
        } else if (mode == 3) {
            rate = calcRateEqualPrincipal(annualRate * termCount, termCount, principal, 5);
        } else if (mode == 4) {
            rate = calcRateEqualPrincipal(annualRate / 12.0f * termCount, termCount, principal, 5);
        } else if (mode == 2) {
            rate = calcRateEqualPrincipal(annualRate * 360.0f / 12.0f * termCount / 100.0f, termCount, principal, 5);
        } else {
            if (!(principal < 0.001)) {
                String channel = CommonConfigManager.channel;
                if (AppConfigHelper.instance.isValid()) {
                    // 按月付息总利息
                    double interestAmount = annualRate / 100.0F * principal;
                    CalcResult state = this.loanState;
                    state.totalInterest = interestAmount;
                    double terms = termCount;
                    double monthlyInterest = interestAmount / terms; // 每月利息
                    // Adds (n − 1) / 2 × monthly interest × quoted rate / 100 to the total
                    // interest, then annualizes over the term. Example: P 12000, total 12, 12
                    // terms → interest 1440, monthly 120, extra 11 × 120 / 2 × 0.12 = 79.2, rate
                    // 1519.2 / 12000 / 12 × 1200 = 12.66.
                    rate = (float) (((termCount - 1.0F) * monthlyInterest * terms / 2.0 / 12.0 * annualRate / terms * 12.0 / 100.0
                            + interestAmount) / principal / terms * 12.0 * 100.0);
                    state.monthlyPayment = monthlyInterest; // 月供
                    state.realRateText = formatAmount(rate).concat("%");
                    state.interestRatio = (float) (state.totalInterest / state.principal * 100.0);
                    String line1 = StringUtil.concat(String.format("贷款金额: %s, 分期数: %.0f", formatMoney(principal),
                            Float.valueOf(termCount)).concat(","), StringUtil.concat3("真实年化利率: ", formatAmount(rate), "%, "));
                    double totalInterest = state.totalInterest;
                    String interestText = formatOneDecimal(totalInterest);
                    String ratioText = formatAmount((float) (totalInterest / principal * 100.0));
                    String totalText = formatMoney(state.totalInterest + principal);
                    String line2 = StringUtil.concat(StringUtil.concat(line1,
                            StringUtil.buildSummary("利息总额: ", interestText, ", 累计利率: ", ratioText,
                                    "%, \n本息合计: ").append(totalText).toString()), ",");
                    String line3;
                    if (rate >= 12.0) {
                        line3 = formatAmount(rate / 12.0F).concat("分 ");
                    } else {
                        line3 = formatAmount(10.0F * rate / 12.0F).concat("厘 ");
                    }
                    state.monthlyInterestText = line3;
                    // The last-month text uses state.principal, which calculateLoan stored before
                    // this call.
                    String loanDetail = StringUtil.concat(StringUtil.concat(StringUtil.concat(StringUtil.concat(line2, "月息: "), line3), ","),
                            StringUtil.join4("每月还: ", formatMoney(monthlyInterest), ", 最后一个月还: ",
                                    formatMoney(state.principal + monthlyInterest)));
                    state.nominalRateText = "";
                    state.hintText = "";
                    state.termCount = (int) termCount;
                    state.principal = principal;
                    state.monthlyPayment = monthlyInterest;
                    state.realRate = rate;
                    state.summary = loanDetail;
                    state.interestFirst = false;
                    state.firstPayment = 0.0;
                    state.principalText = formatOneDecimal(principal).concat("元");
                    state.interestText = formatOneDecimal(state.totalInterest).concat("元");
                    state.totalText = formatOneDecimal(state.totalInterest + principal).concat("元");
                    return rate;
                }
            }
            rate = 0.0F;
        }
        return rate;
    }

    /**
     * Appends the summary row, with payment equal to interest plus principal from loanState; for
     * example, 1440 + 12000 = 13440. Callers add it after the period rows.
     */
    public final void addTotalRow() {
        Record total = new Record();
        total.period = "总计";

        CalcResult state = this.loanState;
        double d2 = state.totalInterest;
        double d3 = state.principal;
        total.payment = d2 + d3;
        total.interest = d2;
        total.principal = d3;

        resultItems.add(total);
    }

    /**
     * Rebuilds resultItems as one Record per period for the given repayment type, followed by the
     * total row. A type outside 0–3 leaves the list untouched. It reads annualRate and loanState,
     * so it must follow calculateLoan with the same type; with a term count of 0, only the total
     * row is added.
     */
    public final void buildSchedule(int type) {
        CalcResult calcState = this.loanState;
        Vector resultItems1 = this.resultItems;
        if (type == 0) {
            if (!resultItems1.isEmpty()) {
                resultItems1.clear();
            }
            // The term count comes back from the int stored in loanState, so a fractional input
            // has already been truncated.
            float termFloat = calcState.termCount;
            double principal = calcState.principal;
            double terms = termFloat;
            double avgPrinciple = principal / terms; // 每月平摊本金
            float pmtRate = annualRate / 12.0F / 100.0F; // 月利率
            double rateCheck = pmtRate;
            // A zero rate would make (1 + r)^n − 1 zero and the divisions below meaningless, so
            // rates within ±0.00001 are raised to 0.00001.
            if (rateCheck <= 1e-05 && rateCheck >= -1e-05) {
                pmtRate = 1e-05F;
            }
            double rateValue = pmtRate;
            double compoundAmount = principal * rateValue;
            double growthBase = pmtRate + 1.0F;
            // Standard annuity payment built from the field annualRate. With r 0.01, P 12000 and
            // 12 terms it is 12000 × 0.01 × 1.126825 / 0.126825 ≈ 1066.19.
            double averageMonthlyPayment = Math.pow(growthBase, terms) * compoundAmount / (Math.pow(growthBase, (float) calcState.termCount) - 1.0);
            int index = 0;
            double paidPrincipal = 0.0;
            while (true) {
                float idx = index;
                if (!(idx < termFloat)) {
                    break;
                }
                Record resultItem = new Record();
                double monthlyBase = calcState.principal * rateValue;
                // The principal part of period idx, counted from 0, grows by (1 + r) each month.
                // For the first period in the example it is 120 / 0.126825 ≈ 946.18, leaving
                // 120.00 of interest.
                double principalPart = Math.pow(growthBase, idx) * monthlyBase / (Math.pow(growthBase, (float) calcState.termCount) - 1.0);
                double interestPart = averageMonthlyPayment - principalPart;
                paidPrincipal += principalPart;
                int nextIndex = index + 1;
                resultItem.period = String.format("%d", Integer.valueOf(nextIndex));
                boolean interestFirst = calcState.interestFirst; // 首月归还总利息
                double full;
                // Interest-first schedules pay all interest plus a share in month 1, then just the
                // share. Otherwise each row shows loanState.monthlyPayment, which the rate method
                // set as (interest + principal) / terms rather than this annuity amount.
                if (interestFirst) {
                    if (index == 0) {
                        full = calcState.totalInterest + avgPrinciple;
                    } else {
                        full = avgPrinciple;
                    }
                } else {
                    full = calcState.monthlyPayment;
                }
                resultItem.payment = full;
                if (interestFirst) {
                    if (index == 0) {
                        resultItem.interest = calcState.totalInterest;
                    } else {
                        resultItem.interest = 0.0;
                    }
                } else {
                    resultItem.interest = interestPart;
                }
                // Caps interest at the payment so the principal column never goes negative.
                if (resultItem.interest >= full) {
                    resultItem.interest = full;
                }
                resultItem.principal = full - resultItem.interest;
                double loanPrincipal = calcState.principal;
                double calRemain = loanPrincipal - paidPrincipal;
                // Interest-first balances fall by one equal share per month, for example 12000 − 2
                // × 1000 = 10000 after month 2. Otherwise the balance subtracts the accumulated
                // annuity principal parts; both are floored at 0.
                if (interestFirst) {
                    calRemain = loanPrincipal - nextIndex * avgPrinciple;
                }
                if (calRemain < 0.0) {
                    calRemain = 0.0;
                }
                resultItem.balance = calRemain;
                resultItems1.add(index, resultItem);
                String.format("CalcFenqiDetail, resultItem=%d", Integer.valueOf(index));
                index = nextIndex;
            }
            addTotalRow();
            return;
        }
        // Type 1, custom first month: remainingInterest tracks interest not yet assigned to a row,
        // so the interest column never adds up to more than the total.
        if (type == 1) {
            if (!resultItems1.isEmpty()) {
                resultItems1.clear();
            }
            float termFloat = calcState.termCount;
            double principal = calcState.principal;
            double totalInterest = calcState.totalInterest;
            double firstPayment = calcState.firstPayment;
            double monthlyPayment = calcState.monthlyPayment;
            float pmtRate = annualRate / 12.0F / 100.0F; // 月利率
            double rateCheck = pmtRate;
            if (rateCheck <= 1e-05 && rateCheck >= -1e-05) {
                pmtRate = 1e-05F;
            }
            double rateValue = pmtRate;
            double monthlyBase = principal * rateValue;
            double growthBase = pmtRate + 1.0F;
            double terms = termFloat;
            double averageMonthlyPayment = Math.pow(growthBase, terms) * monthlyBase / (Math.pow(growthBase, terms) - 1.0);
            double remainingInterest = totalInterest;
            double paidPrincipal = 0.0;
            int index = 0;
            while (true) {
                float idx = index;
                if (!(idx < termFloat)) {
                    break;
                }
                Record resultItem = new Record();
                int nextIndex = index + 1;
                resultItem.period = String.format("%d", Integer.valueOf(nextIndex));
                // A first payment equal to the later payment counts as no custom month, and the
                // plain annuity split is used.
                boolean customFirst = firstPayment > 0.0 && firstPayment != monthlyPayment; // 自定义首月还款
                if (customFirst) {
                    if (index == 0) {
                        resultItem.payment = firstPayment;
                    } else {
                        resultItem.payment = monthlyPayment;
                    }
                } else {
                    resultItem.payment = monthlyPayment;
                }
                double savedInterest;
                double principalPart;
                if (customFirst) {
                    if (index == 0) {
                        double extra = firstPayment - monthlyPayment;
                        // A first payment below the later ones is counted entirely as interest,
                        // with no principal.
                        if (extra < 0.0) {
                            savedInterest = totalInterest;
                            totalInterest = firstPayment;
                            principalPart = 0.0;
                        } else if (extra > totalInterest) {
                            principalPart = firstPayment - totalInterest;
                            savedInterest = totalInterest;
                        } else {
                            savedInterest = totalInterest;
                            double base = (float) (rateValue + 1.0);
                            principalPart = Math.pow(base, idx) * monthlyBase / (Math.pow(base, terms) - 1.0);
                            totalInterest = firstPayment - principalPart;
                        }
                        // totalInterest is borrowed in this iteration to hold month 1's interest.
                        // savedInterest restores it at the end of the loop body, so later
                        // iterations and the exceeds-interest test see the full total.
                        remainingInterest -= totalInterest;
                        resultItem.interest = totalInterest;
                    } else {
                        savedInterest = totalInterest;
                        double base = (float) (rateValue + 1.0);
                        double interestPart = monthlyPayment - Math.pow(base, idx) * monthlyBase / (Math.pow(base, terms) - 1.0);
                        // Later months take interest from the annuity split, capped by what
                        // remains of the total and floored at 0; the rest of the payment counts as
                        // principal.
                        if (interestPart >= remainingInterest) {
                            interestPart = remainingInterest;
                        }
                        remainingInterest -= interestPart;
                        if (remainingInterest < 0.0) {
                            remainingInterest = 0.0;
                        }
                        if (interestPart < 0.0) {
                            interestPart = 0.0;
                        }
                        principalPart = monthlyPayment - interestPart;
                        resultItem.interest = interestPart;
                    }
                } else {
                    savedInterest = totalInterest;
                    double base = (float) (rateValue + 1.0);
                    principalPart = Math.pow(base, idx) * monthlyBase / (Math.pow(base, terms) - 1.0);
                    resultItem.interest = averageMonthlyPayment - principalPart;
                }
                double interest = resultItem.interest;
                double payment = resultItem.payment;
                if (interest >= payment) {
                    resultItem.interest = payment;
                }
                resultItem.principal = payment - resultItem.interest;
                paidPrincipal += principalPart;
                double calRemain = principal - paidPrincipal;
                if (calRemain < 0.0) {
                    calRemain = 0.0;
                }
                resultItem.balance = calRemain;
                resultItems1.add(index, resultItem);
                String.format("CalcFenqiDetail, resultItem=%d", Integer.valueOf(index));
                index = nextIndex;
                totalInterest = savedInterest;
            }
            addTotalRow();
            return;
        }
        // Type 2: every row pays loanState.monthlyPayment as interest. The last row adds the whole
        // principal, and its balance drops from the principal to 0.
        if (type == 2) {
            if (!resultItems1.isEmpty()) {
                resultItems1.clear();
            }
            float termFloat = calcState.termCount;
            double principal = calcState.principal;
            double monthlyPayment = calcState.monthlyPayment;
            int index = 0;
            while (true) {
                float idx = index;
                if (!(idx < termFloat)) {
                    break;
                }
                Record resultItem = new Record();
                int nextIndex = index + 1;
                resultItem.period = String.format("%d", Integer.valueOf(nextIndex));
                float lastIndex = termFloat - 1.0F;
                // 最后一个月归还本金
                if (idx == lastIndex) {
                    // Example: 12000 over 12 months with 120 of monthly interest gives eleven rows
                    // of 120 and a last row of 12120, of which 12000 is principal.
                    resultItem.payment = monthlyPayment + principal;
                } else {
                    resultItem.payment = monthlyPayment;
                }
                resultItem.balance = principal;
                if (idx == lastIndex) {
                    resultItem.balance = 0.0;
                }
                resultItem.interest = monthlyPayment;
                double payment = resultItem.payment;
                if (monthlyPayment >= payment) {
                    resultItem.interest = payment;
                }
                resultItem.principal = payment - resultItem.interest;
                resultItems1.add(index, resultItem);
                index = nextIndex;
            }
            addTotalRow();
            return;
        }
        // Type 3: loanState.monthlyPayment holds the first, largest payment and monthlyDecrease
        // the fixed monthly drop, both set by reverseRateFromMonthly.
        if (type == 3) {
            if (!resultItems1.isEmpty()) {
                resultItems1.clear();
            }
            float termFloat = calcState.termCount;
            double firstPayment = calcState.monthlyPayment;
            double principal = calcState.principal;
            double monthlyDecrease = calcState.monthlyDecrease;
            double avgPrinciple = principal / termFloat;
            int nextIndex;
            for (int index = 0; index < termFloat; index = nextIndex) {
                Record resultItem = new Record();
                nextIndex = index + 1;
                resultItem.period = String.format("%d", Integer.valueOf(nextIndex));
                // Payment falls linearly. With a first payment of 1120 and a decrease of 10, month
                // 2 pays 1110 and month 12 pays 1010; subtracting the fixed share of 1000 leaves
                // 110 and 10 of interest.
                double payment = firstPayment - index * monthlyDecrease;
                resultItem.payment = payment;
                if ((resultItem.interest = payment - avgPrinciple) >= payment) {
                    resultItem.interest = payment;
                }
                resultItem.principal = payment - resultItem.interest;
                // The balance after k months is principal less k shares, floored at 0 against
                // rounding.
                if ((resultItem.balance = principal - nextIndex * avgPrinciple) < 0.0) {
                    resultItem.balance = 0.0;
                }
                resultItems1.add(index, resultItem);
                String.format("CalcFenqiDetail, resultItem=%d", Integer.valueOf(index));
            }
            addTotalRow();
        }
    }
}
