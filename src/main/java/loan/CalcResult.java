package loan;

/**
 * The result of one real-rate calculation of RRateUtil: the entered loan, the rates found and the
 * texts the result page shows.
 */
public class CalcResult {
    public int periodCount;
    public double loanAmount;
    public double totalInterest;
    public double monthlyPayment;
    public double firstPayment;
    public float monthlyDecrease;
    public float interestRatio;
    public float annualRate;
    public boolean fixedFirst;
    /** Rate from the closed-form estimate without the search (see RRateUtil.solveRateCached). */
    public boolean simpleMode;
    public String repayTypeText = "";
    public String rateText = "";
    public String monthText = "";
    public String annualRateText = "";
    public String question = "";
    public String note = "";
    public String summary = "";
    public String loanText = "";
    public String interestText = "";
    public String totalText = "";
    /** True once a calculation has been finished. */
    public boolean finished;

    /** Drops the figures and texts of the previous calculation. */
    public void reset() {
        periodCount = 0;
        loanAmount = 0.0;
        totalInterest = 0.0;
        monthlyPayment = 0.0;
        firstPayment = 0.0;
        monthlyDecrease = 0.0F;
        interestRatio = 0.0F;
        annualRate = 0.0F;
        fixedFirst = false;
        simpleMode = false;
        repayTypeText = "";
        rateText = "";
        monthText = "";
        annualRateText = "";
        question = "";
        note = "";
        summary = "";
        loanText = "";
        interestText = "";
        totalText = "";
        finished = false;
    }

    /** Marks the result as complete. */
    public void complete() {
        finished = true;
    }
}
