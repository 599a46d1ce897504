package com.melnelia.belralor.data;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * One month-pay record: a loan (tab 0) or a credit card / Huabei / Jiebei entry (tab 1).
 * type is the tab for a loan (0) and the kind (creditNames) for a credit entry, as the card picker
 * writes it; bankIndex the loan's bank pick, payMode the pay mode, fenQiIndex the installments,
 * tipDay the reminder, cardNumber the card number.
 */
public class MonthPayData {
    /** Bank / product names by bankIndex (loans); loanNames is the same table. */
    public static final String[] BANK_NAMES = {"工商银行", "建设银行", "农业银行", "中国银行", "其他银行"};
    public static final String[] loanNames = BANK_NAMES;
    /** Credit entries by bankIndex (cards). */
    public static final String[] creditNames = {"信用卡", "花呗", "借呗", "京东白条", "微粒贷", "其他"};
    /** Reminder choices (tipDay) and the days before the due date each means. */
    public static final String[] TIP_DAY_NAMES = {"还款当天", "提前1天", "提前2天", "提前3天", "提前5天"};
    public static final String[] remindOptions = TIP_DAY_NAMES;
    public static final int[] TIP_DAYS = {0, 1, 2, 3, 5};
    /** Repayment modes (payMode). */
    public static final String[] PAY_MODE_NAMES = {"等额本息", "等额本金"};
    public static final String[] typeOptions = PAY_MODE_NAMES;
    public static final String[] payModeTitles = PAY_MODE_NAMES;
    /** Installment counts (fenQiIndex) and their titles. */
    public static final int[] TERMS = {3, 6, 9, 12, 18, 24, 36, 48, 60, 72, 84, 96, 108, 120, 132, 144, 156, 168,
            180, 192, 204, 216, 228, 240, 252, 264, 276, 288, 300, 330, 360};
    public static final String[] FEN_QI_NAMES = new String[TERMS.length];
    public static final String[] dayOptions = FEN_QI_NAMES;
    public static final String[] fenQiTitles = FEN_QI_NAMES;

    static {
        for (int i = 0; i < TERMS.length; i++) {
            FEN_QI_NAMES[i] = TERMS[i] + "期";
        }
    }

    public String title = "";
    public int type;
    public String typeName = "";
    public int index;
    public int bankIndex;
    public int payMode;
    public int fenQiIndex;
    /** Reminder choice; negative = no reminder. */
    public int tipDay = -1;
    public float totalLoan;
    /** Amount paid each period (loan) or the bill amount (card). */
    public float monthPay;
    /** Amount of one period, as the detail screen's calculation takes it. */
    public float waitPayAmount;
    /** Amount due in the current period; 0 once a loan is paid off. */
    public float amount;
    public String cardNumber = "";
    public String tailNumber = "";
    public String name = "";
    /** First repayment date, yyyy-MM-dd; "" = not chosen. */
    public String beginDate = "";
    public String firstPayDate = "";
    /** Day of the month payments fall on; negative when there is no date or nothing is left to pay. */
    public int dayOfMonth = -1;
    public String rateText = "";
    /** True for a credit entry (set by the store from the list it sits in). */
    public boolean credit;

    public static String formatDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /** A number for an input field: no trailing zeros ("1200", "35.5"). */
    public static String formatFloat(float value) {
        return new DecimalFormat("0.##").format(value);
    }

    private static Calendar today() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    private Calendar beginCalendar() {
        if (beginDate == null || beginDate.isEmpty()) {
            return null;
        }
        try {
            Calendar c = today();
            c.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(beginDate));
            return c;
        } catch (ParseException e) {
            return null;
        }
    }

    /** Date of period k (0-based): the first repayment date plus k months. */
    private Calendar periodDate(int k) {
        Calendar c = beginCalendar();
        if (c != null) {
            c.add(Calendar.MONTH, k);
        }
        return c;
    }

    /** Next date a payment falls due (today included), or null without a date. */
    private Calendar nextDueDate() {
        Calendar begin = beginCalendar();
        if (begin == null) {
            return null;
        }
        if (!credit) {
            // A period falling today is counted paid, but is still today's payment.
            int paid = getPaidPeriods();
            if (paid > 0 && periodDate(paid - 1).equals(today())) {
                return periodDate(paid - 1);
            }
            return paid < getTermCount() ? periodDate(paid) : null;
        }
        Calendar now = today();
        if (!begin.before(now)) {
            return begin;
        }
        Calendar due = today();
        int day = begin.get(Calendar.DAY_OF_MONTH);
        due.set(Calendar.DAY_OF_MONTH, Math.min(day, due.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (due.before(now)) {
            due.set(Calendar.DAY_OF_MONTH, 1);
            due.add(Calendar.MONTH, 1);
            due.set(Calendar.DAY_OF_MONTH, Math.min(day, due.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        return due;
    }

    private Calendar tipCalendar() {
        Calendar due = nextDueDate();
        if (due == null || tipDay < 0) {
            return null;
        }
        due.add(Calendar.DAY_OF_MONTH, -TIP_DAYS[Math.min(tipDay, TIP_DAYS.length - 1)]);
        // Between the reminder day and the pay day the reminder stands every day.
        return due.before(today()) ? today() : due;
    }

    private static String format(Calendar c) {
        return c == null ? "" : formatDate(c.getTime());
    }

    public int getTermCount() {
        return fenQiIndex >= 0 && fenQiIndex < TERMS.length ? TERMS[fenQiIndex] : 0;
    }

    public int getTotalPeriods() {
        return getTermCount();
    }

    public int getTotalCount() {
        return getTermCount();
    }

    /** Periods whose date has come (today included). */
    public int getPaidPeriods() {
        Calendar begin = beginCalendar();
        if (begin == null) {
            return 0;
        }
        Calendar now = today();
        int total = getTermCount();
        int paid = 0;
        while (paid < total) {
            Calendar date = periodDate(paid);
            if (date.after(now)) {
                break;
            }
            paid++;
        }
        return paid;
    }

    public int getPaidCount() {
        return getPaidPeriods();
    }

    /** Works out the values the lists show (name, tail, amounts, pay day) from the entered ones. */
    public void update() {
        name = title == null || title.isEmpty() ? "" : title;
        tailNumber = cardNumber == null ? "" : cardNumber;
        firstPayDate = beginDate;
        waitPayAmount = monthPay;
        boolean paidOff = !credit && getPaidPeriods() >= getTermCount();
        amount = paidOff ? 0.0f : monthPay;
        Calendar begin = beginCalendar();
        dayOfMonth = begin == null || paidOff ? -1 : begin.get(Calendar.DAY_OF_MONTH);
    }

    public Map<String, Object> toEventMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("title", title);
        map.put("bank", credit ? (type < creditNames.length ? creditNames[type] : "")
                : (bankIndex < BANK_NAMES.length ? BANK_NAMES[bankIndex] : ""));
        map.put("amount", credit ? monthPay : totalLoan);
        return map;
    }

    public String getBeginDateText() {
        return beginDate == null || beginDate.isEmpty() ? "请选择" : beginDate;
    }

    /** Loans: the date of the last period; cards: the next due date. */
    public String getLastPayDate() {
        if (credit) {
            return format(nextDueDate());
        }
        int total = getTermCount();
        return total > 0 ? format(periodDate(total - 1)) : "";
    }

    public String getTipDate() {
        return format(tipCalendar());
    }

    public String getTipDateText() {
        return getTipDate();
    }

    private static String daysFromToday(Calendar c) {
        if (c == null) {
            return "";
        }
        return String.valueOf(Math.round((c.getTimeInMillis() - today().getTimeInMillis()) / 86400000.0));
    }

    /** Days from today to the reminder date. */
    public String getTipDayCount() {
        return daysFromToday(tipCalendar());
    }

    public String getTipDayCountText() {
        return getTipDayCount();
    }

    /** Shown instead of the due reminder when there is no pay day. */
    public String getStatusText() {
        if (beginDate == null || beginDate.isEmpty()) {
            return "未设置";
        }
        return amount < 0.01f ? getLastPayDate() + " 已还清" : "";
    }

    public String getRemainText() {
        int left = Math.max(0, getTermCount() - getPaidPeriods());
        return String.format("剩余¥%.2f", credit ? amount : monthPay * left);
    }

    /** Days from today to the next payment, shown before "天后提醒"; "" on the pay day. */
    public String getDueText() {
        return dayOfMonth < 0 || isDueToday() ? "" : daysFromToday(nextDueDate());
    }

    public boolean isDueToday() {
        Calendar due = nextDueDate();
        return dayOfMonth >= 0 && due != null && due.equals(today());
    }

    public boolean isTipToday() {
        Calendar tip = tipCalendar();
        return tip != null && tip.equals(today());
    }

    /** The reminder falls today: isTipToday under the name the card detail uses. */
    public boolean isPaidOff() {
        return isTipToday();
    }

    public String getLogoKey() {
        return credit ? getBankKey() : getImageName();
    }

    public String getLogoUrl() {
        return getImageName();
    }

    public String getAltLogoUrl() {
        return getBankKey();
    }

    /** Drawable name of a credit entry's logo. */
    public String getBankKey() {
        return "credit_" + type;
    }

    /** Drawable name of a loan's bank logo. */
    public String getImageName() {
        return "loan_" + bankIndex;
    }

    /** The record as one stored line. */
    public String toJson() {
        JSONObject o = new JSONObject();
        try {
            o.put("title", title).put("type", type).put("typeName", typeName).put("index", index)
                    .put("bankIndex", bankIndex).put("payMode", payMode)
                    .put("fenQiIndex", fenQiIndex).put("tipDay", tipDay).put("totalLoan", (double) totalLoan)
                    .put("monthPay", (double) monthPay).put("cardNumber", cardNumber)
                    .put("beginDate", beginDate).put("rateText", rateText);
        } catch (JSONException e) {
            // put only fails on NaN numbers
        }
        return o.toString();
    }

    /** Reads a line written by toJson; null if it is not one. */
    public static MonthPayData fromJson(String line) {
        try {
            JSONObject o = new JSONObject(line);
            MonthPayData d = new MonthPayData();
            d.title = o.optString("title");
            d.type = o.optInt("type");
            d.typeName = o.optString("typeName");
            d.index = o.optInt("index");
            d.bankIndex = o.optInt("bankIndex");
            d.payMode = o.optInt("payMode");
            d.fenQiIndex = o.optInt("fenQiIndex");
            d.tipDay = o.optInt("tipDay", -1);
            d.totalLoan = (float) o.optDouble("totalLoan", 0);
            d.monthPay = (float) o.optDouble("monthPay", 0);
            d.cardNumber = o.optString("cardNumber");
            d.beginDate = o.optString("beginDate");
            d.rateText = o.optString("rateText");
            return d;
        } catch (JSONException e) {
            return null;
        }
    }
}
