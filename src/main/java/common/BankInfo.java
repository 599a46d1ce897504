package common;

/**
 * One bank of the month-pay store's bank list (MonthPayStore.banks).
 */
public class BankInfo {
    public String name = "";
}
