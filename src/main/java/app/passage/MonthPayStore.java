package app.passage;

import bank.BankList;

/**
 * Holds the one month-pay store (bank.BankList); instance and bankList name the same object.
 */
public class MonthPayStore extends BankList {
    public static final MonthPayStore instance = new MonthPayStore();
    public static final MonthPayStore bankList = instance;
}
