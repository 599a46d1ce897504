/*
 * Works out a loan's real annual rate, payment figures and a per-period table under five repayment
 * types, plus helpers that read numbers from EditText fields and show a custom toast. calculate
 * resets the shared calcResult, then calls an instance rate method that turns the input kind (0 to
 * 4) into a total-interest percent by recursing once with kind 5, solves the real rate into
 * annualRate and fills totals and a note. Static converters then supply rateText, followed by
 * summary and question text. buildDetails, reached through updateResult or fillResult, reads those
 * figures to rebuild results, so it must follow calculate with the same repayType.
 */
package com.melnelia.belralor.utils;

import util.StringUtil;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import util.FormHelpers;

import com.melnelia.belralor.R;
import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.data.MonthPayData;

import config.AppConfigHelper;

import java.util.Vector;

import loan.CalcResult;
import loan.PensionRecord;

/**
 * Each instance carries the state of one calculation: calculate writes calcResult, annualRate and
 * monthlyRate, and buildDetails later reads them to rebuild results. The fields are plain mutable
 * members with no locking.
 */
public class RRateUtil {
   /**
    * Schedule rows as PensionRecord objects, one per period followed by the row from addTotalRow,
    * rebuilt by buildDetails. The raw Vector type accepts any object, but only PensionRecord
    * instances are added here.
    */
   public final Vector results = new Vector<>();
   /**
    * Real annual percent chosen by the instance rate method that calculate calls for the repayment
    * type. buildDetails divides it by 1200 to get the monthly rate for repayment types 0 and 1.
    */
   public float annualRate;
   /**
    * Set in calculate and fillEqualInterest from the static converters (annualRateByType,
    * annualRateByRepay, monthlyRateByType or annualRateSimple). It is formatted with two decimals
    * and a percent sign into calcResult.rateText.
    */
   public float monthlyRate;
   /**
    * The one result object of this instance. calculate resets it at the start of each run, and the
    * rate methods, the summary code and buildDetails all read and write its fields.
    */
   public final CalcResult calcResult = new CalcResult();
   public MonthPayData monthPayData = new MonthPayData();
   /** The same result and rows under the names the RRate screens use. */
   public final CalcResult result = calcResult;
   public final Vector resultItems = results;

   // Searches downwards from an estimate for the annual rate whose annuity payment matches the flat payment.
   public static float solveRate(float rate, double amount, float periods) {
      // With a single period there is nothing to search, so the total percent is only scaled by
      // 12: a rate of 1.5 gives 18.
      if (periods == 1.0F) {
         return rate * 12.0F;
      }
      // The starting estimate is 24·rate/(periods+1), so rate 10 over 12 periods gives 10/13·24 ≈
      // 18.46. The search only moves downward from here, so it can find the crossing only when
      // this estimate lies above the rate it is looking for.
      float annual = rate / (periods + 1.0F) * 24.0F;
      double periodCount = periods;
      // This is the flat payment to match: principal plus rate percent of it, spread evenly.
      // Amount 12000 at rate 10 over 12 periods gives 1100 per period.
      double targetPayment = (rate / 100.0F + 1.0F) * amount / periodCount;
      int iterations = 0;
      // Each pass lowers the annual percent by 0.001 and converts it to a monthly fraction
      // (annual/12/100) for the annuity formula amount·m·g/(g−1), where g=(1+m)^periods.
      while (annual > 0.0F) {
         annual -= 0.001F;
         float monthly = annual / 12.0F / 100.0F;
         double growth = Math.pow(monthly + 1.0F, periodCount);
         if (growth == Double.NaN) {
            break;
         }
         float nextMonthly = (annual - 0.001F) / 12.0F / 100.0F;
         double nextGrowth = Math.pow(nextMonthly + 1.0F, periodCount);
         // The loop stops at the first step where the annuity payment at the current rate still
         // reaches the target but the payment one step lower falls below it. The result is
         // therefore the lowest 0.001 step whose payment covers the flat payment; for rate 10 over
         // 12 periods this lands near 18.
         if (monthly * amount * growth / (growth - 1.0) >= targetPayment
                 && nextMonthly * amount * nextGrowth / (nextGrowth - 1.0) < targetPayment
                 || ++iterations > 9999999) {
            break;
         }
      }
      // If no crossing is found, the loop runs until annual is no longer positive, so the value
      // returned is then at or just below zero. solveRateCached and realAnnualRate pass this value
      // through unchanged.
      return annual;
   }

   /**
    * Uses String.format without a Locale, so the decimal separator follows the device's default
    * locale. Under an English locale, 1234.567 becomes "1234.57".
    */
   public static String format2(double value) {
      return String.format("%.2f", value);
   }

   /**
    * Float variant of format2 with the same rounding and locale behaviour. A float input carries
    * fewer significant digits than a double.
    */
   public static String formatFloat2(float value) {
      return String.format("%.2f", value);
   }

   /**
    * One-decimal variant, used for the amount texts loanText, interestText and totalText.
    */
   public static String format1(double value) {
      return String.format("%.1f", value);
   }

   /**
    * Converts the user's value into a total-interest percent over the whole term, then recurses
    * once with inputType 5, whose branch spreads that percent over the term as value·12/periods.
    * The kinds are: 0 a monthly payment, 1 total interest, 2 a figure scaled by 30 days a month, 3
    * a monthly percent and 4 an annual percent. Any other kind is treated as already being 5.
    */
   public static float annualRateByType(float value, float periods, double amount, int inputType, float firstPayment) {
      float rate;
      if (inputType == 0) {
         // For a monthly payment, interest is total repaid minus amount, taken as a percent of
         // amount. With firstPayment > 0 the total repaid comes from StringUtil.totalRepaid;
         // otherwise it is value·periods. Example: 1100 a month over 12 periods on 12000 borrowed
         // gives (13200−12000)·100/12000 = 10, and the inner call returns 10·12/12 = 10.
         rate = annualRateByType(firstPayment > 0.0F
                 ? (float) ((StringUtil.totalRepaid(periods, 1.0F, value, firstPayment) - amount) * 100.0 / amount)
                 : (float) ((value * periods - amount) * 100.0 / amount), periods, amount, 5, firstPayment);
      } else if (inputType == 1) {
         // Total interest of 1200 on 12000 gives 10 percent.
         rate = annualRateByType((float) (value * 100.0F / amount), periods, amount, 5, firstPayment);
      } else if (inputType == 3) {
         // A monthly percent of 0.8 over 12 periods gives 9.6 percent in total.
         rate = annualRateByType(value * periods, periods, amount, 5, firstPayment);
      } else if (inputType == 2) {
         // Computes value·30·periods/100, so a value of 5 over 12 periods gives 18.
         rate = annualRateByType(value * 360.0F / 12.0F * periods / 100.0F, periods, amount, 5, firstPayment);
      } else if (inputType == 4) {
         // An annual percent of 12 over 6 periods gives 6 percent in total.
         rate = annualRateByType(value * periods / 12.0F, periods, amount, 5, firstPayment);
      } else {
         // The percent over the whole term becomes a yearly figure: 10 over 24 periods gives 5.
         // With periods of 0 the float division yields Infinity or NaN rather than throwing.
         rate = value * 12.0F / periods;
      }
      return rate;
   }

   public static String permilleText(float rate) {
      // Spreads an annual percent over 360 days and multiplies by 100: rate 18 gives 18·100/12/30
      // = 5.00, which is followed by the suffix character and a space.
      return formatFloat2(rate * 100.0F / 12.0F / 30.0F).concat("\u2030 ");
   }

   /**
    * Uses the same input kinds and the same final value·12/periods step as annualRateByType,
    * except for kind 0. There, value is the first month's payment of a loan whose principal is
    * repaid in equal parts.
    */
   public static float monthlyRateByType(float value, float periods, double amount, int inputType, boolean firstMonthInterest) {
      float rate;
      if (inputType == 0) {
         double periodCount = periods;
         // Kind 0: the first month's interest is value − amount/periods, and dividing it by amount
         // gives the monthly rate. Multiplying by the sum of balances, periods·amount −
         // (periods−1)·amount/2 = amount·(periods+1)/2, gives total interest, which becomes a
         // percent of amount. Example: 12000 over 12 periods with a first payment of 1100 gives
         // interest 100, rate 1/120, balances 78000 and total interest 650, about 5.42 percent.
         rate = monthlyRateByType((float) ((periodCount * amount - (periods - 1.0F) * amount / 2.0)
                 * (float) ((value - amount / periodCount) / amount) / amount * 100.0), periods, amount, 5, firstMonthInterest);
      } else if (inputType == 1) {
         rate = monthlyRateByType((float) (value * 100.0F / amount), periods, amount, 5, firstMonthInterest);
      } else if (inputType == 3) {
         rate = monthlyRateByType(value * periods, periods, amount, 5, firstMonthInterest);
      } else if (inputType == 4) {
         // Kind 4 computes value/12·periods, the same figure as value·periods/12 in
         // annualRateByType.
         rate = monthlyRateByType(value / 12.0F * periods, periods, amount, 5, firstMonthInterest);
      } else if (inputType == 2) {
         rate = monthlyRateByType(value * 360.0F / 12.0F * periods / 100.0F, periods, amount, 5, firstMonthInterest);
      } else {
         rate = value * 12.0F / periods;
      }
      return rate;
   }

   /**
    * Same conversions as annualRateByType, except that kind 0 always uses value·periods as the
    * total repaid, and the final step returns 0 whenever AppConfigHelper.instance.canCalculate()
    * is false. fillEqualInterest uses this method for the displayed rate text.
    */
   public static float annualRateSimple(float value, float periods, double amount, int inputType, boolean firstMonthInterest) {
      float rate;
      if (inputType == 0) {
         rate = annualRateSimple((float) ((value * periods - amount) * 100.0 / amount), periods, amount, 5, firstMonthInterest);
      } else if (inputType == 1) {
         rate = annualRateSimple((float) (value * 100.0F / amount), periods, amount, 5, firstMonthInterest);
      } else if (inputType == 3) {
         rate = annualRateSimple(value * periods, periods, amount, 5, firstMonthInterest);
      } else if (inputType == 2) {
         rate = annualRateSimple(value * 360.0F / 12.0F * periods / 100.0F, periods, amount, 5, firstMonthInterest);
      } else if (inputType == 4) {
         rate = annualRateSimple(value / 12.0F * periods, periods, amount, 5, firstMonthInterest);
      } else {
         String channel = CommonConfigManager.channel;
         // The configuration check runs only in the final step, and every kind reaches that step
         // through its one recursive call.
         if (!AppConfigHelper.instance.canCalculate()) {
            return 0.0F;
         }
         rate = value * 12.0F / periods;
      }
      return rate;
   }

   /**
    * Converter for the interest-only repayment type. Kind 0 takes value as the monthly interest
    * payment, so the total percent is value·periods·100/amount: 100 a month on 12000 over 12
    * periods gives 10. The other kinds match annualRateByType, and the last step is
    * value·12/periods.
    */
   public static float annualRateByRepay(float value, float periods, double amount, int inputType) {
      float rate;
      if (inputType == 0) {
         rate = annualRateByRepay((float) (value * periods * 100.0F / amount), periods, amount, 5);
      } else if (inputType == 1) {
         rate = annualRateByRepay((float) (value * 100.0F / amount), periods, amount, 5);
      } else if (inputType == 3) {
         rate = annualRateByRepay(value * periods, periods, amount, 5);
      } else if (inputType == 4) {
         rate = annualRateByRepay(value / 12.0F * periods, periods, amount, 5);
      } else {
         // Kind 2 is handled in the ternary; any other kind that reaches this point is treated as
         // a total percent.
         rate = inputType == 2 ? annualRateByRepay(value * 360.0F / 12.0F * periods / 100.0F, periods, amount, 5)
                 : value * 12.0F / periods;
      }
      return rate;
   }

   public static String monthUnitText(float rate) {
      // Picks one of two units for an annual percent. At 12 or above it shows rate/12 (18 gives
      // "1.50"); below 12 it shows rate·10/12 (9.6 gives "8.00"). Each is followed by its own
      // suffix character and a space.
      return rate >= 12.0 ? formatFloat2(rate / 12.0F).concat("\u5206 ")
              : formatFloat2(rate * 10.0F / 12.0F).concat("\u5398 ");
   }

   /**
    * Does nothing for a null context or for one whose wrapper chain holds no Activity, such as an
    * application context. Otherwise it shows the custom toast on that Activity.
    */
   public static void showToastIfActivity(Context context, String message) {
      if (context == null) {
         return;
      }
      Activity activity = findActivity(context);
      if (activity == null) {
         return;
      }
      showToast(activity, message);
   }

   /**
    * An absent or empty field reads as 0, and so does text that is not a number, such as a lone ".".
    */
   public static Float parseFloatText(EditText text) {
      Float value = 0.0F;
      if (text == null) {
         return value;
      }
      String content = text.getText().toString();
      if (content.isEmpty()) {
         return value;
      }
      try {
         // Float.parseFloat also accepts surrounding whitespace, exponents such as 1e3, and NaN or
         // Infinity, so those pass through as numbers.
         return Float.parseFloat(content);
      } catch (NumberFormatException e) {
         return value;
      }
   }

   /**
    * Returns 0 for a null or empty field, but unlike parseFloatText it has no catch. Text such as
    * "." or "1.5", or a number outside the int range, makes Integer.parseInt throw
    * NumberFormatException to the caller.
    */
   public static Integer parseIntText(EditText text) {
      Integer value = 0;
      if (text == null) {
         return value;
      }
      String content = text.getText().toString();
      if (content.isEmpty()) {
         return value;
      }
      return Integer.parseInt(content);
   }

   /** Names the callers use for parseFloatText. */
   public static Float parseFloat(EditText text) { return parseFloatText(text); }
   public static Float getFloatValue(EditText text) { return parseFloatText(text); }
   public static Float getFloat(EditText text) { return parseFloatText(text); }
   public static Float v(EditText text) { return parseFloatText(text); }
   public static Float parseInputFloat(EditText text) { return parseFloatText(text); }
   public static Float parseFloatInput(EditText text) { return parseFloatText(text); }
   public static Float readFloat(EditText text) { return parseFloatText(text); }
   public static Float getInputFloat(EditText text) { return parseFloatText(text); }
   public static Float parseAmount(EditText text) { return parseFloatText(text); }
   public static Float getInputValue(EditText text) { return parseFloatText(text); }

   /** Names the callers use for parseIntText. */
   public static Integer parseInt(EditText text) { return parseIntText(text); }
   public static Integer getInt(EditText text) { return parseIntText(text); }
   public static Integer getIntValue(EditText text) { return parseIntText(text); }
   public static Integer w(EditText text) { return parseIntText(text); }
   public static Integer readInt(EditText text) { return parseIntText(text); }
   public static Integer parseIntInput(EditText text) { return parseIntText(text); }

   /** The real annual rate of a flat total rate over the periods (solveRate). */
   public static float realAnnualRate(float rate, double amount, float periods) {
      return solveRate(rate, amount, periods);
   }

   /**
    * Unlike showToastIfActivity, this does no null check, so activity must be non-null.
    */
   public static void showTip(Activity activity, String message) {
      showToast(activity, message);
   }

   /**
    * Follows ContextWrapper.getBaseContext() links until it meets an Activity. A context that is
    * neither, or a null base context, ends the walk with null; the recursion depth equals the
    * wrapper nesting.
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

   public static void showToast(Activity activity, String message) {
      // LayoutInflater.inflate with a non-null root attaches the inflated layout to that root and
      // returns the root. A null root, when the current layout has no rl_toast view, returns the
      // inflated layout itself. Either way, tv_toast is then looked up inside the returned view.
      View view = activity.getLayoutInflater().inflate(R.layout.view_toast, (ViewGroup) activity.findViewById(R.id.rl_toast));
      ((TextView) view.findViewById(R.id.tv_toast)).setText(message);
      Toast toast = new Toast(activity);
      // A duration of 1 is Toast.LENGTH_LONG.
      toast.setDuration(1);
      toast.setView(view);
      toast.show();
   }

   /**
    * Appends the summary row after the per-period rows. Period and label carry the same fixed
    * text, and totalAmount is totalInterest plus loanAmount. Following the field use in
    * buildDetails, totalInterest goes into principal and loanAmount into interest; 12000 borrowed
    * with 1200 interest gives 13200, 1200 and 12000.
    */
   public final void addTotalRow() {
      PensionRecord row = new PensionRecord();
      row.period = "\u603b\u8ba1";
      row.label = "\u603b\u8ba1";
      CalcResult result = this.calcResult;
      double totalInterest = result.totalInterest;
      double loanAmount = result.loanAmount;
      row.totalAmount = totalInterest + loanAmount;
      row.principal = totalInterest;
      row.interest = loanAmount;
      results.add(row);
   }

   /**
    * Entry point for one calculation. value is read according to inputType (0 monthly payment, 1
    * total interest, 2 daily figure, 3 monthly percent, 4 annual percent, 5 total percent),
    * periods is truncated to int for periodCount, and repayType chooses the rate method. Order
    * matters: each branch first calls the instance rate method, which fills totalInterest and
    * monthlyPayment and blanks rateText and summary. Only then are rateText and summary written
    * from those fields.
    */
   public final void calculate(float value, float periods, double loanAmount, int inputType, boolean firstMonthInterest,
                               float firstPayment, int repayType) {
      CalcResult result = this.calcResult;
      // reset() runs before anything is stored, so the assignments that follow are not lost to it.
      result.reset();
      result.periodCount = (int) periods;
      result.loanAmount = loanAmount;
      result.fixedFirst = firstMonthInterest;
      result.firstPayment = firstPayment;
      // The nested ternary maps each repayType from 0 to 4 to its own fixed label. Any other value
      // gives an empty label, and later in the method no rate method runs for it.
      result.repayTypeText = repayType != 0
              ? repayType != 1
              ? repayType != 2
              ? repayType != 3 ? repayType != 4 ? "" : "\u7b49\u672c\u7b49\u606f(\u672c\u606f\u56fa\u5b9a)"
              : "\u7b49\u989d\u672c\u91d1(\u6708\u4f9b\u9012\u51cf)"
              : "\u6309\u6708\u4ed8\u606f,\u5230\u671f\u8fd8\u672c"
              : "\u7b49\u989d\u672c\u606f(\u81ea\u5b9a\u4e49\u9996\u6708\u8fd8\u6b3e)"
              : "\u7b49\u989d\u672c\u606f(\u6708\u4f9b\u4e00\u6837)";
      // With simpleMode false, every solveRateCached call in this run uses the downward search in
      // solveRate rather than the closed-form estimate.
      result.simpleMode = false;
      String channel = CommonConfigManager.channel;
      // refreshConfig runs before any rate method, and several of those methods consult
      // AppConfigHelper.instance.canCalculate() before filling calcResult.
      AppConfigHelper.instance.refreshConfig();
      if (repayType == 0) {
         // Types 0 and 4 share fillEqualInterest, which writes the same fields and labels for
         // both.
         fillEqualInterest(value, periods, result.loanAmount, inputType, firstMonthInterest);
      } else if (repayType == 1) {
         double amount = result.loanAmount;
         // annualRateByTypeCalc must run first, because it sets totalInterest and monthlyPayment
         // and blanks rateText, which the following statement then fills.
         annualRate = annualRateByTypeCalc(value, periods, amount, inputType, firstPayment);
         // The assignment inside the call stores the flat figure in monthlyRate and formats that
         // same value, so 10 becomes "10.00%".
         result.rateText = formatFloat2(this.monthlyRate = annualRateByType(value, periods, amount, inputType, firstPayment)).concat("%");
         monthUnitText(this.monthlyRate);
         result.question = "\u771f\u5b9e\u5229\u7387\u591a\u5c11?";
         if (inputType == 0) {
            // For a payment-based input, the summary joins total interest and interest plus
            // amount, both read from what annualRateByTypeCalc stored.
            result.summary = StringUtil.concat3(format2(result.totalInterest), ",\u672c\u606f\u5408\u8ba1: ", format2(result.totalInterest + amount));
            StringBuilder builder = new StringBuilder().append(result.question);
            // The builder starts with the current question text. appendFormatted receives a
            // template and the values amount, periods and value in that order, and its result
            // replaces the question.
            result.question = FormHelpers.appendFormatted("\u8d37\u6b3e\u603b\u989d:%.0f,\u5206\u671f:%.0f,\u6708\u4f9b:%.0f,\u7b49\u989d\u672c\u606f\u81ea\u5b9a\u4e49\u9996\u6708\u8fd8\u6b3e\uff1a",
                    new Object[]{amount, periods, value}, builder);
            format2(result.totalInterest);
         } else if (inputType == 2) {
            result.summary = StringUtil.concat3(format2(result.totalInterest), ",\u672c\u606f\u5408\u8ba1: ", format2(result.totalInterest + amount));
            StringBuilder builder = new StringBuilder().append(result.question);
            result.question = FormHelpers.appendFormatted("\u8d37\u6b3e\u603b\u989d:%.0f,\u5206\u671f:%.0f,\u65e5\u5229\u7387:%.1f\u2031,\u7b49\u989d\u672c\u606f\u81ea\u5b9a\u4e49\u9996\u6708\u8fd8\u6b3e\uff1a",
                    new Object[]{amount, periods, value}, builder);
            format2(result.totalInterest);
         } else if (inputType == 1) {
            String summary;
            // With a custom first payment, the summary pairs the regular monthlyPayment with
            // firstPayment; without one, it is monthlyPayment alone.
            if (firstPayment > 0.0F) {
               summary = StringUtil.concat3(format2(result.monthlyPayment), ",\u9996\u6708\u8fd8: ", formatFloat2(firstPayment));
               StringBuilder builder = new StringBuilder().append(result.question);
               result.question = FormHelpers.appendFormatted("\u8d37\u6b3e\u603b\u989d:%.0f,\u5206\u671f:%.0f,\u603b\u5229\u606f:%.0f,\u9996\u6708\u5f52\u8fd8\u603b\u5229\u606f,\u7b49\u989d\u672c\u606f\uff1a",
                       new Object[]{amount, periods, value}, builder);
            } else {
               summary = format2(result.monthlyPayment);
               StringBuilder builder = new StringBuilder().append(result.question);
               result.question = FormHelpers.appendFormatted("\u8d37\u6b3e\u603b\u989d:%.0f,\u5206\u671f:%.0f,\u603b\u5229\u606f:%.0f,\u7b49\u989d\u672c\u606f\u81ea\u5b9a\u4e49\u9996\u6708\u8fd8\u6b3e\uff1a",
                       new Object[]{amount, periods, value}, builder);
            }
            result.summary = summary;
         } else if (inputType == 3) {
            String summary;
            if (firstPayment > 0.0F) {
               // amount/periods here is the even principal share: 12000 over 12 periods gives
               // 1000.00.
               summary = format2(result.totalInterest) + ",\u9996\u6708\u8fd8: " + formatFloat2(firstPayment) + ",\u6bcf\u6708\u8fd8: " + format2(amount / periods);
               StringBuilder builder = new StringBuilder().append(result.question);
               result.question = FormHelpers.appendFormatted("\u8d37\u6b3e\u603b\u989d:%.0f,\u5206\u671f:%.0f,\u6708\u5229\u7387:%.2f%%,\u9996\u6708\u5f52\u8fd8\u603b\u5229\u606f,\u7b49\u989d\u672c\u606f\u81ea\u5b9a\u4e49\u9996\u6708\u8fd8\u6b3e\uff1a",
                       new Object[]{amount, periods, value}, builder);
            } else {
               summary = StringUtil.concat3(format2(result.totalInterest), ",\u6bcf\u6708\u8fd8: ", format2(result.monthlyPayment));
               StringBuilder builder = new StringBuilder().append(result.question);
               result.question = FormHelpers.appendFormatted("\u8d37\u6b3e\u603b\u989d:%.0f,\u5206\u671f:%.0f,\u6708\u5229\u7387:%.2f%%,\u7b49\u989d\u672c\u606f\u81ea\u5b9a\u4e49\u9996\u6708\u8fd8\u6b3e\uff1a",
                       new Object[]{amount, periods, value}, builder);
            }
            result.summary = summary;
         } else if (inputType == 4) {
            String summary;
            if (firstPayment > 0.0F) {
               summary = format2(result.totalInterest) + ",\u9996\u6708\u8fd8: " + formatFloat2(firstPayment) + ",\u6bcf\u6708\u8fd8: " + format2(amount / periods);
               StringBuilder builder = new StringBuilder().append(result.question);
               result.question = FormHelpers.appendFormatted("\u8d37\u6b3e\u603b\u989d:%.0f,\u5206\u671f:%.0f,\u5e74\u5229\u7387:%.2f%%,\u9996\u6708\u5f52\u8fd8\u603b\u5229\u606f,\u7b49\u989d\u672c\u606f\u81ea\u5b9a\u4e49\u9996\u6708\u8fd8\u6b3e\uff1a",
                       new Object[]{amount, periods, value}, builder);
            } else {
               summary = StringUtil.concat3(format2(result.totalInterest), ",\u6bcf\u6708\u8fd8: ", format2(result.monthlyPayment));
               StringBuilder builder = new StringBuilder().append(result.question);
               result.question = FormHelpers.appendFormatted("\u8d37\u6b3e\u603b\u989d:%.0f,\u5206\u671f:%.0f,\u5e74\u5229\u7387:%.2f%%,\u7b49\u989d\u672c\u606f\u81ea\u5b9a\u4e49\u9996\u6708\u8fd8\u6b3e\uff1a",
                       new Object[]{amount, periods, value}, builder);
            }
            result.summary = summary;
         } else {
            // Kind 5 and any unrecognised kind fall through to here and use the total-percent
            // template.
            result.summary = StringUtil.concat3(format2(result.totalInterest), ",\u672c\u606f\u5408\u8ba1: ", format2(result.totalInterest + amount));
            format2(result.totalInterest);
            StringBuilder builder = new StringBuilder().append(result.question);
            result.question = FormHelpers.appendFormatted("\u8d37\u6b3e\u603b\u989d:%.0f,\u5206\u671f:%.0f,\u603b\u5229\u7387:%.1f%%,\u7b49\u989d\u672c\u606f\u81ea\u5b9a\u4e49\u9996\u6708\u8fd8\u6b3e\uff1a",
                    new Object[]{amount, periods, value}, builder);
         }
         // The final note comes from StringUtil.appendBoth, given the note the rate method wrote
         // and a fixed repayment-type line.
         result.note = StringUtil.appendBoth(new StringBuilder(), result.note,
                 "\u8fd8\u6b3e\u65b9\u5f0f\uff1a\u7b49\u989d\u672c\u606f\u81ea\u5b9a\u4e49\u9996\u6708\u8fd8\u6b3e\u3002");
         // complete() is called only after every field for this run has been written.
         result.complete();
      } else if (repayType == 2) {
         double amount = result.loanAmount;
         // annualRatePrincipal runs first for the same reason as in type 1. It stores
         // monthlyPayment as the per-period interest.
         annualRate = annualRatePrincipal(value, periods, amount, inputType);
         result.rateText = formatFloat2(this.monthlyRate = annualRateByRepay(value, periods, amount, inputType)).concat("%");
         monthUnitText(this.monthlyRate);
         result.question = "\u771f\u5b9e\u5229\u7387\u591a\u5c11?";
         if (inputType == 0) {
            result.summary = StringUtil.concat3(format2(result.totalInterest), ",\u672c\u606f\u5408\u8ba1: ", format2(result.totalInterest + amount));
            StringBuilder builder = new StringBuilder().append(result.question);
            result.question = FormHelpers.appendFormatted("\u8d37\u6b3e\u603b\u989d:%.0f,\u5206\u671f:%.0f,\u6708\u4f9b:%.0f,\u6309\u6708\u4ed8\u606f\u671f\u672b\u8fd8\u672c\uff1a",
                    new Object[]{amount, periods, value}, builder);
            format2(result.totalInterest);
         } else if (inputType == 2) {
            result.summary = StringUtil.concat3(format2(result.totalInterest), ",\u672c\u606f\u5408\u8ba1: ", format2(result.totalInterest + amount));
            StringBuilder builder = new StringBuilder().append(result.question);
            result.question = FormHelpers.appendFormatted("\u8d37\u6b3e\u603b\u989d:%.0f,\u5206\u671f:%.0f,\u65e5\u5229\u7387:%.1f\u2031,\u6309\u6708\u4ed8\u606f\u671f\u672b\u8fd8\u672c\uff1a",
                    new Object[]{amount, periods, value}, builder);
            format2(result.totalInterest);
         } else if (inputType == 1) {
            // The last period repays monthlyPayment plus the whole loanAmount: 100 + 12000 =
            // 12100.00.
            String summary = StringUtil.concat3(format2(result.monthlyPayment), ", \u6700\u540e\u4e00\u6708\u8fd8: ", format2(result.monthlyPayment + result.loanAmount));
            StringBuilder builder = new StringBuilder().append(result.question);
            result.question = FormHelpers.appendFormatted("\u8d37\u6b3e\u603b\u989d:%.0f,\u5206\u671f:%.0f,\u603b\u5229\u606f:%.0f,\u6309\u6708\u4ed8\u606f\u671f\u672b\u8fd8\u672c\uff1a",
                    new Object[]{amount, periods, value}, builder);
            result.summary = summary;
         } else if (inputType == 3) {
            String summary = StringUtil.concat3(format2(result.totalInterest), ",\u6bcf\u6708\u8fd8: ", format2(result.monthlyPayment));
            StringBuilder builder = new StringBuilder().append(result.question);
            result.question = FormHelpers.appendFormatted("\u8d37\u6b3e\u603b\u989d:%.0f,\u5206\u671f:%.0f,\u6708\u5229\u7387:%.2f%%,\u6309\u6708\u4ed8\u606f\u671f\u672b\u8fd8\u672c\uff1a",
                    new Object[]{amount, periods, value}, builder);
            result.summary = summary;
         } else if (inputType == 4) {
            String summary = StringUtil.concat3(format2(result.totalInterest), ",\u6bcf\u6708\u8fd8: ", format2(result.monthlyPayment));
            StringBuilder builder = new StringBuilder().append(result.question);
            result.question = FormHelpers.appendFormatted("\u8d37\u6b3e\u603b\u989d:%.0f,\u5206\u671f:%.0f,\u5e74\u5229\u7387:%.2f%%,\u6309\u6708\u4ed8\u606f\u671f\u672b\u8fd8\u672c\uff1a",
                    new Object[]{amount, periods, value}, builder);
            result.summary = summary;
         } else {
            result.summary = StringUtil.concat3(format2(result.totalInterest), ",\u672c\u606f\u5408\u8ba1: ", format2(result.totalInterest + amount));
            format2(result.totalInterest);
            StringBuilder builder = new StringBuilder().append(result.question);
            result.question = FormHelpers.appendFormatted("\u8d37\u6b3e\u603b\u989d:%.0f,\u5206\u671f:%.0f,\u603b\u5229\u7387:%.2f%%,\u6309\u6708\u4ed8\u606f\u671f\u672b\u8fd8\u672c\uff1a",
                    new Object[]{amount, periods, value}, builder);
         }
         result.note = StringUtil.appendBoth(new StringBuilder(), result.note,
                 "\u8fd8\u6b3e\u65b9\u5f0f\uff1a\u6309\u6708\u4ed8\u606f\u671f\u672b\u8fd8\u672c\u3002");
         result.complete();
      } else if (repayType == 3) {
         double amount = result.loanAmount;
         // annualRateFromAmount fills totalInterest, monthlyPayment (the first month's payment)
         // and monthlyDecrease before the summary text is built.
         annualRate = annualRateFromAmount(value, periods, amount, inputType, firstMonthInterest);
         result.rateText = formatFloat2(this.monthlyRate = monthlyRateByType(value, periods, amount, inputType, firstMonthInterest)).concat("%");
         monthUnitText(this.monthlyRate);
         result.question = "\u771f\u5b9e\u5229\u7387\u591a\u5c11?";
         if (inputType == 0) {
            result.summary = StringUtil.concat3(format2(result.totalInterest), ",\u672c\u606f\u5408\u8ba1: ", format2(result.totalInterest + amount));
            StringBuilder builder = new StringBuilder().append(result.question);
            result.question = FormHelpers.appendFormatted("\u8d37\u6b3e\u603b\u989d:%.0f,\u5206\u671f:%.0f,\u9996\u6708\u8fd8\u6b3e:%.0f,\u7b49\u989d\u672c\u91d1(\u6708\u4f9b\u9012\u51cf)\uff1a",
                    new Object[]{amount, periods, value}, builder);
            format2(result.totalInterest);
         } else if (inputType == 2) {
            if (firstMonthInterest) {
               format2(result.totalInterest);
               format2(amount / periods + result.totalInterest);
               StringBuilder builder = new StringBuilder().append(result.question);
               result.question = FormHelpers.appendFormatted("\u8d37\u6b3e\u603b\u989d:%.0f,\u5206\u671f:%.0f,\u65e5\u5229\u7387:%.1f\u2031,\u9996\u6708\u5f52\u8fd8\u603b\u5229\u606f,\u7b49\u989d\u672c\u91d1(\u6708\u4f9b\u9012\u51cf)\uff1a",
                       new Object[]{amount, periods, value}, builder);
            } else {
               result.summary = StringUtil.concat3(format2(result.totalInterest), ",\u672c\u606f\u5408\u8ba1: ", format2(result.totalInterest + amount));
               StringBuilder builder = new StringBuilder().append(result.question);
               result.question = FormHelpers.appendFormatted("\u8d37\u6b3e\u603b\u989d:%.0f,\u5206\u671f:%.0f,\u65e5\u5229\u7387:%.1f\u2031,\u7b49\u989d\u672c\u91d1(\u6708\u4f9b\u9012\u51cf):",
                       new Object[]{amount, periods, value}, builder);
               format2(result.totalInterest);
            }
         } else if (inputType == 1) {
            String summary;
            if (firstMonthInterest) {
               // With firstMonthInterest, the summary shows the even principal share, then that
               // share plus the whole totalInterest as the first month.
               double principalPart = amount / periods;
               summary = StringUtil.concat3(format2(principalPart), ",\u9996\u6708\u8fd8:", format2(principalPart + result.totalInterest));
               StringBuilder builder = new StringBuilder().append(result.question);
               result.question = FormHelpers.appendFormatted("\u8d37\u6b3e\u603b\u989d:%.0f,\u5206\u671f:%.0f,\u603b\u5229\u606f:%.0f,\u9996\u6708\u5f52\u8fd8\u603b\u5229\u606f,\u7b49\u989d\u672c\u91d1(\u6708\u4f9b\u9012\u51cf)\uff1a",
                       new Object[]{amount, periods, value}, builder);
            } else {
               summary = format2(result.monthlyPayment);
               StringBuilder builder = new StringBuilder().append(result.question);
               result.question = FormHelpers.appendFormatted("\u8d37\u6b3e\u603b\u989d:%.0f,\u5206\u671f:%.0f,\u603b\u5229\u606f:%.0f,\u7b49\u989d\u672c\u91d1(\u6708\u4f9b\u9012\u51cf)\uff1a",
                       new Object[]{amount, periods, value}, builder);
            }
            result.summary = summary;
         } else if (inputType == 3) {
            String summary;
            if (firstMonthInterest) {
               double principalPart = amount / periods;
               summary = format2(result.totalInterest) + ",\u9996\u6708\u8fd8: " + format2(result.totalInterest + principalPart) + ",\u6bcf\u6708\u8fd8: " + format2(principalPart);
               StringBuilder builder = new StringBuilder().append(result.question);
               result.question = FormHelpers.appendFormatted("\u8d37\u6b3e\u603b\u989d:%.0f,\u5206\u671f:%.0f,\u6708\u5229\u7387:%.2f%%,\u9996\u6708\u5f52\u8fd8\u603b\u5229\u606f,\u7b49\u989d\u672c\u91d1(\u6708\u4f9b\u9012\u51cf)\uff1a",
                       new Object[]{amount, periods, value}, builder);
            } else {
               // Without the first-month option, monthlyPayment here is the first and largest
               // payment of the decreasing schedule.
               summary = StringUtil.concat3(format2(result.totalInterest), ",\u9996\u6708\u8fd8: ", format2(result.monthlyPayment));
               StringBuilder builder = new StringBuilder().append(result.question);
               result.question = FormHelpers.appendFormatted("\u8d37\u6b3e\u603b\u989d:%.0f,\u5206\u671f:%.0f,\u6708\u5229\u7387:%.2f%%,\u7b49\u989d\u672c\u91d1(\u6708\u4f9b\u9012\u51cf):",
                       new Object[]{amount, periods, value}, builder);
            }
            result.summary = summary;
         } else if (inputType == 4) {
            String summary;
            if (firstMonthInterest) {
               double principalPart = amount / periods;
               summary = format2(result.totalInterest) + ",\u9996\u6708\u8fd8: " + format2(result.totalInterest + principalPart) + ",\u6bcf\u6708\u8fd8: " + format2(principalPart);
               StringBuilder builder = new StringBuilder().append(result.question);
               result.question = FormHelpers.appendFormatted("\u8d37\u6b3e\u603b\u989d:%.0f,\u5206\u671f:%.0f,\u5e74\u5229\u7387:%.2f%%,\u9996\u6708\u5f52\u8fd8\u603b\u5229\u606f,\u7b49\u989d\u672c\u91d1(\u6708\u4f9b\u9012\u51cf)\uff1a",
                       new Object[]{amount, periods, value}, builder);
            } else {
               summary = StringUtil.concat3(format2(result.totalInterest), ",\u9996\u6708\u8fd8: ", format2(result.monthlyPayment));
               StringBuilder builder = new StringBuilder().append(result.question);
               result.question = FormHelpers.appendFormatted("\u8d37\u6b3e\u603b\u989d:%.0f,\u5206\u671f:%.0f,\u5e74\u5229\u7387:%.2f%%,\u7b49\u989d\u672c\u91d1(\u6708\u4f9b\u9012\u51cf):",
                       new Object[]{amount, periods, value}, builder);
            }
            result.summary = summary;
         } else if (firstMonthInterest) {
            double principalPart = amount / periods;
            format2(result.totalInterest);
            format2(result.totalInterest + principalPart);
            format2(principalPart);
            StringBuilder builder = new StringBuilder().append(result.question);
            result.question = FormHelpers.appendFormatted("\u8d37\u6b3e\u603b\u989d:%.0f,\u5206\u671f:%.0f,\u603b\u5229\u7387:%.2f%%,\u9996\u6708\u5f52\u8fd8\u603b\u5229\u606f,\u7b49\u989d\u672c\u91d1(\u6708\u4f9b\u9012\u51cf)\uff1a",
                    new Object[]{amount, periods, value}, builder);
         } else {
            result.summary = StringUtil.concat3(format2(result.totalInterest), ",\u672c\u606f\u5408\u8ba1: ", format2(result.totalInterest + amount));
            format2(result.totalInterest);
            StringBuilder builder = new StringBuilder().append(result.question);
            result.question = FormHelpers.appendFormatted("\u8d37\u6b3e\u603b\u989d:%.0f,\u5206\u671f:%.0f,\u603b\u5229\u7387:%.2f%%,\u7b49\u989d\u672c\u91d1(\u6708\u4f9b\u9012\u51cf):",
                    new Object[]{amount, periods, value}, builder);
         }
         result.note = StringUtil.appendBoth(new StringBuilder(), result.note,
                 "\u8fd8\u6b3e\u65b9\u5f0f\uff1a\u7b49\u989d\u672c\u91d1(\u6708\u4f9b\u9012\u51cf)\u3002");
         result.complete();
      } else if (repayType == 4) {
         // Repayment type 4 takes the same path as type 0.
         fillEqualInterest(value, periods, result.loanAmount, inputType, firstMonthInterest);
      }
   }

   /**
    * Rate and text step for repayment types 0 and 4. annualRateFixed runs first and stores the
    * real rate in annualRate, along with totalInterest, monthlyPayment and the note;
    * annualRateSimple then gives the flat figure for rateText. Unlike the type 1 to 3 branches of
    * calculate, kind 5 has its own branch here, and the final else covers kind 2 and unknown kinds
    * with the daily-figure template.
    */
   public final void fillEqualInterest(float value, float periods, double amount, int inputType, boolean firstMonthInterest) {
      annualRate = annualRateFixed(value, periods, amount, inputType, firstMonthInterest);
      String rateText = formatFloat2(this.monthlyRate = annualRateSimple(value, periods, amount, inputType, firstMonthInterest)).concat("%");
      CalcResult result = this.calcResult;
      result.rateText = rateText;
      monthUnitText(this.monthlyRate);
      result.question = "\u771f\u5b9e\u5229\u7387\u591a\u5c11?";
      if (inputType == 0) {
         result.summary = StringUtil.concat3(format2(result.totalInterest), ",\u672c\u606f\u5408\u8ba1: ", format2(result.totalInterest + amount));
         StringBuilder builder = new StringBuilder().append(result.question);
         result.question = FormHelpers.appendFormatted("\u8d37\u6b3e\u603b\u989d:%.0f,\u5206\u671f:%.0f,\u6708\u4f9b:%.0f,\u7b49\u989d\u672c\u606f(\u6708\u4f9b\u4e00\u6837)\uff1a",
                 new Object[]{amount, periods, value}, builder);
         format2(result.totalInterest);
      } else if (inputType == 1) {
         String summary;
         if (firstMonthInterest) {
            // principalPart is amount/periods, and the first month adds the whole totalInterest:
            // 12000 over 12 periods with 1200 interest gives 1000.00 and 2200.00.
            double principalPart = amount / periods;
            summary = StringUtil.concat3(format2(principalPart), ",\u9996\u6708\u8fd8:", format2(principalPart + result.totalInterest));
            StringBuilder builder = new StringBuilder().append(result.question);
            result.question = FormHelpers.appendFormatted("\u8d37\u6b3e\u603b\u989d:%.0f,\u5206\u671f:%.0f,\u603b\u5229\u606f:%.0f,\u9996\u6708\u5f52\u8fd8\u603b\u5229\u606f,\u7b49\u989d\u672c\u606f(\u6708\u4f9b\u4e00\u6837)\uff1a",
                    new Object[]{amount, periods, value}, builder);
         } else {
            // Without the first-month option, the summary is just the equal payment (totalInterest
            // + amount)/periods, for example 1100.00.
            summary = format2(result.monthlyPayment);
            StringBuilder builder = new StringBuilder().append(result.question);
            result.question = FormHelpers.appendFormatted("\u8d37\u6b3e\u603b\u989d:%.0f,\u5206\u671f:%.0f,\u603b\u5229\u606f:%.0f,\u7b49\u989d\u672c\u606f(\u6708\u4f9b\u4e00\u6837)\uff1a",
                    new Object[]{amount, periods, value}, builder);
         }
         result.summary = summary;
      } else if (inputType == 3) {
         String summary;
         if (firstMonthInterest) {
            double principalPart = amount / periods;
            // Here the summary lists total interest, the first month's payment and the payment of
            // the following months.
            summary = format2(result.totalInterest) + ",\u9996\u6708\u8fd8: " + format2(result.totalInterest + principalPart) + ",\u6bcf\u6708\u8fd8: " + format2(principalPart);
            StringBuilder builder = new StringBuilder().append(result.question);
            result.question = FormHelpers.appendFormatted("\u8d37\u6b3e\u603b\u989d:%.0f,\u5206\u671f:%.0f,\u6708\u5229\u7387:%.2f%%,\u9996\u6708\u5f52\u8fd8\u603b\u5229\u606f,\u7b49\u989d\u672c\u606f(\u6708\u4f9b\u4e00\u6837)\uff1a",
                    new Object[]{amount, periods, value}, builder);
         } else {
            summary = StringUtil.concat3(format2(result.totalInterest), ",\u6bcf\u6708\u8fd8: ", format2(result.monthlyPayment));
            StringBuilder builder = new StringBuilder().append(result.question);
            result.question = FormHelpers.appendFormatted("\u8d37\u6b3e\u603b\u989d:%.0f,\u5206\u671f:%.0f,\u6708\u5229\u7387:%.2f%%,\u7b49\u989d\u672c\u606f(\u6708\u4f9b\u4e00\u6837)\uff1a",
                    new Object[]{amount, periods, value}, builder);
         }
         result.summary = summary;
      } else if (inputType == 4) {
         String summary;
         if (firstMonthInterest) {
            double principalPart = amount / periods;
            summary = format2(result.totalInterest) + ",\u9996\u6708\u8fd8: " + format2(result.totalInterest + principalPart) + ",\u6bcf\u6708\u8fd8: " + format2(principalPart);
            StringBuilder builder = new StringBuilder().append(result.question);
            result.question = FormHelpers.appendFormatted("\u8d37\u6b3e\u603b\u989d:%.0f,\u5206\u671f:%.0f,\u5e74\u5229\u7387:%.2f%%,\u9996\u6708\u5f52\u8fd8\u603b\u5229\u606f,\u7b49\u989d\u672c\u606f(\u6708\u4f9b\u4e00\u6837)\uff1a",
                    new Object[]{amount, periods, value}, builder);
         } else {
            summary = StringUtil.concat3(format2(result.totalInterest), ",\u6bcf\u6708\u8fd8: ", format2(result.monthlyPayment));
            StringBuilder builder = new StringBuilder().append(result.question);
            result.question = FormHelpers.appendFormatted("\u8d37\u6b3e\u603b\u989d:%.0f,\u5206\u671f:%.0f,\u5e74\u5229\u7387:%.2f%%,\u7b49\u989d\u672c\u606f(\u6708\u4f9b\u4e00\u6837)\uff1a",
                    new Object[]{amount, periods, value}, builder);
         }
         result.summary = summary;
      } else if (inputType == 5) {
         String summary;
         if (firstMonthInterest) {
            double principalPart = amount / periods;
            summary = format2(result.totalInterest) + ",\u9996\u6708\u8fd8: " + format2(result.totalInterest + principalPart) + ",\u6bcf\u6708\u8fd8: " + format2(principalPart);
            StringBuilder builder = new StringBuilder().append(result.question);
            result.question = FormHelpers.appendFormatted("\u8d37\u6b3e\u603b\u989d:%.0f,\u5206\u671f:%.0f,\u603b\u5229\u7387:%.2f%%,\u9996\u6708\u5f52\u8fd8\u603b\u5229\u606f,\u7b49\u989d\u672c\u606f(\u6708\u4f9b\u4e00\u6837)\uff1a",
                    new Object[]{amount, periods, value}, builder);
         } else {
            summary = StringUtil.concat3(format2(result.totalInterest), ",\u6bcf\u6708\u8fd8: ", format2(result.monthlyPayment));
            StringBuilder builder = new StringBuilder().append(result.question);
            result.question = FormHelpers.appendFormatted("\u8d37\u6b3e\u603b\u989d:%.0f,\u5206\u671f:%.0f,\u603b\u5229\u7387:%.2f%%,\u7b49\u989d\u672c\u606f(\u6708\u4f9b\u4e00\u6837)\uff1a",
                    new Object[]{amount, periods, value}, builder);
         }
         result.summary = summary;
      } else {
         String summary;
         if (firstMonthInterest) {
            double principalPart = amount / periods;
            summary = StringUtil.concat3(format2(principalPart), ",\u9996\u6708\u8fd8:", format2(principalPart + result.totalInterest));
            StringBuilder builder = new StringBuilder().append(result.question);
            result.question = FormHelpers.appendFormatted("\u8d37\u6b3e\u603b\u989d:%.0f,\u5206\u671f:%.0f,\u65e5\u5229\u7387:%.1f\u2031,\u9996\u6708\u5f52\u8fd8\u603b\u5229\u606f,\u7b49\u989d\u672c\u606f(\u6708\u4f9b\u4e00\u6837)\uff1a",
                    new Object[]{amount, periods, value}, builder);
         } else {
            result.summary = StringUtil.concat3(format2(result.totalInterest), ",\u672c\u606f\u5408\u8ba1:", format2(result.totalInterest + amount));
            summary = format2(result.totalInterest);
            StringBuilder builder = new StringBuilder().append(result.question);
            result.question = FormHelpers.appendFormatted("\u8d37\u6b3e\u603b\u989d:%.0f,\u5206\u671f:%.0f,\u65e5\u5229\u7387:%.1f\u2031,\u7b49\u989d\u672c\u606f(\u6708\u4f9b\u4e00\u6837)\uff1a",
                    new Object[]{amount, periods, value}, builder);
         }
         result.summary = summary;
      }
      result.note = StringUtil.appendBoth(new StringBuilder(), result.note,
              "\u8fd8\u6b3e\u65b9\u5f0f\uff1a\u7b49\u989d\u672c\u606f(\u6708\u4f9b\u4e00\u6837)\u3002");
      result.complete();
   }

   /**
    * Same as fillResult: both only rebuild the schedule, so call either one after calculate with
    * the same repayType.
    */
   public final void updateResult(int repayType) {
      buildDetails(repayType);
   }

   public final void fillResult(int repayType) {
      buildDetails(repayType);
   }

   // Fills the per-month schedule rows for the given repayment type, followed by a total row.
   public final void buildDetails(int repayType) {
      CalcResult result = this.calcResult;
      Vector results = this.results;
      // Each branch clears results first, so rows never pile up across calls. A repayType outside
      // 0 to 4 leaves the Vector as it was.
      if (repayType == 0) {
         if (!results.isEmpty()) {
            results.clear();
         }
         float count = result.periodCount;
         double loan = result.loanAmount;
         double countValue = count;
         double principalPart = loan / countValue;
         // annualRate here is the real annual percent from calculate; 18 gives a monthly fraction
         // of 0.015.
         float monthRate = annualRate / 12.0F / 100.0F;
         double monthRateValue = monthRate;
         // A monthly rate within ±0.00001 is replaced by 0.00001, so that (1+m)^n − 1 in the
         // denominators never becomes zero, for example when annualRate is 0.
         if (monthRateValue <= 1e-05 && monthRateValue >= -1e-05) {
            monthRate = 1e-05F;
         }
         double rate = monthRate;
         double loanInterest = loan * rate;
         double base = monthRate + 1.0F;
         // Annuity payment at that rate, amount·m·(1+m)^n/((1+m)^n − 1). It feeds only the
         // interest share; the row total shown is result.monthlyPayment.
         double payment = Math.pow(base, countValue) * loanInterest / (Math.pow(base, (float) result.periodCount) - 1.0);
         int index = 0;
         double paidPrincipal = 0.0;
         while (true) {
            float position = index;
            if (!(position < count)) {
               break;
            }
            PensionRecord row = new PensionRecord();
            double monthInterest = result.loanAmount * rate;
            // Principal share of annuity month index: amount·m·(1+m)^index/((1+m)^n − 1), which
            // grows each month. paidPrincipal sums these shares to give the remaining balance.
            double principalPaid = Math.pow(base, position) * monthInterest / (Math.pow(base, (float) result.periodCount) - 1.0);
            double interestPart = payment - principalPaid;
            paidPrincipal += principalPaid;
            int next = index + 1;
            row.period = String.format("%d", next);
            boolean fixedFirst = result.fixedFirst;
            double total;
            // With fixedFirst, the whole totalInterest is paid in the first month on top of the
            // even principal share, and later months pay only amount/periods. 12000 over 12
            // periods with 1200 interest gives 2200, then 1000 each month.
            if (fixedFirst) {
               if (index == 0) {
                  total = principalPart + result.totalInterest;
               } else {
                  total = principalPart;
               }
            } else {
               total = result.monthlyPayment;
            }
            row.totalAmount = total;
            // The principal field takes the interest share: all of totalInterest in the first
            // fixedFirst row and 0 afterwards, or payment minus the annuity principal otherwise.
            if (fixedFirst) {
               if (index == 0) {
                  row.principal = result.totalInterest;
               } else {
                  row.principal = 0.0;
               }
            } else {
               row.principal = interestPart;
            }
            // Capping at the row total keeps the interest field, which is total minus the
            // principal field, from going negative.
            if (row.principal >= total) {
               row.principal = total;
            }
            row.interest = total - row.principal;
            double loanAmount = result.loanAmount;
            double remaining = loanAmount - paidPrincipal;
            // With fixedFirst, the balance falls by exactly amount/periods each month, leaving
            // 11000 after the first of 12 months on 12000.
            if (fixedFirst) {
               remaining = loanAmount - next * principalPart;
            }
            // Accumulated rounding may leave a tiny negative balance, which is shown as 0.
            if (remaining < 0.0) {
               remaining = 0.0;
            }
            row.remaining = remaining;
            // Since the Vector was cleared, add(index, row) with the loop counter appends the rows
            // in period order.
            results.add(index, row);
            String.format("CalcFenqiDetail, resultItem=%d", index);
            index = next;
         }
         addTotalRow();
         return;
      }
      if (repayType == 1) {
         if (!results.isEmpty()) {
            results.clear();
         }
         float count = result.periodCount;
         double loan = result.loanAmount;
         double totalInterest = result.totalInterest;
         double firstPayment = result.firstPayment;
         double monthly = result.monthlyPayment;
         float monthRate = annualRate / 12.0F / 100.0F;
         double monthRateValue = monthRate;
         if (monthRateValue <= 1e-05 && monthRateValue >= -1e-05) {
            monthRate = 1e-05F;
         }
         double rate = monthRate;
         double loanInterest = loan * rate;
         double base = monthRate + 1.0F;
         double countValue = count;
         // Same annuity payment as type 0, used here only when no distinct first payment applies.
         double payment = Math.pow(base, countValue) * loanInterest / (Math.pow(base, countValue) - 1.0);
         // remainingInterest tracks how much of totalInterest is still unassigned, so later rows
         // stop carrying interest once it is used up.
         double remainingInterest = totalInterest;
         int index = 0;
         double paidPrincipal = 0.0;
         while (true) {
            float position = index;
            if (!(position < count)) {
               break;
            }
            PensionRecord row = new PensionRecord();
            int next = index + 1;
            row.period = String.format("%d", next);
            // A first payment counts only when it is positive and differs from monthlyPayment. In
            // that case period 1 shows firstPayment and the rest show monthlyPayment.
            if (firstPayment > 0.0 && firstPayment != monthly) {
               if (index == 0) {
                  row.totalAmount = firstPayment;
               } else {
                  row.totalAmount = monthly;
               }
            } else {
               row.totalAmount = monthly;
            }
            double principalPaid;
            if (firstPayment > 0.0 && firstPayment != monthly) {
               if (index == 0) {
                  double firstInterest = totalInterest;
                  // The first row has three cases, chosen by extra = firstPayment − monthly. Below
                  // zero, the whole first payment is booked as interest and no principal is
                  // repaid. Above totalInterest, all the interest is paid now and the rest is
                  // principal. Otherwise the annuity principal for month 0 is used and the
                  // remainder is interest.
                  double extra = firstPayment - monthly;
                  if (extra < 0.0) {
                     firstInterest = firstPayment;
                     principalPaid = 0.0;
                  } else if (extra > totalInterest) {
                     // Example: 12000 over 12 periods with 1200 interest and a first payment of
                     // 2500 gives monthly (13200−2500)/11 ≈ 972.73 and extra ≈ 1527.27 > 1200. The
                     // first row then has principal 1300 and interest 1200, and every later row is
                     // all principal.
                     principalPaid = firstPayment - totalInterest;
                  } else {
                     double growth = (float) (rate + 1.0);
                     principalPaid = Math.pow(growth, position) * loanInterest / (Math.pow(growth, countValue) - 1.0);
                     firstInterest = firstPayment - principalPaid;
                  }
                  remainingInterest -= firstInterest;
                  row.principal = firstInterest;
               } else {
                  double growth = (float) (rate + 1.0);
                  // Later rows take interest as monthly minus the annuity principal, capped at
                  // remainingInterest and floored at 0, and count the rest of the payment as
                  // principal.
                  double interestPart = monthly - Math.pow(growth, position) * loanInterest / (Math.pow(growth, countValue) - 1.0);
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
                  principalPaid = monthly - interestPart;
                  row.principal = interestPart;
               }
            } else {
               double growth = (float) (rate + 1.0);
               principalPaid = Math.pow(growth, position) * loanInterest / (Math.pow(growth, countValue) - 1.0);
               row.principal = payment - principalPaid;
            }
            double rowPrincipal = row.principal;
            double rowTotal = row.totalAmount;
            // Same cap as in type 0, so the interest field is never negative.
            if (rowPrincipal >= rowTotal) {
               row.principal = rowTotal;
            }
            row.interest = rowTotal - row.principal;
            paidPrincipal += principalPaid;
            // The balance is the loan minus all principal counted so far, clamped at 0.
            double remaining = loan - paidPrincipal;
            if (remaining < 0.0) {
               remaining = 0.0;
            }
            row.remaining = remaining;
            results.add(index, row);
            String.format("CalcFenqiDetail, resultItem=%d", index);
            index = next;
         }
         addTotalRow();
         return;
      }
      // Interest-only rows: each period pays monthlyPayment, the last one adds the whole loan, and
      // the balance stays at loanAmount until the last row, where it is 0. 100 a month on 12000
      // over 12 periods gives eleven rows of 100 and a last row of 12100.
      if (repayType == 2) {
         if (!results.isEmpty()) {
            results.clear();
         }
         float count = result.periodCount;
         double loan = result.loanAmount;
         double monthly = result.monthlyPayment;
         int index = 0;
         while (true) {
            float position = index;
            if (!(position < count)) {
               break;
            }
            PensionRecord row = new PensionRecord();
            int next = index + 1;
            row.period = String.format("%d", next);
            // Comparing against count − 1 is exact for whole period counts, because periodCount is
            // an int.
            float last = count - 1.0F;
            if (position == last) {
               row.totalAmount = monthly + loan;
            } else {
               row.totalAmount = monthly;
            }
            row.remaining = loan;
            if (position == last) {
               row.remaining = 0.0;
            }
            // The principal field holds the interest payment, and the interest field gets the
            // rest: 0 except for the loan repaid in the last row.
            row.principal = monthly;
            double rowTotal = row.totalAmount;
            if (monthly >= rowTotal) {
               row.principal = rowTotal;
            }
            row.interest = rowTotal - row.principal;
            results.add(index, row);
            index = next;
         }
         addTotalRow();
         return;
      }
      // Decreasing rows built from annualRateFromAmount's figures: period k (counting from 0) pays
      // monthlyPayment − k·monthlyDecrease, of which amount/periods is principal. 12000 over 12
      // periods at a monthly rate of 1/120 gives 1100, 1091.67, 1083.33 and so on, with balances
      // of 11000, 10000 and onward.
      if (repayType == 3) {
         if (!results.isEmpty()) {
            results.clear();
         }
         float count = result.periodCount;
         double firstMonth = result.monthlyPayment;
         double loan = result.loanAmount;
         double decrease = result.monthlyDecrease;
         double principalPart = loan / count;
         for (int index = 0; index < count; index++) {
            PensionRecord row = new PensionRecord();
            int next = index + 1;
            row.period = String.format("%d", next);
            double total = firstMonth - index * decrease;
            row.totalAmount = total;
            // The principal field takes the total minus the even share, which is the interest
            // part. The cap applies only when that share is zero or negative.
            if ((row.principal = total - principalPart) >= total) {
               row.principal = total;
            }
            row.interest = total - row.principal;
            // The balance after period k is loan − (k+1)·amount/periods, clamped at 0.
            if ((row.remaining = loan - next * principalPart) < 0.0) {
               row.remaining = 0.0;
            }
            results.add(index, row);
            String.format("CalcFenqiDetail, resultItem=%d", index);
         }
         addTotalRow();
      } else if (repayType == 4) {
         if (!results.isEmpty()) {
            results.clear();
         }
         float count = result.periodCount;
         double loan = result.loanAmount;
         double countValue = count;
         double principalPart = loan / countValue;
         // Interest is spread evenly as totalInterest/periods per row: 1200 over 12 periods gives
         // 100, so each row totals 1100 on a 12000 loan.
         double interestPart = result.totalInterest / countValue;
         double paid = 0.0;
         for (int index = 0; index < count; index++) {
            PensionRecord row = new PensionRecord();
            paid += principalPart;
            row.period = String.format("%d", index + 1);
            // Each row's total is loan/n plus totalInterest/n. Of that, totalInterest/n is placed
            // in the principal field, capped at the row total, and the rest goes into the interest
            // field.
            row.totalAmount = principalPart + interestPart;
            row.principal = interestPart;
            if (interestPart >= row.totalAmount) {
               row.principal = row.totalAmount;
            }
            row.interest = row.totalAmount - row.principal;
            // The balance falls by amount/periods per row, leaving 11000 after the first row, and
            // is clamped at 0.
            double remaining = result.loanAmount - paid;
            if (remaining < 0.0) {
               remaining = 0.0;
            }
            row.remaining = remaining;
            results.add(index, row);
            String.format("CalcFenqiDetail, resultItem=%d", index);
         }
         addTotalRow();
      }
   }

   /**
    * In simpleMode this returns 24·rate/(periods+1), the starting estimate that solveRate would
    * search from, without searching. Otherwise it runs the full search.
    */
   public final float solveRateCached(float rate, double amount, float periods) {
      if (calcResult.simpleMode) {
         return rate / (periods + 1.0F) * 24.0F;
      }
      return solveRate(rate, amount, periods);
   }

   /**
    * Instance counterpart of annualRateByType, used by calculate for repayType 1. The same kind
    * conversions bring value to a total percent, and kind 5 then finds the real annual rate and
    * fills calcResult. When the first-payment guards fail (amount below 0.001 or canCalculate()
    * false), it returns 0 and leaves calcResult untouched.
    */
   public final float annualRateByTypeCalc(float value, float periods, double amount, int inputType, float firstPayment) {
      float rate = 0.0F;
      if (inputType == 0) {
         rate = annualRateByTypeCalc(firstPayment > 0.0F
                 ? (float) ((StringUtil.totalRepaid(periods, 1.0F, value, firstPayment) - amount) * 100.0 / amount)
                 : (float) ((value * periods - amount) * 100.0 / amount), periods, amount, 5, firstPayment);
      } else if (inputType == 1) {
         rate = annualRateByTypeCalc((float) (value * 100.0F / amount), periods, amount, 5, firstPayment);
      } else if (inputType == 3) {
         rate = annualRateByTypeCalc(value * periods, periods, amount, 5, firstPayment);
      } else if (inputType == 2) {
         rate = annualRateByTypeCalc(value * 360.0F / 12.0F * periods / 100.0F, periods, amount, 5, firstPayment);
      } else if (inputType == 4) {
         rate = annualRateByTypeCalc(value / 12.0F * periods, periods, amount, 5, firstPayment);
      } else {
         CalcResult result = this.calcResult;
         calculation:
         {
            double monthly;
            // The custom-first-payment path needs at least two periods, since the remaining
            // payments are spread over periods − 1.
            if (firstPayment > 0.0F && periods > 1.0F) {
               if (amount < 0.001) {
                  break calculation;
               }
               String channel = CommonConfigManager.channel;
               if (!AppConfigHelper.instance.canCalculate()) {
                  break calculation;
               }
               // interest is value percent of amount, and the remaining periods share amount +
               // interest − first payment. 12000 at 10 percent over 12 periods with a first
               // payment of 2200 gives interest 1200 and monthly 11000/11 = 1000.
               double interest = value / 100.0F * amount;
               result.totalInterest = interest;
               double first = firstPayment;
               float restPeriods = periods - 1.0F;
               double restCount = restPeriods;
               monthly = (amount + interest - first) / restCount;
               if (first >= monthly) {
                  if (first < amount) {
                     // The effective principal is amount − extra + extra/periods, and the flat
                     // percent of the regular payments over it is solved. With the numbers above:
                     // extra 1200, effective 100 + 10800 = 10900, flat percent (12000 −
                     // 10900)·100/10900 ≈ 10.09.
                     double extra = first - monthly;
                     double periodCount = periods;
                     double effective = extra / periodCount + (amount - extra);
                     rate = solveRateCached((float) ((periodCount * monthly - effective) * 100.0 / effective), effective, periods);
                  } else {
                     // Here the total percent is (firstPayment·(periods−1)/4·R/1200 +
                     // interest)·100/amount, where R is the rate solved from value itself. That
                     // percent is then solved again over amount.
                     rate = solveRateCached((float) ((firstPayment / 2.0F / periods * restCount * periods / 2.0
                             * solveRateCached(value, amount, periods) / 12.0 / 100.0 + interest) * 100.0 / amount), amount, periods);
                  }
               } else {
                  // A smaller first payment: the rest of the loan, amount − first, is repaid by
                  // periods − 1 regular payments. Their interest, restInterest =
                  // (periods−1)·monthly − rest, is solved first; that rate times (monthly −
                  // first)/1200 is added to restInterest and solved again over rest.
                  double rest = amount - first;
                  double restInterest = restCount * monthly - rest;
                  rate = solveRateCached((float) (((monthly - first) * solveRateCached((float) (restInterest * 100.0 / rest), rest, restPeriods)
                          / 12.0 / 100.0 + restInterest) * 100.0 / rest), rest, restPeriods);
               }
            } else {
               // Without a custom first payment, payments are equal at (interest + amount)/periods
               // and the rate is solved directly: 10 percent on 12000 over 12 periods gives 1100 a
               // month and a rate near 18.
               double interest = value / 100.0F * amount;
               monthly = (interest + amount) / periods;
               rate = solveRateCached(value, amount, periods);
               result.totalInterest = interest;
            }
            result.annualRateText = formatFloat2(rate).concat("%");
            // interestRatio divides by result.loanAmount before this method assigns it further
            // down, so the caller must already have set loanAmount, as calculate does.
            result.interestRatio = (float) (result.totalInterest / result.loanAmount * 100.0);
            // The note is chained from labelled figures: amount and period count, the rate, total
            // interest, interest as a percent of amount, interest plus amount, monthUnitText and
            // permilleText of the rate, and the payment figures.
            String text = StringUtil.concat(String.format("\u8d37\u6b3e\u91d1\u989d: %s, \u5206\u671f\u6570: %.0f", format2(amount),
                    Float.valueOf(periods)).concat(","), StringUtil.wrap("\u771f\u5b9e\u5e74\u5316\u5229\u7387: ", formatFloat2(rate), "%, "));
            double totalInterest = result.totalInterest;
            String interestText = format1(totalInterest);
            String ratioText = formatFloat2((float) (totalInterest / amount * 100.0));
            String sumText = format2(result.totalInterest + amount);
            String withTotals = StringUtil.concat(StringUtil.concat(text,
                    StringUtil.builderOf("\u5229\u606f\u603b\u989d: ", interestText, ", \u7d2f\u8ba1\u5229\u7387: ", ratioText,
                            "%, \n\u672c\u606f\u5408\u8ba1: ").append(sumText).toString()), ",");
            String monthText = result.monthText = monthUnitText(rate);
            String withMonth = StringUtil.concat(StringUtil.concat(StringUtil.concat(withTotals, "\u6708\u606f: "), monthText), ",");
            String dayText = permilleText(rate);
            String withDay = StringUtil.concat(StringUtil.concat(StringUtil.concat(withMonth, "\u65e5\u606f: "), dayText), ",");
            // With a first payment, the last part shows totalInterest + monthly for the first
            // month and monthly after it.
            String note = firstPayment > 0.0F
                    ? StringUtil.concat(withDay, StringUtil.concat4("\u9996\u6708\u8fd8: ", format2(result.totalInterest + monthly),
                    ", \u4e4b\u540e\u6bcf\u6708\u8fd8: ", format2(monthly)))
                    : StringUtil.concat(withDay, "\u6bcf\u6708\u8fd8: ".concat(format2(monthly)));
            // rateText and summary are blanked here; calculate fills them after this method
            // returns.
            result.rateText = "";
            result.summary = "";
            result.periodCount = (int) periods;
            result.loanAmount = amount;
            result.monthlyPayment = monthly;
            result.annualRate = rate;
            result.note = note;
            result.fixedFirst = firstPayment > 0.0F;
            // buildDetails for repayType 1 reads the firstPayment and monthlyPayment stored here
            // to shape the first row.
            result.firstPayment = firstPayment;
            result.loanText = format1(amount).concat("\u5143");
            result.interestText = format1(result.totalInterest).concat("\u5143");
            result.totalText = format1(result.totalInterest + amount).concat("\u5143");
         }
      }
      return rate;
   }

   /** Real annual rate of an equal-installment (or fixed-interest) loan: annualRateFixed. */
   public final float installmentAnnualRate(double value, float periods, double amount, int inputType, boolean firstMonthInterest) {
      return annualRateFixed(value, periods, amount, inputType, firstMonthInterest);
   }

   /** Real annual rate of an equal-principal loan: annualRateFromAmount. */
   public final float principalAnnualRate(double value, float periods, double amount, int inputType, boolean firstMonthInterest) {
      return annualRateFromAmount(value, periods, amount, inputType, firstMonthInterest);
   }

   /**
    * Equal-principal counterpart used by calculate for repayType 3. It converts value to a total
    * percent as monthlyRateByType does, turns that into a monthly rate on the average balance, and
    * stores the first payment and the monthly decrease. It returns 0 and leaves calcResult alone
    * when amount is below 0.001 or canCalculate() is false.
    */
   public final float annualRateFromAmount(double value, float periods, double amount, int inputType, boolean firstMonthInterest) {
      float rate;
      if (inputType == 0) {
         double periodCount = periods;
         rate = annualRateFromAmount((float) ((periodCount * amount - (periods - 1.0F) * amount / 2.0)
                 * (float) ((value - amount / periodCount) / amount) / amount * 100.0), periods, amount, 5, firstMonthInterest);
      } else if (inputType == 1) {
         rate = annualRateFromAmount((float) (value * 100.0 / amount), periods, amount, 5, firstMonthInterest);
      } else if (inputType == 3) {
         rate = annualRateFromAmount((float) (value * periods), periods, amount, 5, firstMonthInterest);
      } else if (inputType == 4) {
         rate = annualRateFromAmount((float) (value / 12.0 * periods), periods, amount, 5, firstMonthInterest);
      } else if (inputType == 2) {
         // The float cast rounds the converted value to float precision before it is passed on as
         // a double.
         double converted = (float) (value * 360.0 / 12.0 * periods / 100.0);
         rate = annualRateFromAmount(converted, periods, amount, 5, firstMonthInterest);
      } else {
         float rateValue = (float) value;
         if (!(amount < 0.001)) {
            String channel = CommonConfigManager.channel;
            if (AppConfigHelper.instance.canCalculate()) {
               double interest = rateValue / 100.0F * amount;
               CalcResult result = this.calcResult;
               result.totalInterest = interest;
               double periodCount = periods;
               // Total interest divided by the sum of balances, amount·(periods+1)/2, gives the
               // monthly rate. For 650 on 12000 over 12 periods: 650/78000 = 1/120, and
               // 12·(1/120)·100 = 10 percent a year.
               float monthRate = (float) (interest / (amount * periodCount - amount * (periods - 1.0F) / 2.0));
               rate = (float) (12.0F * monthRate * 100.0);
               double principalPart = amount / periodCount;
               double monthRateValue = monthRate;
               // The first payment is a full month's interest on the loan plus the even principal
               // share, 100 + 1000 = 1100 in the example. Each later payment drops by one month's
               // interest on that share, 1000/120 ≈ 8.33.
               double firstMonth = amount * monthRateValue + principalPart;
               result.monthlyDecrease = (float) (principalPart * monthRateValue);
               result.monthlyPayment = firstMonth;
               result.annualRateText = formatFloat2(rate).concat("%");
               // As in annualRateByTypeCalc, result.loanAmount must already hold the amount at
               // this point.
               result.interestRatio = (float) (result.totalInterest / result.loanAmount * 100.0);
               String text = StringUtil.concat(String.format("\u8d37\u6b3e\u91d1\u989d: %s, \u5206\u671f\u6570: %.0f", format2(amount),
                       Float.valueOf(periods)).concat(","), StringUtil.wrap("\u771f\u5b9e\u5e74\u5316\u5229\u7387: ", formatFloat2(rate), "%, "));
               double totalInterest = result.totalInterest;
               String interestText = format1(totalInterest);
               String ratioText = formatFloat2((float) (totalInterest / amount * 100.0));
               String sumText = format2(result.totalInterest + amount);
               String firstText = format2(result.monthlyPayment);
               String withTotals = StringUtil.concat(StringUtil.concat(text,
                       StringUtil.builderOf("\u5229\u606f\u603b\u989d: ", interestText, ", \u7d2f\u8ba1\u5229\u7387: ", ratioText,
                               "%, \n\u672c\u606f\u5408\u8ba1: ").append(sumText).append(", \u9996\u6708\u8fd8: ").append(firstText)
                               .toString()), ",");
               String monthText = result.monthText = monthUnitText(rate);
               String withMonth = StringUtil.concat(StringUtil.concat(StringUtil.concat(withTotals, "\u6708\u606f: "), monthText), ",");
               String dayText = permilleText(rate);
               // The note ends with monthlyDecrease, the amount by which each payment falls.
               String note = StringUtil.concat(StringUtil.concat(StringUtil.concat(StringUtil.concat(withMonth, "\u65e5\u606f: "), dayText), ","),
                       "\u6bcf\u6708\u9012\u51cf: ".concat(format2(result.monthlyDecrease)));
               result.rateText = "";
               result.summary = "";
               result.periodCount = (int) periods;
               result.loanAmount = amount;
               result.monthlyPayment = firstMonth;
               result.annualRate = rate;
               result.note = note;
               // fixedFirst and firstPayment are cleared, since this schedule has no custom first
               // month.
               result.fixedFirst = false;
               result.firstPayment = 0.0;
               result.loanText = format1(amount).concat("\u5143");
               result.interestText = format1(result.totalInterest).concat("\u5143");
               result.totalText = format1(result.totalInterest + amount).concat("\u5143");
               return rate;
            }
         }
         rate = 0.0F;
      }
      return rate;
   }

   /**
    * Interest-only counterpart used by calculate for repayType 2. value becomes a total percent as
    * in annualRateByRepay. Kind 5 then stores totalInterest, the per-period interest as
    * monthlyPayment, and a note giving the last payment as the loan plus that interest. It returns
    * 0 when amount is below 0.001 or canCalculate() is false.
    */
   public final float annualRatePrincipal(float value, float periods, double amount, int inputType) {
      float rate;
      if (inputType == 0) {
         rate = annualRatePrincipal((float) (value * periods * 100.0F / amount), periods, amount, 5);
      } else if (inputType == 1) {
         rate = annualRatePrincipal((float) (value * 100.0F / amount), periods, amount, 5);
      } else if (inputType == 3) {
         rate = annualRatePrincipal(value * periods, periods, amount, 5);
      } else if (inputType == 4) {
         rate = annualRatePrincipal(value / 12.0F * periods, periods, amount, 5);
      } else if (inputType == 2) {
         rate = annualRatePrincipal(value * 360.0F / 12.0F * periods / 100.0F, periods, amount, 5);
      } else {
         if (!(amount < 0.001)) {
            String channel = CommonConfigManager.channel;
            if (AppConfigHelper.instance.canCalculate()) {
               double interest = value / 100.0F * amount;
               CalcResult result = this.calcResult;
               result.totalInterest = interest;
               double periodCount = periods;
               double monthlyInterest = interest / periodCount;
               // The rate is (interest +
               // (periods−1)·monthlyInterest/2·value/100)/amount/periods·1200. Example: 10 percent
               // on 12000 over 12 periods gives interest 1200, monthlyInterest 100 and an added
               // term of 55, so (1255/12000/12)·1200 ≈ 10.46.
               rate = (float) (((periods - 1.0F) * monthlyInterest * periodCount / 2.0 / 12.0 * value / periodCount * 12.0 / 100.0 + interest)
                       / amount / periodCount * 12.0 * 100.0);
               result.monthlyPayment = monthlyInterest;
               result.annualRateText = formatFloat2(rate).concat("%");
               result.interestRatio = (float) (result.totalInterest / result.loanAmount * 100.0);
               String text = StringUtil.concat(String.format("\u8d37\u6b3e\u91d1\u989d: %s, \u5206\u671f\u6570: %.0f", format2(amount),
                       Float.valueOf(periods)).concat(","), StringUtil.wrap("\u771f\u5b9e\u5e74\u5316\u5229\u7387: ", formatFloat2(rate), "%, "));
               double totalInterest = result.totalInterest;
               String interestText = format1(totalInterest);
               String ratioText = formatFloat2((float) (100.0 * (totalInterest / amount)));
               String sumText = format2(result.totalInterest + amount);
               String withTotals = StringUtil.concat(StringUtil.concat(text,
                       StringUtil.builderOf("\u5229\u606f\u603b\u989d: ", interestText, ", \u7d2f\u8ba1\u5229\u7387: ", ratioText,
                               "%, \n\u672c\u606f\u5408\u8ba1: ").append(sumText).toString()), ",");
               String monthText = result.monthText = monthUnitText(rate);
               String withMonth = StringUtil.concat(StringUtil.concat(StringUtil.concat(withTotals, "\u6708\u606f: "), monthText), ",");
               String dayText = permilleText(rate);
               String note = StringUtil.concat(StringUtil.concat(StringUtil.concat(StringUtil.concat(withMonth, "\u65e5\u606f: "), dayText), ","),
                       StringUtil.concat4("\u6bcf\u6708\u8fd8: ", format2(monthlyInterest), ", \u6700\u540e\u4e00\u4e2a\u6708\u8fd8: ",
                               format2(result.loanAmount + monthlyInterest)));
               result.rateText = "";
               result.summary = "";
               result.periodCount = (int) periods;
               result.loanAmount = amount;
               result.monthlyPayment = monthlyInterest;
               result.annualRate = rate;
               result.note = note;
               result.fixedFirst = false;
               result.firstPayment = 0.0;
               result.loanText = format1(amount).concat("\u5143");
               result.interestText = format1(result.totalInterest).concat("\u5143");
               result.totalText = format1(result.totalInterest + amount).concat("\u5143");
               return rate;
            }
         }
         rate = 0.0F;
      }
      return rate;
   }

   /**
    * Rate step for repayment types 0 and 4, reached via fillEqualInterest and
    * installmentAnnualRate. value becomes a total percent as in annualRateSimple, and kind 5
    * solves the real annual rate either for equal payments or for a schedule that pays all
    * interest in the first month. In simpleMode the solves use the closed-form estimate. When a
    * guard fails, it returns 0 and leaves calcResult unchanged.
    */
   public final float annualRateFixed(double value, float periods, double amount, int inputType, boolean firstMonthInterest) {
      float rate;
      if (inputType == 0) {
         rate = annualRateFixed((float) ((value * periods - amount) * 100.0 / amount), periods, amount, 5, firstMonthInterest);
      } else if (inputType == 1) {
         rate = annualRateFixed((float) (value * 100.0 / amount), periods, amount, 5, firstMonthInterest);
      } else if (inputType == 3) {
         rate = annualRateFixed((float) (value * periods), periods, amount, 5, firstMonthInterest);
      } else if (inputType == 2) {
         rate = annualRateFixed((float) (value * 360.0 / 12.0 * periods / 100.0), periods, amount, 5, firstMonthInterest);
      } else if (inputType == 4) {
         double converted = (float) (value / 12.0 * periods);
         rate = annualRateFixed(converted, periods, amount, 5, firstMonthInterest);
      } else {
         float rateValue = (float) value;
         CalcResult result = this.calcResult;
         boolean simpleMode = result.simpleMode;
         rate = 0.0F;
         calculation:
         {
            if (simpleMode) {
               double monthly;
               if (firstMonthInterest) {
                  if (amount < 0.001) {
                     break calculation;
                  }
                  String channel = CommonConfigManager.channel;
                  if (!AppConfigHelper.instance.canCalculate()) {
                     break calculation;
                  }
                  // Simple-mode first-month case: the estimate 24·R/(periods+1) is divided by 1 −
                  // ratio/periods, so 10 percent over 12 periods gives 18.46/(1 − 0.1/12) ≈ 18.62.
                  float ratio = rateValue / 100.0F;
                  double interest = ratio * amount;
                  result.totalInterest = interest;
                  monthly = (interest + amount) / periods;
                  float solved = solveRateCached(rateValue, amount, periods);
                  result.totalInterest = interest;
                  rate = solved / (1.0F - ratio / periods);
               } else {
                  double interest = rateValue / 100.0F * amount;
                  monthly = (interest + amount) / periods;
                  rate = solveRateCached(rateValue, amount, periods);
                  result.totalInterest = interest;
               }
               result.annualRateText = formatFloat2(rate).concat("%");
               result.interestRatio = (float) (result.totalInterest / result.loanAmount * 100.0);
               String text = StringUtil.concat(String.format("\u5206\u671f\u603b\u989d: %s, \u5206\u671f\u6570: %.0f", format2(amount),
                       Float.valueOf(periods)).concat(","), StringUtil.wrap("\u771f\u5b9e\u5e74\u5316\u5229\u7387: ", formatFloat2(rate), "%, "));
               double totalInterest = result.totalInterest;
               String interestText = format1(totalInterest);
               String ratioText = formatFloat2((float) (totalInterest / amount * 100.0));
               String sumText = format2(result.totalInterest + amount);
               String withTotals = StringUtil.concat(StringUtil.concat(text,
                       StringUtil.builderOf("\u5229\u606f\u603b\u989d: ", interestText, ", \u7d2f\u8ba1\u5229\u7387: ", ratioText,
                               "%, \n\u672c\u606f\u5408\u8ba1: ").append(sumText).toString()), ",");
               String monthText = result.monthText = monthUnitText(rate);
               String withMonth = StringUtil.concat(StringUtil.concat(StringUtil.concat(withTotals, "\u6708\u606f: "), monthText), ",");
               String dayText = permilleText(rate);
               String withDay = StringUtil.concat(StringUtil.concat(StringUtil.concat(withMonth, "\u65e5\u606f: "), dayText), ",");
               // With firstMonthInterest, the note shows totalInterest + monthly for the first
               // month and monthly afterwards; otherwise it shows the one equal payment.
               String note = firstMonthInterest
                       ? StringUtil.concat(withDay,
                       StringUtil.concat4("\u9996\u6708\u8fd8: ", format2(result.totalInterest + monthly), ", \u4e4b\u540e\u6bcf\u6708\u8fd8: ", format2(monthly)))
                       : StringUtil.concat(withDay, "\u6bcf\u6708\u8fd8: ".concat(format2(monthly)));
               result.rateText = "";
               result.summary = "";
               result.periodCount = (int) periods;
               result.loanAmount = amount;
               result.monthlyPayment = monthly;
               result.annualRate = rate;
               result.note = note;
               // fixedFirst tells buildDetails to put all of totalInterest into the first row for
               // repayment type 0.
               result.fixedFirst = firstMonthInterest;
               result.loanText = format1(amount).concat("\u5143");
               result.interestText = format1(result.totalInterest).concat("\u5143");
               result.totalText = format1(result.totalInterest + amount).concat("\u5143");
            } else {
               double monthly;
               if (inputType == 2) {
                  String channel = CommonConfigManager.channel;
                  if (!AppConfigHelper.instance.canCalculate()) {
                     break calculation;
                  }
                  monthly = ((result.totalInterest = rateValue / 100.0F * amount * (periods / 12.0F)) + amount) / periods;
               } else if (firstMonthInterest) {
                  if (amount < 0.001) {
                     break calculation;
                  }
                  String channel = CommonConfigManager.channel;
                  if (!AppConfigHelper.instance.canCalculate()) {
                     break calculation;
                  }
                  double interest = rateValue / 100.0F * amount;
                  result.totalInterest = interest;
                  double periodCount = periods;
                  // In the first-month case, the later months repay only amount/periods, and the
                  // first month adds all of the interest.
                  monthly = amount / periodCount;
                  double firstMonth = interest + monthly;
                  // When interest is not negative, firstMonth is at least monthly, so the last
                  // branch is reached only for a negative value.
                  if (firstMonth >= monthly) {
                     // Same effective-principal approach as annualRateByTypeCalc. 10 percent on
                     // 12000 over 12 periods gives a first month of 2200, an effective principal
                     // of 10900 and a flat percent of about 10.09 before the search, which matches
                     // a custom first payment of 2200 there.
                     if (firstMonth < amount) {
                        double extra = firstMonth - monthly;
                        double effective = extra / periodCount + (amount - extra);
                        rateValue = solveRateCached((float) ((periodCount * monthly - effective) * 100.0 / effective), effective, periods);
                     } else {
                        rateValue = solveRateCached((float) ((firstMonth / 2.0 / periodCount * (periods - 1.0F) * periodCount / 2.0
                                * solveRateCached(rateValue, amount, periods) / 12.0 / 100.0 + interest) * 100.0 / amount), amount, periods);
                     }
                  } else {
                     rateValue = solveRateCached((float) (interest * 100.0 / amount), amount, periods);
                  }
               } else {
                  double interest = rateValue / 100.0F * amount;
                  // For plain equal payments the total percent is solved directly: 10 percent over
                  // 12 periods gives a rate near 18 and payments of 1100.
                  rateValue = solveRateCached(rateValue, amount, periods);
                  result.totalInterest = interest;
                  monthly = (interest + amount) / periods;
               }
               result.annualRateText = formatFloat2(rateValue).concat("%");
               result.interestRatio = (float) (result.totalInterest / result.loanAmount * 100.0);
               String text = StringUtil.concat(String.format("\u8d37\u6b3e\u91d1\u989d: %s, \u5206\u671f\u6570: %.0f", format2(amount),
                       Float.valueOf(periods)).concat(","), StringUtil.wrap("\u771f\u5b9e\u5e74\u5316\u5229\u7387: ", formatFloat2(rateValue), "%, "));
               double totalInterest = result.totalInterest;
               String interestText = format1(totalInterest);
               String ratioText = formatFloat2((float) (totalInterest / amount * 100.0));
               String sumText = format2(result.totalInterest + amount);
               String withTotals = StringUtil.concat(StringUtil.concat(text,
                       StringUtil.builderOf("\u5229\u606f\u603b\u989d: ", interestText, ", \u7d2f\u8ba1\u5229\u7387: ", ratioText,
                               "%, \n\u672c\u606f\u5408\u8ba1: ").append(sumText).toString()), ",");
               String monthText = result.monthText = monthUnitText(rateValue);
               String withMonth = StringUtil.concat(StringUtil.concat(StringUtil.concat(withTotals, "\u6708\u606f: "), monthText), ",");
               String dayText = permilleText(rateValue);
               String withDay = StringUtil.concat(StringUtil.concat(StringUtil.concat(withMonth, "\u65e5\u606f: "), dayText), ",");
               String note = firstMonthInterest
                       ? StringUtil.concat(withDay,
                       StringUtil.concat4("\u9996\u6708\u8fd8: ", format2(result.totalInterest + monthly), ", \u4e4b\u540e\u6bcf\u6708\u8fd8: ", format2(monthly)))
                       : StringUtil.concat(withDay, "\u6bcf\u6708\u8fd8: ".concat(format2(monthly)));
               result.rateText = "";
               result.summary = "";
               result.periodCount = (int) periods;
               result.loanAmount = amount;
               result.monthlyPayment = monthly;
               result.annualRate = rateValue;
               result.note = note;
               result.fixedFirst = firstMonthInterest;
               result.loanText = format1(amount).concat("\u5143");
               result.interestText = format1(result.totalInterest).concat("\u5143");
               result.totalText = format1(result.totalInterest + amount).concat("\u5143");
               // rate is assigned only at the end, so a guard that breaks out of the block leaves
               // the method returning 0.
               rate = rateValue;
            }
         }
      }
      return rate;
   }
}
