package bank;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.melnelia.belralor.MainApplication;
import com.melnelia.belralor.data.MonthPayData;

import common.BankInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import app.passage.MonthPayEntry;

/**
 * The user's month-pay records: loans (tab 0, also monthPayList) and credit cards / Huabei / Jiebei
 * (tab 1, also creditList), both lists of MonthPayData, kept in the preferences file "MyMonthPay"
 * (loanCount/loan%d, cardCount/card%d, one record per line). monthPayEntries (also loanList),
 * creditEntries and banks are the names the pickers offer.
 */
public class BankList {
    public static final String PREFS = "MyMonthPay";

    public Activity activity;
    public final Vector loans = new Vector();
    public final Vector cards = new Vector();
    public final Vector monthPayList = loans;
    public final Vector creditList = cards;
    public final Vector monthPayEntries = new Vector();
    public final Vector loanList = monthPayEntries;
    public final Vector creditEntries = new Vector();
    public final Vector banks = new Vector();
    private SharedPreferences.Editor editor;

    public BankList() {
        for (String name : MonthPayData.BANK_NAMES) {
            monthPayEntries.add(new MonthPayEntry(name));
            BankInfo bank = new BankInfo();
            bank.name = name;
            banks.add(bank);
        }
        for (String name : MonthPayData.creditNames) {
            creditEntries.add(new MonthPayEntry(name));
        }
    }

    /** Called once by MainActivity at start, with the store's screen. */
    public static void init(Activity activity) {
        app.passage.MonthPayStore.instance.activity = activity;
    }

    private SharedPreferences prefs() {
        Context context = activity != null ? activity.getApplicationContext() : MainApplication.getContext();
        return context == null ? null : context.getSharedPreferences(PREFS, 0);
    }

    /** Sub-choices shown beside picker entry i; the entries have none. */
    public List getOptions(int i) {
        return new ArrayList();
    }

    private static MonthPayData item(Vector list, int i) {
        return i >= 0 && i < list.size() ? (MonthPayData) list.get(i) : null;
    }

    public MonthPayData getLoanItem(int i) {
        return item(loans, i);
    }

    public MonthPayData getCardItem(int i) {
        return item(cards, i);
    }

    /** The loan at index i (the loan form's edit mode). */
    public MonthPayData getMonthPay(int i) {
        return item(loans, i);
    }

    /** The credit entry at index i (the credit detail screen). */
    public MonthPayData findMonthPay(int i) {
        return item(cards, i);
    }

    /** The loan at index i (the loan detail screen). */
    public MonthPayData getItem(int i) {
        return item(loans, i);
    }

    private static void put(Vector list, MonthPayData data) {
        // An edited record is the stored object itself and stays in place.
        if (!list.contains(data)) {
            list.add(data);
        }
    }

    public void addLoan(MonthPayData data) {
        put(loans, data);
        refresh();
    }

    public void addCredit(MonthPayData data) {
        put(cards, data);
        refresh();
    }

    private void write(String key, Vector list) {
        SharedPreferences prefs = prefs();
        if (prefs == null) {
            return;
        }
        if (editor == null) {
            editor = prefs.edit();
        }
        editor.putInt(key + "Count", list.size());
        for (int i = 0; i < list.size(); i++) {
            editor.putString(key + i, ((MonthPayData) list.get(i)).toJson());
        }
    }

    public void saveLoans() {
        write("loan", loans);
    }

    public void saveCredits() {
        write("card", cards);
    }

    /** Writes what saveLoans/saveCredits put down. */
    public void save() {
        if (editor != null) {
            editor.commit();
            editor = null;
        }
    }

    public void saveLists() {
        refresh();
        saveLoans();
        saveCredits();
        save();
    }

    private static void read(SharedPreferences prefs, String key, Vector list) {
        list.clear();
        int count = prefs.getInt(key + "Count", 0);
        for (int i = 0; i < count; i++) {
            MonthPayData data = MonthPayData.fromJson(prefs.getString(key + i, ""));
            if (data != null) {
                list.add(data);
            }
        }
    }

    /** Reads the stored records back. */
    public void load() {
        SharedPreferences prefs = prefs();
        if (prefs == null) {
            return;
        }
        read(prefs, "loan", loans);
        read(prefs, "card", cards);
        refresh();
    }

    public void loadData() {
        load();
    }

    public void reloadLists() {
        load();
    }

    /** Numbers the records by position and works out their shown values for today. */
    public void refresh() {
        for (int i = 0; i < loans.size(); i++) {
            MonthPayData data = (MonthPayData) loans.get(i);
            data.index = i;
            data.credit = false;
            data.update();
        }
        for (int i = 0; i < cards.size(); i++) {
            MonthPayData data = (MonthPayData) cards.get(i);
            data.index = i;
            data.credit = true;
            data.update();
        }
    }
}
