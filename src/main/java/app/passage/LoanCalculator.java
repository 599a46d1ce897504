/*
 * Serves two features from one mutable object: loan repayment calculation and an article reader
 * built from bundled or downloaded text. On the loan side, forLoans() fills the Object-typed
 * fields with CalcResult objects, Vectors and an RRateUtil. calculate() then fills the single-loan
 * result and its monthly schedule in rows, and calculateCombined() computes two parts into loanA
 * and firstPassage and merges them into loan and rows. On the article side, loadConfig() parses
 * the passage list into rows, loadPassage() picks an asset, a cached file or a download, and
 * parsePassage() turns the text into ListItem rows and then calls fillRelatedPassages(). Because
 * each path casts the same fields to different types, one instance serves one path only.
 */
package app.passage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.util.Pair;
import android.widget.EditText;

import callback.Callback;
import codec.ConfigStorage;
import com.melnelia.belralor.R;
import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.utils.BelraLorUtil;
import com.melnelia.belralor.utils.RRateUtil;
import util.AppPaths;
import common.CalcResult;
import util.KeyboardUtils;
import common.Record;
import files.FileStore;
import util.StringUtil;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Vector;

/**
 * No constructor sets anything, so every field starts null. The loan methods need the objects
 * forLoans() installs. The passage methods cast context to Context and expect rows to be a Vector
 * of Passage, which an instance from forLoans() does not satisfy.
 */
public final class LoanCalculator {
    // The fields are shared between the loan calculation and the passage features:
    // loan/loanA also hold the about title/text, context also holds the second loan's rows,
    // rows also holds the passage list, auxRows also holds the related passages,
    // firstPassage also holds the second loan's result, rateHelper also holds the about passage.
    public Object loan;
    public Object loanA;
    public Object context;
    public Serializable rows;
    public Serializable auxRows;
    public Object firstPassage;
    public Object rateHelper;
    // Names the loan screens read: result and combinedResult are loan, syResult is loanA (the
    // first, commercial part of a combined loan), gjjResult is firstPassage (the second,
    // housing-fund part), resultItems is rows. forLoans() fills both names with one object.
    public Object result;
    public Object combinedResult;
    public Object syResult;
    public Object gjjResult;
    public Serializable resultItems;

    /** A calculator for loans, with its results, schedules and rate helper in place. */
    public static LoanCalculator forLoans() {
        LoanCalculator calculator = new LoanCalculator();
        // The chained assignment puts one CalcResult in three fields. A write through result or
        // combinedResult is therefore the same write as through loan.
        calculator.loan = calculator.result = calculator.combinedResult = new CalcResult();
        calculator.loanA = calculator.syResult = new CalcResult();
        calculator.firstPassage = calculator.gjjResult = new CalcResult();
        // A single Vector backs both rows and resultItems, so the schedule that calculate() and
        // calculateCombined() write into rows is exactly what screens read as resultItems.
        Vector rowList = new Vector();
        calculator.rows = rowList;
        calculator.resultItems = rowList;
        // auxRows and context get their own Vectors because calculateCombined() builds the first
        // and second part's schedules there before merging them into rows.
        calculator.auxRows = new Vector();
        calculator.context = new Vector();
        // rateHelper must hold an RRateUtil for calculateCombined(), which casts it to derive the
        // combined annual rate.
        calculator.rateHelper = new RRateUtil();
        return calculator;
    }

    /**
     * Same result as getFloat(): a missing field, empty text or unparseable text gives 0.0.
     */
    public static Float readFloat(EditText input) {
        return getFloat(input);
    }

    /**
     * Same result as getInt(): empty text gives 0, while non-numeric text throws
     * NumberFormatException to the caller.
     */
    public static Integer readInt(EditText input) {
        return getInt(input);
    }

    public static String formatNumber(double value) {
        return formatAmount(value);
    }

    /**
     * Replaces whatever rows held with the yearly growth table from calculateGrowth().
     */
    public void buildCompoundRows(double amount, float rate, int years) {
        calculateGrowth(amount, rate, years);
    }

    public static String formatAmount(double value) {
        return String.format("", Double.valueOf(value));
    }

    public static String formatRate(float value) {
        return String.format("", Float.valueOf(value));
    }

    public static String formatDecimal(double value) {
        return String.format("", Double.valueOf(value));
    }

    /**
     * The nested ternaries test the code against 0, then 1, then 2. Codes 0, 1 and 2 each reach
     * their own literal, and every other code reaches the innermost fallback literal.
     */
    public static String getRepayTypeName(int type) {
        return type != 0
                ? type != 1 ? type != 2 ? "" : "\u7b49\u672c\u7b49\u606f\uff08\u672c\u606f\u56fa\u5b9a\uff09"
                : ""
                : "";
    }

    /**
     * Gives one description literal per repay type code 0, 1 and 2, plus a fallback for any other
     * code. calculate() and calculateCombined() store it in repayTypeDesc.
     */
    public static String getRepayTypeDesc(int type) {
        return type != 0
                ? type != 1
                ? type != 2 ? ""
                : "\u7b49\u989d\u672c\u606f\u6bcf\u6708\u8fd8\u6b3e\u672c\u91d1\u56fa\u5b9a\u4e0d\u53d8\uff0c\u5229\u606f\u56fa\u5b9a\u4e0d\u53d8\uff0c\u6bcf\u6708\u8fd8\u6b3e\u989d\u56fa\u5b9a\u4e0d\u53d8\u3002"
                : "\u7b49\u989d\u672c\u91d1\u6bcf\u6708\u7684\u8fd8\u6b3e\u989d\u9012\u51cf\uff0c\u9996\u6708\u8fd8\u6b3e\u989d\u6bd4\u8f83\u5927\uff0c\u5229\u606f\u603b\u989d\u6bd4\u8f83\u5c11\u3002"
                : "\u7b49\u989d\u672c\u606f\u6bcf\u6708\u7684\u8fd8\u6b3e\u989d\u76f8\u540c\uff0c\u524d\u671f\u4e3b\u8981\u5728\u8fd8\u5229\u606f\uff0c\u5229\u606f\u603b\u989d\u6bd4\u8f83\u591a\u3002";
    }

    /**
     * Never throws for bad input: a null field, empty text and text like "abc" all return 0.0,
     * while "3.5" returns 3.5.
     */
    public static Float getFloat(EditText input) {
        Float value = 0.0F;
        if (input == null) {
            return value;
        }
        String text = input.getText().toString();
        if (text.isEmpty()) {
            return value;
        }
        try {
            return Float.parseFloat(text);
        } catch (NumberFormatException e) {
            return value;
        }
    }

    /**
     * Unlike getFloat(), parse errors are not caught. A null field or empty text returns 0 and
     * "12" returns 12, but "1.5" or "abc" throws NumberFormatException.
     */
    public static Integer getInt(EditText input) {
        Integer value = 0;
        if (input == null) {
            return value;
        }
        String text = input.getText().toString();
        if (text.isEmpty()) {
            return value;
        }
        return Integer.parseInt(text);
    }

    /**
     * Walks the ContextWrapper chain one base context at a time until it meets an Activity. It
     * returns null when the chain ends in a non-wrapper Context that is not an Activity.
     */
    public static Activity findActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    // Finds the first drawable whose name contains the given file name and returns its resource URI.
    public static String drawableUri(Context context, String name) {
        if (context != null && name != null) {
            // The extension is stripped, so "house.png" searches for "house". The match is a
            // substring test on field names, so "house" also matches a field such as "house_big",
            // and the first match in getDeclaredFields order wins.
            String baseName = name.replace(".jpg", "").replace(".png", "");
            Resources resources = context.getResources();
            String packageName = context.getPackageName();
            Field[] fields = R.drawable.class.getDeclaredFields();
            int resId = 0;
            for (int i = 0; i < fields.length; i++) {
                fields[i].setAccessible(true);
                String fieldName = fields[i].getName();
                if (fieldName != null && !fieldName.isEmpty() && fieldName.contains(baseName)) {
                    resId = resources.getIdentifier(fieldName, "drawable", packageName);
                    break;
                }
            }
            // No drawable name contained the base name, or getIdentifier found no id, so there is
            // no URI to build.
            if (resId == 0) {
                return null;
            }
            Resources res = context.getResources();
            // Builds an android.resource URI from the resolved package, type and entry names
            // rather than from the searched name, so it always names an existing resource.
            return Uri.parse("android.resource://" + res.getResourcePackageName(resId) + "/"
                    + res.getResourceTypeName(resId) + "/" + res.getResourceEntryName(resId)).toString();
        }
        return null;
    }

    /**
     * Turns the passage's items into (label, image list) pairs. An item with a non-empty imageUri
     * gives a fixed label with a one-element list holding that URI, and any other item gives its
     * text with an empty list. Null items are skipped, and a null passage yields an empty list.
     */
    public static ArrayList toSections(Passage passage) {
        ArrayList list = new ArrayList<>();
        if (passage == null) {
            return list;
        }
        int size = passage.items.size();
        for (int i = 0; i < size; i++) {
            ListItem item = passage.getItem(i);
            if (item != null) {
                String imageUri = item.imageUri;
                if (imageUri != null && !imageUri.isEmpty()) {
                    ArrayList images = new ArrayList<>();
                    images.add(item.imageUri);
                    list.add(new Pair("", images));
                } else {
                    ArrayList empty = new ArrayList<>();
                    list.add(new Pair(item.text, empty));
                }
            }
        }
        return list;
    }

    public static double round(double value, int digits) {
        // The threshold is 1e-4 stored as a float and widened to double, so tiny amounts and all
        // negative values come back as 0.0.
        if (value < 9.999999747378752e-05) {
            return 0.0;
        }
        // Scales by 10^digits, rounds half up and scales back. For example, round(79.4185, 2)
        // computes 7941.85, rounds it to 7942 and returns 79.42.
        double pow = Math.pow(10.0F, (float) digits);
        return Math.round(value * pow) / (pow * 1.0);
    }

    // Adds the total row to the schedule.
    public void append() {
        // The total row sums the loan's whole interest and principal. In the 1200-over-12-months
        // annuity example it pays 79.42 + 1200 = 1279.42. It must run after the monthly rows are
        // added, since add() places it at the end of rows.
        Record total = new Record();
        total.period = "";
        CalcResult result = (CalcResult) this.loan;
        double interest = result.totalInterest;
        double principal = result.principal;
        total.payment = interest + principal;
        total.interest = interest;
        total.principal = principal;
        ((Vector) rows).add(total);
    }

    /**
     * Takes annualRate in percent, since it is divided by 12 and then by 100. It fills the loan
     * CalcResult with totals and texts for the repay method, then rebuilds rows as one Record per
     * month followed by a total row. Only the equal-installment, equal-principal and
     * fixed-interest branches produce numbers.
     */
    public void calculate(double principal, int months, float annualRate, int repayType, int extraType) {
        CommonConfigManager config = ConfigHolder.AppConfigHelper;
        // The config is refreshed before its checkPackageValid() result is used further down.
        config.refresh();
        CalcResult result = (CalcResult) this.loan;
        // The result is reset and given this call's inputs before any guard. An early return still
        // leaves the new parameters and paramsText in place.
        result.reset();
        result.months = months;
        result.principal = principal;
        result.repayType = repayType;
        result.repayTypeName = getRepayTypeName(repayType);
        result.repayTypeExtra = extraType == 0 ? ""
                : extraType == 1 ? "" : "";
        result.repayTypeDesc = getRepayTypeDesc(repayType);
        result.paramsText = String.format("",
                Double.valueOf(principal), Integer.valueOf(months), Float.valueOf(annualRate), result.repayTypeName);
        // Both a principal of at least 1 and a term of at least one month are needed. Otherwise
        // only the parameters set above remain.
        if (!(principal < 1.0) && months >= 1) {
            result.principal = principal;
            result.months = months;
            // The monthly rate stays in percent. For example, 12 gives 1.0 and 4.9 gives about
            // 0.4083.
            float monthlyRate = annualRate / 12.0F;
            // The stored and displayed annual rate is rounded to four decimals, so 4.90001 becomes
            // 4.9.
            float roundedRate = (float) round(annualRate, 4);
            // A failed check returns before any totals are set. rows is not cleared here, so it
            // still holds the previous schedule.
            if (!config.checkPackageValid()) {
                return;
            }
            // Annuity totals: interest = n * P * r * (1+r)^n / ((1+r)^n - 1) - P. For P = 1200,
            // rate 12 and 12 months, r = 0.01 and (1+r)^n ≈ 1.126825, which gives about 106.62 a
            // month and a total interest of 79.42.
            if (result.isEqualInstallment()) {
                double rate = (float) (monthlyRate / 100.0);
                double count = months;
                double pow = Math.pow(rate + 1.0, count);
                result.interestText = formatAmount(result.totalInterest = round(rate * principal * pow / (pow - 1.0) * count - principal, 2));
                double total = result.totalInterest + principal;
                result.monthlyPayment = total / count;
                result.paymentText = StringUtil.join3(formatAmount(total), "", formatAmount(result.monthlyPayment));
            } else if (result.isEqualPrincipal()) {
                double count = months;
                double monthlyPrincipal = principal / count;
                double interest = round((months + 1.0F) * principal * (float) (monthlyRate / 100.0) / 2.0, 2);
                result.totalInterest = interest;
                result.interestText = formatAmount(interest);
                // Dividing the interest by n·P - (n-1)·P/2 recovers the monthly rate from the
                // rounded total. Here 78 / (14400 - 6600) = 0.01, so the first payment is
                // 1200·0.01 + 100 = 112 and each later month drops by 100·0.01 = 1.
                double ratio = interest / (principal * count - (months - 1) * principal / 2.0);
                double firstPayment = principal * ratio + monthlyPrincipal;
                result.monthlyDecrease = monthlyPrincipal * ratio;
                result.monthlyPayment = firstPayment;
                result.paymentText = StringUtil.join3(formatAmount(interest + principal), "", formatAmount(firstPayment));
            } else if (result.isFixedInterest()) {
                double monthlyInterest = (float) (monthlyRate / 100.0) * principal;
                double count = months;
                double interest = monthlyInterest * count;
                double payment = principal / count + monthlyInterest;
                result.monthlyDecrease = 0.0;
                result.monthlyPayment = payment;
                result.totalInterest = interest;
                result.interestText = formatAmount(interest);
                result.paymentText = StringUtil.join3(formatAmount(interest + principal), "", formatAmount(payment));
            }
            result.annualRate = roundedRate;
            result.annualRateText = formatRate(roundedRate).concat("%");
            String text = StringUtil.concat(String.format("", formatAmount(principal),
                    Integer.valueOf(months)).concat(","), StringUtil.concat3("", formatRate(roundedRate), "%, "));
            double interest = result.totalInterest;
            // Interest as a percentage of principal. In the annuity example, 79.42 / 1200 · 100 ≈
            // 6.62.
            float interestRatio = (float) (interest / principal * 100.0);
            String interestStr = formatDecimal(interest);
            String ratioStr = formatRate(interestRatio);
            String totalStr = formatAmount(result.totalInterest + principal);
            String interestText = StringUtil.builder("", interestStr, "", ratioStr,
                    "").append(totalStr).toString();
            result.interestRatio = interestRatio;
            String summary = StringUtil.concat(StringUtil.concat(text, interestText), ",");
            String monthlyRateText;
            // Rates of 12 or more are divided by 12, so 18 gives 1.5. Smaller rates are multiplied
            // by 10 before dividing, so 4.9 gives about 4.08.
            if (roundedRate >= 12.0) {
                monthlyRateText = formatRate(roundedRate / 12.0F).concat("");
            } else {
                monthlyRateText = formatRate(10.0F * roundedRate / 12.0F).concat("");
            }
            result.monthlyRateText = monthlyRateText;
            String fullSummary = StringUtil.concat(StringUtil.concat(StringUtil.concat(summary, ""), monthlyRateText), ",");
            if (result.isFixedInterest()) {
                // Only the fixed-interest method adds a second rate line. RRateUtil.realAnnualRate
                // is given the interest ratio, principal and term, and the result is stored in
                // realRateText and appended to the summary.
                float realRate = RRateUtil.realAnnualRate(interestRatio, principal, months);
                result.realRateText = StringUtil.concat3(" ", formatRate(realRate), "%");
                fullSummary = StringUtil.concat(fullSummary, StringUtil.concat3("\u771f\u5b9e\u5e74\u5316\u5229\u7387: ", formatRate(realRate), "%"));
            }
            // This is the first month's payment under equal principal: 1.0·1200/100 + 1200/12 =
            // 112, the same figure found above. Only the equal-principal branch below uses it.
            double firstPayment = monthlyRate * principal / 100.0 + principal / months;
            if (result.isEqualInstallment()) {
                fullSummary = StringUtil.concat(fullSummary, "".concat(formatAmount(result.monthlyPayment)));
            } else if (result.isEqualPrincipal()) {
                fullSummary = StringUtil.concat(fullSummary, StringUtil.concat4("", formatAmount(firstPayment), "", formatAmount(result.monthlyDecrease)));
            } else if (result.isFixedInterest()) {
                fullSummary = StringUtil.concat(fullSummary, "".concat(formatAmount(result.monthlyPayment)));
            }
            result.months = months;
            result.principal = principal;
            result.annualRate = roundedRate;
            result.summary = fullSummary;
            result.outdated = false;
            result.principalText = formatDecimal(principal).concat("");
            String.format("", formatAmount(principal), Integer.valueOf(months));
            result.interestText = formatDecimal(result.totalInterest).concat("");
            formatAmount(result.totalInterest);
            formatRate(interestRatio);
            result.totalText = formatDecimal(result.totalInterest + principal).concat("");
            result.update();
            boolean equalInstallment = result.isEqualInstallment();
            Vector rowList = (Vector) rows;
            // Each branch clears rows before refilling it, so repeated calls never stack
            // schedules.
            if (equalInstallment) {
                if (!rowList.isEmpty()) {
                    rowList.clear();
                }
                float count = result.months;
                double loanPrincipal = result.principal;
                double totalInterest = result.totalInterest;
                double countD = count;
                float rate = (float) (result.annualRate / 12.0 / 100.0);
                double rateD = rate;
                // Avoid a zero rate in the annuity formula
                if (rateD <= 1e-05 && rateD >= -1e-05) {
                    rate = 1e-05F;
                }
                // Every annuity row pays the same amount, taken from the totals rather than the
                // formula, for example 1279.42 / 12 ≈ 106.62.
                double payment = (totalInterest + loanPrincipal) / countD;
                double paidPrincipal = 0.0;
                for (int i = 0; i < count; i++) {
                    Record row = new Record();
                    int period = i + 1;
                    row.period = String.format("", Integer.valueOf(period));
                    double r = rate;
                    double base = r + 1.0;
                    // The principal repaid in month i+1 is (1+r)^i · P·r / ((1+r)^n - 1). In the
                    // example, month 1 repays 12 / 0.126825 ≈ 94.62, leaving 106.62 - 94.62 =
                    // 12.00 of interest.
                    double principalPart = Math.pow(base, i) * (loanPrincipal * r) / (Math.pow(base, countD) - 1.0);
                    double interestPart = payment - principalPart;
                    paidPrincipal += principalPart;
                    row.period = String.format("", Integer.valueOf(period));
                    row.payment = payment;
                    row.interest = interestPart;
                    // If the principal part is zero or negative, the interest is capped at the
                    // whole payment.
                    if (interestPart >= payment) {
                        row.interest = payment;
                    }
                    row.principal = payment - interestPart;
                    double remaining = loanPrincipal - paidPrincipal;
                    // The balance is floored at zero so that rounding in the summed principal
                    // parts cannot show a negative remainder in the last months.
                    row.balance = remaining < 0.0 ? 0.0 : remaining;
                    rowList.add(i, row);
                }
                // The total row goes after the monthly rows for all three methods.
                append();
            } else if (result.isEqualPrincipal()) {
                if (!rowList.isEmpty()) {
                    rowList.clear();
                }
                float count = result.months;
                double loanPrincipal = result.principal;
                double firstMonthPayment = result.monthlyPayment;
                double decrease = result.monthlyDecrease;
                double monthlyPrincipal = loanPrincipal / count;
                for (int i = 0; i < count; i++) {
                    Record row = new Record();
                    int period = i + 1;
                    row.period = String.format("", Integer.valueOf(period));
                    // Each payment falls by monthlyDecrease per month. In the example, month 1
                    // pays 112 with 12 interest and a balance of 1100, and month 12 pays 101 with
                    // 1 interest and a balance of 0.
                    double payment = firstMonthPayment - i * decrease;
                    row.payment = payment;
                    double interestPart = payment - monthlyPrincipal;
                    row.interest = interestPart;
                    if (interestPart >= payment) {
                        row.interest = payment;
                    }
                    row.principal = payment - interestPart;
                    // The balance is computed directly from the period, not accumulated, so it
                    // reaches exactly P - n·(P/n) at the last row.
                    row.balance = loanPrincipal - period * monthlyPrincipal;
                    rowList.add(i, row);
                }
                append();
            } else if (result.isFixedInterest()) {
                if (!rowList.isEmpty()) {
                    rowList.clear();
                }
                float count = result.months;
                double loanPrincipal = result.principal;
                double firstMonthPayment = result.monthlyPayment;
                double decrease = result.monthlyDecrease;
                double monthlyPrincipal = loanPrincipal / count;
                for (int i = 0; i < count; i++) {
                    Record row = new Record();
                    int period = i + 1;
                    row.period = String.format("", Integer.valueOf(period));
                    // monthlyDecrease is 0 for fixed interest, so every row repeats the first
                    // payment. In the example each row pays 112 with 12 interest, and the balance
                    // drops by 100 a month.
                    double payment = firstMonthPayment - i * decrease;
                    row.payment = payment;
                    double interestPart = payment - monthlyPrincipal;
                    row.interest = interestPart;
                    if (interestPart >= payment) {
                        row.interest = payment;
                    }
                    row.principal = payment - interestPart;
                    row.balance = loanPrincipal - period * monthlyPrincipal;
                    rowList.add(i, row);
                }
                append();
            }
        }
    }

    // Calculates two loans separately and merges them into the combined result.
    public void calculateCombined(double principalA, double principalB, int monthsA, int monthsB, float rateA, float rateB, int repayType) {
        // Both parts are reset and given their inputs before the guards, so an early return still
        // leaves each part with this call's term, principal, rate and repay type texts.
        CalcResult resultA = (CalcResult) this.loanA;
        resultA.reset();
        CalcResult resultB = (CalcResult) firstPassage;
        resultB.reset();
        CalcResult result = (CalcResult) this.loan;
        result.repayType = repayType;
        resultA.months = monthsA;
        resultA.principal = principalA;
        resultA.annualRate = rateA;
        resultA.repayType = repayType;
        resultA.repayTypeName = getRepayTypeName(repayType);
        resultA.repayTypeDesc = getRepayTypeDesc(repayType);
        resultB.months = monthsB;
        resultB.principal = principalB;
        resultB.annualRate = rateB;
        resultB.repayType = repayType;
        resultB.repayTypeName = getRepayTypeName(repayType);
        resultB.repayTypeDesc = getRepayTypeDesc(repayType);
        result.paramsText = String.format("",
                Double.valueOf(principalB), Integer.valueOf(monthsB), Float.valueOf(rateB), Double.valueOf(principalA), Integer.valueOf(monthsA),
                Float.valueOf(rateA));
        double totalPrincipal = principalA + principalB;
        // The guard checks only the sums, so one part may have a zero principal or term. The
        // equal-principal branches and the ratio code below guard each part against that on their
        // own.
        if (!(totalPrincipal < 1.0) && monthsA + monthsB >= 1) {
            CommonConfigManager config = ConfigHolder.AppConfigHelper;
            if (!config.checkPackageValid()) {
                return;
            }
            // The combined term is the longer of the two, so 240 and 360 months give 360. The
            // merged schedule runs that long.
            result.months = monthsA > monthsB ? monthsA : monthsB;
            result.principal = totalPrincipal;
            resultA.principal = principalA;
            resultA.annualRate = rateA;
            resultA.months = monthsA;
            float monthlyRateA = rateA / 12.0F;
            if (config.checkPackageValid()) {
                if (result.isEqualInstallment()) {
                    // The repay method is read from the combined result, so both parts always use
                    // the same method.
                    double rate = (float) (monthlyRateA / 100.0);
                    double count = monthsA;
                    double pow = Math.pow(rate + 1.0, count);
                    resultA.interestText = formatAmount(resultA.totalInterest = round(rate * principalA * pow / (pow - 1.0) * count - principalA, 2));
                    double total = resultA.totalInterest + principalA;
                    resultA.monthlyPayment = total / count;
                    resultA.paymentText = StringUtil.join3(formatAmount(total), "", formatAmount(resultA.monthlyPayment));
                } else if (result.isEqualPrincipal()) {
                    double rate = (float) (monthlyRateA / 100.0);
                    // A part with principal at or below 0.001, or with no months, keeps its reset
                    // totals in the equal-principal case.
                    if (principalA > 0.0010000000474974513 && monthsA > 0) {
                        double count = monthsA;
                        double monthlyPrincipal = principalA / count;
                        double interest = round((monthsA + 1.0F) * principalA * rate / 2.0, 2);
                        resultA.totalInterest = interest;
                        resultA.interestText = formatAmount(interest);
                        double ratio = interest / (principalA * count - (monthsA - 1) * principalA / 2.0);
                        double firstPayment = principalA * ratio + monthlyPrincipal;
                        resultA.monthlyDecrease = monthlyPrincipal * ratio;
                        resultA.monthlyPayment = firstPayment;
                        resultA.paymentText = StringUtil.join3(formatAmount(interest + principalA), "", formatAmount(firstPayment));
                    }
                } else if (result.isFixedInterest()) {
                    double monthlyInterest = (float) (monthlyRateA / 100.0) * principalA;
                    double count = monthsA;
                    double interest = monthlyInterest * count;
                    double payment = principalA / count + monthlyInterest;
                    resultA.monthlyDecrease = 0.0;
                    resultA.monthlyPayment = payment;
                    resultA.totalInterest = interest;
                    resultA.interestText = formatAmount(interest);
                    resultA.paymentText = StringUtil.join3(formatAmount(interest + principalA), "", formatAmount(payment));
                }
                resultA.annualRate = rateA;
                resultA.annualRateText = formatRate(rateA).concat("%");
                String text = StringUtil.concat(String.format("", formatAmount(principalA),
                        Integer.valueOf(monthsA)).concat(","), StringUtil.concat3("", formatRate(rateA), "%, "));
                float ratioA;
                // A zero principal part gets a 0 ratio instead of a division by zero.
                if (principalA > 0.0) {
                    ratioA = (float) (resultA.totalInterest / principalA * 100.0);
                } else {
                    ratioA = 0.0F;
                }
                String interestStr = formatDecimal(resultA.totalInterest);
                String ratioStr = formatRate(ratioA);
                String totalStr = formatAmount(resultA.totalInterest + principalA);
                String interestText = StringUtil.builder("", interestStr, "", ratioStr,
                        "").append(totalStr).toString();
                resultA.interestRatio = ratioA;
                String summary = StringUtil.concat(StringUtil.concat(text, interestText), ",");
                String monthlyRateText;
                if (rateA >= 12.0) {
                    monthlyRateText = formatRate(monthlyRateA).concat("");
                } else {
                    monthlyRateText = formatRate(rateA * 10.0F / 12.0F).concat("");
                }
                resultA.monthlyRateText = monthlyRateText;
                String fullSummary = StringUtil.concat(StringUtil.concat(StringUtil.concat(summary, ""), monthlyRateText), ",");
                resultA.months = monthsA;
                resultA.principal = principalA;
                resultA.annualRate = rateA;
                resultA.summary = fullSummary;
                resultA.outdated = false;
                resultA.principalText = formatDecimal(principalA).concat("");
                String.format("", formatAmount(principalA), Integer.valueOf(monthsA));
                resultA.interestText = formatDecimal(resultA.totalInterest).concat("");
                formatAmount(resultA.totalInterest);
                formatRate(ratioA);
                resultA.totalText = formatDecimal(resultA.totalInterest + principalA).concat("");
                boolean equalInstallment = result.isEqualInstallment();
                // The first part's monthly rows go into auxRows, and the second part's go into
                // context. Both are kept so that each part's own payment can be shown beside the
                // merged total.
                Vector rowsA = (Vector) this.auxRows;
                if (equalInstallment) {
                    if (!rowsA.isEmpty()) {
                        rowsA.clear();
                    }
                    float count = resultA.months;
                    double loanPrincipal = resultA.principal;
                    double totalInterest = resultA.totalInterest;
                    double countD = count;
                    float rate = (float) (resultA.annualRate / 12.0 / 100.0);
                    double rateD = rate;
                    // Avoid a zero rate in the annuity formula
                    if (rateD <= 1e-05 && rateD >= -1e-05) {
                        rate = 1e-05F;
                    }
                    double payment = (totalInterest + loanPrincipal) / countD;
                    double paidPrincipal = 0.0;
                    for (int i = 0; i < count; i++) {
                        Record row = new Record();
                        int period = i + 1;
                        row.period = String.format("", Integer.valueOf(period));
                        double r = rate;
                        double base = r + 1.0;
                        double principalPart = Math.pow(base, i) * (loanPrincipal * r) / (Math.pow(base, countD) - 1.0);
                        double interestPart = payment - principalPart;
                        paidPrincipal += principalPart;
                        row.period = String.format("", Integer.valueOf(period));
                        row.payment = payment;
                        row.interest = interestPart;
                        if (interestPart >= payment) {
                            row.interest = payment;
                        }
                        row.principal = payment - row.interest;
                        double remaining = loanPrincipal - paidPrincipal;
                        if (remaining < 0.0) {
                            remaining = 0.0;
                        }
                        row.balance = remaining;
                        rowsA.add(i, row);
                    }
                } else if (result.isEqualPrincipal()) {
                    if (!rowsA.isEmpty()) {
                        rowsA.clear();
                    }
                    float count = resultA.months;
                    double loanPrincipal = resultA.principal;
                    double firstMonthPayment = resultA.monthlyPayment;
                    double decrease = resultA.monthlyDecrease;
                    double monthlyPrincipal = loanPrincipal / count;
                    for (int i = 0; i < count; i++) {
                        Record row = new Record();
                        int period = i + 1;
                        row.period = String.format("", Integer.valueOf(period));
                        double payment = firstMonthPayment - i * decrease;
                        row.payment = payment;
                        // The interest is the payment minus the fixed principal share, capped at
                        // the whole payment when that share would exceed it.
                        if ((row.interest = payment - monthlyPrincipal) >= payment) {
                            row.interest = payment;
                        }
                        row.principal = payment - row.interest;
                        row.balance = loanPrincipal - period * monthlyPrincipal;
                        rowsA.add(i, row);
                    }
                } else if (result.isFixedInterest()) {
                    if (!rowsA.isEmpty()) {
                        rowsA.clear();
                    }
                    float count = resultA.months;
                    double loanPrincipal = resultA.principal;
                    double firstMonthPayment = resultA.monthlyPayment;
                    double decrease = resultA.monthlyDecrease;
                    double monthlyPrincipal = loanPrincipal / count;
                    for (int i = 0; i < count; i++) {
                        Record row = new Record();
                        int period = i + 1;
                        row.period = String.format("", Integer.valueOf(period));
                        double payment = firstMonthPayment - i * decrease;
                        row.payment = payment;
                        double interestPart = payment - monthlyPrincipal;
                        row.interest = interestPart;
                        if (interestPart >= payment) {
                            row.interest = payment;
                        }
                        row.principal = payment - interestPart;
                        row.balance = loanPrincipal - period * monthlyPrincipal;
                        rowsA.add(i, row);
                    }
                }
            }
            // The second part repeats the first part's steps with principalB, rateB and monthsB.
            // It needs its own validity check.
            resultB.principal = principalB;
            resultB.annualRate = rateB;
            resultB.months = monthsB;
            if (ConfigHolder.AppConfigHelper.checkPackageValid()) {
                float monthlyRateB = rateB / 12.0F;
                if (result.isEqualInstallment()) {
                    double rate = (float) (monthlyRateB / 100.0);
                    double count = monthsB;
                    double pow = Math.pow(rate + 1.0, count);
                    resultB.interestText = formatAmount(resultB.totalInterest = round(rate * principalB * pow / (pow - 1.0) * count - principalB, 2));
                    double total = resultB.totalInterest + principalB;
                    resultB.monthlyPayment = total / count;
                    resultB.paymentText = StringUtil.join3(formatAmount(total), "", formatAmount(resultB.monthlyPayment));
                } else if (result.isEqualPrincipal()) {
                    double rate = (float) (monthlyRateB / 100.0);
                    if (principalB > 0.0010000000474974513 && monthsB > 0) {
                        double count = monthsB;
                        double monthlyPrincipal = principalB / count;
                        double interest = round((monthsB + 1.0F) * principalB * rate / 2.0, 2);
                        resultB.totalInterest = interest;
                        resultB.interestText = formatAmount(interest);
                        double ratio = interest / (principalB * count - (monthsB - 1) * principalB / 2.0);
                        double firstPayment = principalB * ratio + monthlyPrincipal;
                        resultB.monthlyDecrease = monthlyPrincipal * ratio;
                        resultB.monthlyPayment = firstPayment;
                        resultB.paymentText = StringUtil.join3(formatAmount(interest + principalB), "", formatAmount(firstPayment));
                    }
                } else if (result.isFixedInterest()) {
                    double monthlyInterest = (float) (monthlyRateB / 100.0) * principalB;
                    double count = monthsB;
                    double interest = monthlyInterest * count;
                    double payment = principalB / count + monthlyInterest;
                    resultB.monthlyDecrease = 0.0;
                    resultB.monthlyPayment = payment;
                    resultB.totalInterest = interest;
                    resultB.interestText = formatAmount(resultA.totalInterest);
                    resultB.paymentText = StringUtil.join3(formatAmount(interest + principalB), "", formatAmount(payment));
                }
                resultB.annualRate = rateB;
                resultB.annualRateText = formatRate(rateB).concat("%");
                String text = StringUtil.concat(String.format("", formatAmount(principalB),
                        Integer.valueOf(monthsB)).concat(","), StringUtil.concat3("", formatRate(rateB), "%, "));
                float ratioB;
                if (principalB > 0.0) {
                    ratioB = (float) (resultB.totalInterest / principalB * 100.0);
                } else {
                    ratioB = 0.0F;
                }
                String interestStr = formatDecimal(resultB.totalInterest);
                String ratioStr = formatRate(ratioB);
                String totalStr = formatAmount(resultB.totalInterest + principalB);
                String interestText = StringUtil.builder("", interestStr, "", ratioStr,
                        "").append(totalStr).toString();
                resultB.interestRatio = ratioB;
                String summary = StringUtil.concat(StringUtil.concat(text, interestText), ",");
                String monthlyRateText;
                if (rateB >= 12.0) {
                    monthlyRateText = formatRate(monthlyRateB).concat("");
                } else {
                    monthlyRateText = formatRate(rateB * 10.0F / 12.0F).concat("");
                }
                resultB.monthlyRateText = monthlyRateText;
                String fullSummary = StringUtil.concat(StringUtil.concat(StringUtil.concat(summary, ""), monthlyRateText), ",");
                resultB.months = monthsB;
                resultB.principal = principalB;
                resultB.annualRate = rateB;
                resultB.summary = fullSummary;
                resultB.outdated = false;
                resultB.principalText = formatDecimal(principalB).concat("");
                String.format("", formatAmount(principalB), Integer.valueOf(monthsB));
                resultB.interestText = formatDecimal(resultB.totalInterest).concat("");
                formatAmount(resultB.totalInterest);
                formatRate(ratioB);
                resultB.totalText = formatDecimal(resultB.totalInterest + principalB).concat("");
                boolean equalInstallment = result.isEqualInstallment();
                // The second part's schedule goes into context, which forLoans() set up as a
                // Vector.
                Vector rowsB = (Vector) this.context;
                if (equalInstallment) {
                    if (!rowsB.isEmpty()) {
                        rowsB.clear();
                    }
                    float count = resultB.months;
                    double loanPrincipal = resultB.principal;
                    double totalInterest = resultB.totalInterest;
                    double countD = count;
                    float rate = (float) (resultB.annualRate / 12.0 / 100.0);
                    double rateD = rate;
                    // Avoid a zero rate in the annuity formula
                    if (rateD <= 1e-05 && rateD >= -1e-05) {
                        rate = 1e-05F;
                    }
                    double payment = (totalInterest + loanPrincipal) / countD;
                    double paidPrincipal = 0.0;
                    for (int i = 0; i < count; i++) {
                        Record row = new Record();
                        int period = i + 1;
                        row.period = String.format("", Integer.valueOf(period));
                        double r = rate;
                        double base = r + 1.0;
                        double principalPart = Math.pow(base, i) * (loanPrincipal * r) / (Math.pow(base, countD) - 1.0);
                        double interestPart = payment - principalPart;
                        paidPrincipal += principalPart;
                        row.period = String.format("", Integer.valueOf(period));
                        row.payment = payment;
                        row.interest = interestPart;
                        if (interestPart >= payment) {
                            row.interest = payment;
                        }
                        row.principal = payment - row.interest;
                        double remaining = loanPrincipal - paidPrincipal;
                        if (remaining < 0.0) {
                            remaining = 0.0;
                        }
                        row.balance = remaining;
                        rowsB.add(i, row);
                    }
                } else if (result.isEqualPrincipal()) {
                    if (!rowsB.isEmpty()) {
                        rowsB.clear();
                    }
                    float count = resultB.months;
                    double loanPrincipal = resultB.principal;
                    double firstMonthPayment = resultB.monthlyPayment;
                    double decrease = resultB.monthlyDecrease;
                    double monthlyPrincipal = loanPrincipal / count;
                    for (int i = 0; i < count; i++) {
                        Record row = new Record();
                        int period = i + 1;
                        row.period = String.format("", Integer.valueOf(period));
                        double payment = firstMonthPayment - i * decrease;
                        row.payment = payment;
                        if ((row.interest = payment - monthlyPrincipal) >= payment) {
                            row.interest = payment;
                        }
                        row.principal = payment - row.interest;
                        row.balance = loanPrincipal - period * monthlyPrincipal;
                        rowsB.add(i, row);
                    }
                } else if (result.isFixedInterest()) {
                    if (!rowsB.isEmpty()) {
                        rowsB.clear();
                    }
                    float count = resultB.months;
                    double loanPrincipal = resultB.principal;
                    double firstMonthPayment = resultB.monthlyPayment;
                    double decrease = resultB.monthlyDecrease;
                    double monthlyPrincipal = loanPrincipal / count;
                    for (int i = 0; i < count; i++) {
                        Record row = new Record();
                        int period = i + 1;
                        row.period = String.format("", Integer.valueOf(period));
                        double payment = firstMonthPayment - i * decrease;
                        row.payment = payment;
                        double interestPart = payment - monthlyPrincipal;
                        row.interest = interestPart;
                        if (interestPart >= payment) {
                            row.interest = payment;
                        }
                        row.principal = payment - interestPart;
                        row.balance = loanPrincipal - period * monthlyPrincipal;
                        rowsB.add(i, row);
                    }
                }
            }
            // The merged schedule replaces the rows contents, month by month over the longer term.
            Vector combinedRows = (Vector) rows;
            if (!combinedRows.isEmpty()) {
                combinedRows.clear();
            }
            float months = result.months;
            int index = 0;
            Vector rowsB;
            Vector rowsA;
            // Pad both schedules to the longer term
            while (true) {
                // Both lists are read at the top of each pass, before the break, so rowsA and
                // rowsB are assigned even when months is 0, which the following loop needs. With
                // terms of 240 and 360, the first schedule gets new Records at indices 240 to 359.
                float position = index;
                rowsB = (Vector) this.context;
                rowsA = (Vector) this.auxRows;
                if (!(position < months)) {
                    break;
                }
                if (index >= rowsA.size()) {
                    rowsA.add(index, new Record());
                }
                if (index >= rowsB.size()) {
                    rowsB.add(index, new Record());
                }
                index++;
            }
            for (int i = 0; i < months; i++) {
                Record row = new Record();
                // After padding, both lists have at least months entries, so these gets stay in
                // range.
                Record rowA = (Record) rowsA.get(i);
                Record rowB = (Record) rowsB.get(i);
                int period = i + 1;
                row.period = String.format("", Integer.valueOf(period));
                // Each merged row sums the two parts' payments and interest, and the principal is
                // the difference. Past the shorter term, the padded Record supplies that part's
                // share.
                row.principal = (row.payment = rowA.payment + rowB.payment) - (row.interest = rowA.interest + rowB.interest);
                row.firstPayment = rowA.payment;
                row.secondPayment = rowB.payment;
                row.balance = rowA.balance + rowB.balance;
                combinedRows.add(i, row);
            }
            // Combined totals are plain sums of the two parts, including monthlyDecrease, which
            // stays 0 for fixed interest.
            double totalInterest = result.totalInterest = resultA.totalInterest + resultB.totalInterest;
            result.monthlyPayment = resultA.monthlyPayment + resultB.monthlyPayment;
            result.monthlyDecrease = resultA.monthlyDecrease + resultB.monthlyDecrease;
            double sumPrincipal = result.principal = resultA.principal + resultB.principal;
            // The total row keeps each part's grand total in firstPayment and secondPayment next
            // to the overall sum.
            Record total = new Record();
            total.period = "";
            total.payment = totalInterest + sumPrincipal;
            total.firstPayment = resultA.totalInterest + resultA.principal;
            total.secondPayment = resultB.totalInterest + resultB.principal;
            combinedRows.add(total);
            float combinedRate;
            // The RRateUtil helper is given the summed interest, the longer term and the total
            // principal. Equal principal uses principalAnnualRate, while the other two methods use
            // installmentAnnualRate. Any other repay type gets a rate of 0.
            if (result.isEqualInstallment()) {
                double interest = result.totalInterest;
                float count = result.months;
                combinedRate = ((RRateUtil) this.rateHelper).installmentAnnualRate(interest, count, totalPrincipal, 1, false);
            } else if (result.isEqualPrincipal()) {
                double interest = result.totalInterest;
                float count = result.months;
                combinedRate = ((RRateUtil) this.rateHelper).principalAnnualRate(interest, count, totalPrincipal, 1, false);
            } else if (result.isFixedInterest()) {
                double interest = result.totalInterest;
                float count = result.months;
                combinedRate = ((RRateUtil) this.rateHelper).installmentAnnualRate(interest, count, totalPrincipal, 1, false);
            } else {
                combinedRate = 0.0F;
            }
            result.annualRate = combinedRate;
            result.annualRateText = formatRate(combinedRate).concat("%");
            String text = StringUtil.concat(String.format("", formatAmount(totalPrincipal),
                    Integer.valueOf(result.months)).concat(","), StringUtil.concat3("", formatRate(combinedRate), "%, "));
            double interest = result.totalInterest;
            // The combined interest ratio uses the total principal. For example, 30000 of interest
            // on 300000 gives 10.
            float interestRatio = (float) (interest / totalPrincipal * 100.0);
            String interestStr = formatDecimal(interest);
            String ratioStr = formatRate(interestRatio);
            String totalStr = formatAmount(result.totalInterest + totalPrincipal);
            String interestText = StringUtil.builder("", interestStr, "", ratioStr,
                    "").append(totalStr).toString();
            result.interestRatio = interestRatio;
            String summary = StringUtil.concat(StringUtil.concat(text, interestText), ",");
            double rate = combinedRate;
            String monthlyRateText;
            if (rate >= 12.0) {
                monthlyRateText = formatRate(combinedRate / 12.0F).concat("");
            } else {
                monthlyRateText = formatRate(10.0F * combinedRate / 12.0F).concat("");
            }
            result.monthlyRateText = monthlyRateText;
            String fullSummary = StringUtil.concat(StringUtil.concat(StringUtil.concat(summary, ""), monthlyRateText), ",");
            // Equal principal shows the combined first payment and monthly decrease. The other
            // methods show only the combined monthly payment.
            String finalSummary = result.isEqualPrincipal()
                    ? StringUtil.concat(fullSummary,
                    StringUtil.concat4("", formatAmount(result.monthlyPayment), "", formatAmount(result.monthlyDecrease)))
                    : result.isEqualInstallment() ? StringUtil.concat(fullSummary, "".concat(formatAmount(result.monthlyPayment)))
                    : StringUtil.concat(fullSummary, "".concat(formatAmount(result.monthlyPayment)));
            result.annualRate = combinedRate;
            result.summary = finalSummary;
            result.outdated = false;
            result.principalText = formatDecimal(totalPrincipal).concat("");
            String.format("", formatAmount(totalPrincipal), Integer.valueOf(result.months));
            result.interestText = formatDecimal(result.totalInterest).concat("");
            formatAmount(result.totalInterest);
            formatRate(interestRatio);
            result.totalText = formatDecimal(result.totalInterest + totalPrincipal).concat("");
            result.update();
        }
    }

    // Builds the compound growth table year by year.
    public void calculateGrowth(double amount, float rate, int years) {
        // The old contents of rows are discarded, and one Record per year is added.
        Vector rowList = (Vector) rows;
        if (!rowList.isEmpty()) {
            rowList.clear();
        }
        float count = years;
        for (int i = 0; i < count; i++) {
            Record row = new Record();
            int period = i + 1;
            row.period = String.format("", Integer.valueOf(period));
            // The factor is computed in float, so a rate of 5 gives about 1.05. For amount 1000
            // over 2 years: year 1 starts at index 100, ends at 105 and has a balance of 1050.
            // Year 2 runs from 105 to 110.25 with a balance of 1102.5.
            double factor = rate / 100.0F + 1.0F;
            double pow = Math.pow(factor, i);
            row.startIndex = pow * 100.0;
            double grown = pow * factor;
            row.endIndex = 100.0 * grown;
            row.balance = amount * grown;
            rowList.add(i, row);
        }
    }

    /**
     * Looks up a passage by key in the list that loadConfig() and parseConfigLine() build in rows.
     */
    public Passage findPassage(String key) {
        // Excluded keys are never found, even when the list holds them.
        if (CommonConfigManager.isExcluded(key)) {
            return null;
        }
        Vector passages = (Vector) rows;
        if (passages == null) {
            return null;
        }
        // A linear, case-insensitive scan that returns the first match. A later entry with the
        // same key is not reachable here.
        for (int index = 0; index < passages.size(); index++) {
            if (key.equalsIgnoreCase(((Passage) passages.get(index)).key)) {
                return (Passage) passages.get(index);
            }
        }
        return null;
    }

    /**
     * Appends a separator item (type 6), then up to 16 related links (type 7) to a passage, with
     * ad items (type 9) between them. auxRows collects the related passages shown.
     */
    public void fillRelatedPassages(String name) {
        Passage passage = this.findPassage(name);
        // relatedAdded is set once the links are added, so later calls leave the passage as it is.
        if (passage != null && !passage.relatedAdded) {
            Vector aux = (Vector) this.auxRows;
            if (!aux.isEmpty()) {
                aux.clear();
            }
            ListItem separator = new ListItem();
            passage.addItem(separator);
            separator.text = "";
            separator.type = 6;
            passage.relatedAdded = true;
            int passageCount = ((Vector) rows).size();
            this.findPassage(name);
            // The index list comes from KeyboardUtils.randomIndices with the passage count and 21.
            // An index past the end of the list is treated as no passage.
            Vector randomIndices = KeyboardUtils.randomIndices(passageCount, 21);
            int count = 0;
            for (int i = 0; i < randomIndices.size(); i++) {
                int idx = (Integer) randomIndices.get(i);
                Vector allPassages = (Vector) rows;
                Passage related;
                if (idx >= allPassages.size()) {
                    related = null;
                } else {
                    related = (Passage) allPassages.get(idx);
                }
                if (related != null) {
                    String relatedKey = related.key;
                    // Entries without a key, and the passage itself, are skipped and do not count
                    // toward the 16 links.
                    if (relatedKey != null && !relatedKey.isEmpty() && !related.key.equalsIgnoreCase(name)) {
                        ListItem item = new ListItem();
                        passage.addItem(item);
                        item.passage = item.info = related;
                        item.text = related.title;
                        item.type = 7;
                        aux.add(related);
                        count++;
                        // Ad slot among the related links
                        if (aux.size() % 8 == 7) {
                            // The ad entry also adds a copy of the related passage to aux, so the
                            // ad test keeps counting from the new size. Ads follow the 7th link
                            // (size 7) and the 14th link (size 15), and the loop stops after the
                            // 16th link.
                            ListItem ad = new ListItem();
                            passage.addItem(ad);
                            ad.passage = null;
                            ad.text = "";
                            ad.type = 9;
                            aux.add(related);
                        }
                        if (count >= 16) {
                            return;
                        }
                    }
                }
            }
        }
    }

    // Parses one line of passage/config.dat into a passage entry.
    public void parseConfigLine(int lineNo, String line, boolean online) {
        // Splits on ';' and needs at least eight fields. Field 0 is the key, field 1 the title
        // (trimmed), field 3 the tag, field 4 the description, field 5 the author, field 6 the
        // date and field 7 the source. Any further fields are ignored.
        String[] parts = line.split(";");
        if (parts.length <= 7) {
            // A line with too few fields is skipped. The formatted message is not kept anywhere.
            String.format("###Invalid line[%d]:%s", Integer.valueOf(lineNo), line);
        } else {
            String key = parts[0];
            String title = parts[1].trim();
            if (CommonConfigManager.isExcluded(key)) {
                return;
            }
            Passage existing = findPassage(key);
            // A key already listed with a title is not added again. A key listed with an empty
            // title adds a second entry, but findPassage() still returns the first.
            if (existing == null || existing.title.isEmpty()) {
                Passage passage = new Passage();
                passage.title = title;
                passage.key = key;
                passage.id = key;
                String column = parts[2];
                passage.tag = parts[3];
                passage.description = parts[4];
                passage.desc = passage.description;
                passage.author = parts[5];
                passage.date = parts[6];
                passage.source = parts[7];
                passage.online = online;
                ((Vector) rows).add(passage);
            }
        }
    }

    /**
     * Loads a passage's body only while its item list is empty. Online passages use the cached
     * local file when present and otherwise start a download. Local passages are read from the
     * bundled passage assets.
     */
    public void loadPassage(String name, Callback callback) {
        Passage passage = this.findPassage(name);
        if (passage != null && passage.items.size() <= 0) {
            if (passage.online) {
                // Online article - check local cache first
                if (AppPaths.exists(FileStore.localPath(name + ""))) {
                    this.loadPassageFromFile(name);
                } else if (!passage.downloading) {
                    // The flag is set before the download starts, so a repeated request goes to
                    // the toast branch instead of starting a second download.
                    passage.downloading = true;
                    // PassageCallback wraps the caller's callback with this calculator and the
                    // passage name. DownloadListener passes it along to FileStore.download.
                    PassageCallback wrappedCallback = new PassageCallback(this, name, callback);
                    if (Build.VERSION.SDK_INT >= 24) {
                        String fileName = StringUtil.concat(name, "");
                        FileStore.download(StringUtil.concat3("https://config.example/config/app/page/", name, ".txt"), fileName, new DownloadListener(wrappedCallback, 1));
                    }
                } else {
                    // This branch runs while a download is marked in progress. The toast needs
                    // context to be a Context.
                    BelraLorUtil.showToast((Context) this.context,
                            "\u6570\u636e\u4e0b\u8f7d\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                }
            } else {
                // Local asset article
                Passage innerPassage = findPassage(name);
                // The entry is looked up again, and the asset is read only if the passage still
                // has no items.
                if (innerPassage != null && innerPassage.items.size() <= 0) {
                    String assetPath = StringUtil.concat3("passage/p", name, "");
                    try {
                        // Any read or parse failure is printed and the passage stays empty, so a
                        // later loadPassage() call tries again.
                        this.parsePassage(name, ((Context) this.context).getResources().getAssets().open(assetPath));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Builds the item list for a passage with no items yet. The order is a title item (type 0), a
     * source/date/author item (type 1), one item per body line, a disclaimer (type 5), a banner
     * (type 8), and then the related links.
     */
    public void parsePassage(String name, InputStream inputStream) {
        if (inputStream == null) {
            return;
        }
        Passage passage = this.findPassage(name);
        if (passage != null && passage.items.size() <= 0) {
            try {
                // The whole stream is sized with available(). An empty stream returns before any
                // item is added.
                int available = inputStream.available();
                if (available < 1) {
                    return;
                }
                byte[] buffer = new byte[available];
                inputStream.read(buffer);
                String raw = ConfigStorage.toText(buffer);
                // Depending on marker checks on the raw text, the content either goes through
                // AppConfigHelper.decode or is used as read.
                String content = !raw.contains("") && !raw.contains("") && !raw.contains("\n") ? ConfigHolder.AppConfigHelper.decode(raw) : raw;

                ListItem title = new ListItem();
                passage.addItem(title);
                title.text = passage.title;
                title.type = 0;

                ListItem info = new ListItem();
                passage.addItem(info);
                info.text = "" + passage.source + "" + passage.date + "     " + passage.author;
                info.type = 1;

                // Carriage returns are removed and tabs become four spaces before the text is
                // split into lines.
                String text = content.replace("\r", "").replace("\t", "    ").replace("", " ");
                // Content without a newline gets only the title and info items, with no body,
                // disclaimer or banner, before the related links are added.
                if (text.contains("\n")) {
                    String[] lines = text.split("\n");
                    for (int i = 0; i < lines.length; i++) {
                        String rawLine = lines[i];
                        // Only lines that begin with "//" in the first column are skipped. "  //
                        // note" is kept because its index is 2.
                        if (rawLine.indexOf("//") != 0) {
                            String trimmed = rawLine.trim();
                            if (!trimmed.isEmpty()) {
                                String line = trimmed.replace("", "\n");
                                // Each kept line becomes one item, tested in order: an image
                                // marker, then an <img>name</img> tag (both type 4, with the name
                                // resolved through drawableUri), then a bold marker (type 2,
                                // marker removed and trimmed), and otherwise plain text (type 3).
                                if (line.contains("")) {
                                    String imgName = line.replace("", "");
                                    ListItem imgItem = new ListItem();
                                    passage.addItem(imgItem);
                                    imgItem.imageUri = drawableUri((Context) context, imgName);
                                    imgItem.type = 4;
                                } else if (line.contains("<img>")) {
                                    String imgName = line.replace("<img>", "").replace("</img>", "");
                                    ListItem imgItem = new ListItem();
                                    passage.addItem(imgItem);
                                    imgItem.imageUri = drawableUri((Context) context, imgName);
                                    imgItem.type = 4;
                                } else if (line.contains("")) {
                                    ListItem boldItem = new ListItem();
                                    passage.addItem(boldItem);
                                    boldItem.type = 2;
                                    boldItem.text = line.replace("", "").trim();
                                } else {
                                    ListItem textItem = new ListItem();
                                    passage.addItem(textItem);
                                    textItem.type = 3;
                                    textItem.text = line;
                                }
                            }
                        }
                    }
                    // Add disclaimer and banner
                    ListItem disclaimer = new ListItem();
                    passage.addItem(disclaimer);
                    disclaimer.text = "\n(\u6587\u7ae0\u5185\u5bb9\u6765\u6e90\u7f51\u7edc\uff0c\u4e0d\u6784\u6210\u6295\u8d44\u5efa\u8bae\uff0c\u5982\u6709\u4fb5\u6743\u8bf7\u8054\u7cfb\u5ba2\u670d\u5220\u9664)";
                    disclaimer.type = 5;

                    ListItem banner = new ListItem();
                    passage.addItem(banner);
                    banner.text = "banner";
                    banner.type = 8;
                }

                // Related links are added after the body, so they follow the banner.
                this.fillRelatedPassages(name);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Parses the locally stored copy of a downloaded passage, if the passage has no items and the
     * file exists.
     */
    public void loadPassageFromFile(String name) {
        Passage passage = this.findPassage(name);
        if (passage != null && passage.items.size() <= 0) {
            String path = FileStore.localPath(name + "");
            try {
                if (!AppPaths.exists(path)) {
                    return;
                }
                this.parsePassage(name, new FileInputStream(path));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public Passage loadFirstPassage() {
        // Needs firstPassage to be null or a Passage. On an instance from forLoans() it holds a
        // CalcResult, and this cast throws.
        Passage cached = (Passage) firstPassage;
        if (cached != null) {
            return cached;
        }
        Passage passage = new Passage();
        // The new passage is cached before reading, so a failed read still leaves an empty passage
        // that later calls return as is.
        firstPassage = passage;
        passage.key = "";
        try {
            InputStream stream = ((Context) context).getResources().getAssets().open("");
            // The asset is read in one buffer sized by available(). The same line rules as
            // parsePassage() then apply, without title, info, disclaimer or banner items.
            byte[] buffer = new byte[stream.available()];
            stream.read(buffer);
            String content = ConfigStorage.toText(buffer);
            if (!content.contains("")) {
                content = ConfigHolder.AppConfigHelper.decode(content);
            }
            String text = content.replace("\r", "").replace("\t", "    ").replace("", " ");
            if (text.contains("\n")) {
                String[] lines = text.split("\n");
                for (int i = 0; i < lines.length; i++) {
                    String rawLine = lines[i];
                    if (rawLine.indexOf("//") != 0) {
                        String trimmed = rawLine.trim();
                        if (!trimmed.isEmpty()) {
                            String line = trimmed.replace("", "\n");
                            if (line.contains("")) {
                                String imgName = line.replace("", "");
                                ListItem imgItem = new ListItem();
                                ((Passage) firstPassage).addItem(imgItem);
                                imgItem.imageUri = drawableUri((Context) context, imgName);
                                imgItem.type = 4;
                            } else if (line.contains("")) {
                                ListItem header = new ListItem();
                                ((Passage) firstPassage).addItem(header);
                                header.type = 2;
                                header.text = line.replace("", "").trim();
                            } else {
                                ListItem textItem = new ListItem();
                                ((Passage) firstPassage).addItem(textItem);
                                textItem.type = 3;
                                textItem.text = line;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (Passage) firstPassage;
    }

    public Passage loadAboutPassage() {
        // Needs rateHelper to be null or a Passage. On an instance from forLoans() it holds an
        // RRateUtil, and this cast throws.
        Passage cached = (Passage) this.rateHelper;
        if (cached != null) {
            return cached;
        }
        Passage passage = new Passage();
        // As with the first passage, it is cached before reading, so a failed read caches an empty
        // passage.
        this.rateHelper = passage;
        passage.key = "";
        try {
            InputStream is = ((Context) context).getResources().getAssets().open("");
            byte[] data = new byte[is.available()];
            is.read(data);
            String content = ConfigStorage.toText(data);
            if (!content.contains("")) {
                content = ConfigHolder.AppConfigHelper.decode(content);
            }
            String text = content.replace("\r", "").replace("\t", "    ").replace("", " ");
            if (text.contains("\n")) {
                String[] lines = text.split("\n");
                for (int i = 0; i < lines.length; i++) {
                    String rawLine = lines[i];
                    if (rawLine.indexOf("//") != 0) {
                        String trimmed = rawLine.trim();
                        if (!trimmed.isEmpty()) {
                            String line = trimmed.replace("", "\n");
                            if (line.contains("")) {
                                String imgName = line.replace("", "");
                                ListItem imgItem = new ListItem();
                                ((Passage) this.rateHelper).addItem(imgItem);
                                imgItem.type = 4;
                                imgItem.imageUri = drawableUri((Context) context, imgName);
                            } else if (line.contains("")) {
                                ListItem header = new ListItem();
                                ((Passage) this.rateHelper).addItem(header);
                                header.type = 2;
                                header.text = line.replace("", "").trim();
                            } else {
                                ListItem textItem = new ListItem();
                                ((Passage) this.rateHelper).addItem(textItem);
                                textItem.type = 3;
                                textItem.text = line;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (Passage) this.rateHelper;
    }

    // Loads the passage list and the about text from the assets.
    public void loadConfig() {
        try {
            // Each readable config line adds one passage to rows through parseConfigLine(), and
            // every passage is marked as not online.
            InputStream stream = ((Context) context).getResources().getAssets().open("passage/config.dat");
            int available = stream.available();
            if (available >= 1) {
                byte[] buffer = new byte[available];
                stream.read(buffer);
                String content = ConfigStorage.toText(buffer);
                // Content without a ':' is run through AppConfigHelper.decode before it is split
                // into lines.
                if (!content.contains(":")) {
                    content = ConfigHolder.AppConfigHelper.decode(content);
                }
                String text = content.replace("\r", "");
                if (text.contains("\n")) {
                    String[] lines = text.split("\n");
                    for (int i = 0; i < lines.length; i++) {
                        String line = lines[i];
                        // Empty lines, lines starting with "//" and lines without ';' are skipped.
                        // The line index is passed on as the line number.
                        if (line != null && !line.isEmpty() && line.indexOf("//") != 0 && line.contains(";")) {
                            parseConfigLine(i, line, false);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The about text is read in a second try block, so a failure in config.dat does not
            // stop it.
            InputStream stream = ((Context) context).getResources().getAssets().open("passage/about.dat");
            int available = stream.available();
            if (available >= 1) {
                byte[] buffer = new byte[available];
                stream.read(buffer);
                String content = ConfigStorage.toText(buffer);
                if (!content.contains("")) {
                    content = ConfigHolder.AppConfigHelper.decode(content);
                }
                String text = content.replace("\r", "");
                if (text.contains("\n")) {
                    String[] lines = text.split("\n");
                    // At least two lines are needed. The first becomes the title, and the second
                    // the about body.
                    if (lines.length > 1) {
                        String title = lines[0];
                        // The title gets the app's version name appended before it is stored in
                        // loan.
                        loan = title + ConfigHolder.AppConfigHelper.getVersionName();
                        String about = lines[1];
                        // loanA is overwritten at each step, so it ends holding the about line
                        // after both replacements and trim().
                        loanA = about;
                        String withBreaks = about.replace("", "\n");
                        loanA = withBreaks;
                        String withSpaces = withBreaks.replace("", " ");
                        loanA = withSpaces;
                        loanA = withSpaces.trim();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
