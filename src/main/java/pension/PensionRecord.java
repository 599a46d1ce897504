package pension;

/**
 * One row of the pension detail table: the year, the contribution base, that year's payment and the
 * running totals. The calculator (PensionCalcManager) writes it as year/salary/payment/cumulative/
 * personalTotal; the row adapters (app.listener.SimpleResultAdapter, DetailResultAdapter) read the
 * same values as name/firstAmount/secondAmount/lastAmount/thirdAmount.
 */
public final class PensionRecord {
    /** The year label. */
    public String name = "";
    /** The contribution base (salary) of the year. */
    public double firstAmount;
    /** That year's payment into the account. */
    public double secondAmount;
    /** The personal total so far (solo table). */
    public double thirdAmount;
    /** The running account total. */
    public double lastAmount;

    public String getYear() { return name; }
    public void setYear(String year) { this.name = year; }
    public double getSalary() { return firstAmount; }
    public void setSalary(double salary) { this.firstAmount = salary; }
    public double getPayment() { return secondAmount; }
    public void setPayment(double payment) { this.secondAmount = payment; }
    public double getCumulative() { return lastAmount; }
    public void setCumulative(double cumulative) { this.lastAmount = cumulative; }
    public double getPersonalTotal() { return thirdAmount; }
    public void setPersonalTotal(double personalTotal) { this.thirdAmount = personalTotal; }
}
