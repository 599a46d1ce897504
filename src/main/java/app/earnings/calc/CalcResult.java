package app.earnings.calc;

/**
 * Deposit interest result, filled by EarningsIndicatorHolder.updateEarnings*: the day count,
 * principal and interest, and their display texts.
 */
public final class CalcResult {
    public int days;
    public double earnings;
    public float interest;
    /** Interest, e.g. "30.00元". */
    public String interestText = "";
    /** Term label or "N天". */
    public String label = "";
    public String principalText = "";
    public String profitText = "";
    /** Principal plus interest. */
    public String totalText = "";

    public void reset() {
        this.days = 0;
        this.earnings = 0.0;
        this.interest = 0.0f;
        this.interestText = "";
        this.label = "";
        this.principalText = "";
        this.profitText = "";
        this.totalText = "";
    }
}
