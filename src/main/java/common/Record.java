package common;

/**
 * One row of a LoanCalculator schedule: the period, its payment split into interest and
 * principal, the balance left, the two parts of a combined loan, and the index values of the
 * growth table.
 */
public class Record {
    public String period = "";
    public double payment;
    public double interest;
    public double principal;
    public double balance;
    public double firstPayment;
    public double secondPayment;
    public double startIndex;
    public double endIndex;
}
