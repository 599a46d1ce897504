package app.passage;

/**
 * One name the month-pay bank pickers offer (BankList.monthPayEntries / creditEntries).
 */
public class MonthPayEntry {
    public String name = "";

    public MonthPayEntry(String name) {
        this.name = name;
    }
}
