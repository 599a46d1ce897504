package calc;

/**
 * The result of one real-rate calculation of BelraLorUtil: the entered loan, the rates found and
 * the texts the result page and the calculator screens show.
 */
public class CalcResult {
    public int termCount;
    public double principal;
    public double totalInterest;
    public double monthlyPayment;
    public double firstPayment;
    public float monthlyDecrease;
    public float interestRatio;
    public float realRate;
    public boolean interestFirst;
    public String repaymentType = "";
    public String nominalRateText = "";
    public String question = "";
    public String hintText = "";
    public String summary = "";
    public String realRateText = "";
    public String monthlyInterestText = "";
    public String principalText = "";
    public String interestText = "";
    public String totalText = "";
    /** True once a calculation has been finished. */
    public boolean finished;

    /** Drops the figures and texts of the previous calculation. */
    public void clear() {
        termCount = 0;
        principal = 0.0;
        totalInterest = 0.0;
        monthlyPayment = 0.0;
        firstPayment = 0.0;
        monthlyDecrease = 0.0F;
        interestRatio = 0.0F;
        realRate = 0.0F;
        interestFirst = false;
        repaymentType = "";
        nominalRateText = "";
        question = "";
        hintText = "";
        summary = "";
        realRateText = "";
        monthlyInterestText = "";
        principalText = "";
        interestText = "";
        totalText = "";
        finished = false;
    }

    /** Marks the result as complete. */
    public void finish() {
        finished = true;
    }
}
