package loan;

/** One row of RRateUtil's repayment schedule (the last row, labelled 总计, holds the totals). */
public class PensionRecord {
    public String period = "";
    public String label = "";
    public double principal;
    public double interest;
    public double remaining;
    public double totalAmount;
    /** Periods already paid; the detail list highlights the row at this index. */
    public int paidCount = -1;
}
