package pension;

/**
 * One row of the pension detail table: the year, the contribution base, that year's payment and the
 * running totals.
 */
public final class PensionRecord {
    public String year = "";
    public double salary;
    public double payment;
    public double cumulative;
    public double personalTotal;
}
