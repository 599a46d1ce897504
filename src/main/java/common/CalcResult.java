package common;

/**
 * The result of one loan calculation of LoanCalculator. repayType: 0 equal installments
 * (等额本息), 1 equal principal (等额本金), 2 fixed principal and interest (等本等息).
 */
public class CalcResult {
    public int months;
    public double principal;
    public int repayType;
    public String repayTypeName = "";
    public String repayTypeExtra = "";
    public String repayTypeDesc = "";
    public String paramsText = "";
    public double totalInterest;
    public String interestText = "";
    public double monthlyPayment;
    public String paymentText = "";
    public double monthlyDecrease;
    public float annualRate;
    public String annualRateText = "";
    public float interestRatio;
    public String monthlyRateText = "";
    public String realRateText = "";
    public String summary = "";
    public boolean outdated = true;
    public String principalText = "";
    public String totalText = "";
    /** Compound-interest growth factor (1 + rate)^n, written by the compound-interest calculator. */
    public float factor;
    /** Extra result line of the compound-interest calculator (final amount or rate text). */
    public String extraText = "";

    public boolean isEqualInstallment() {
        return repayType == 0;
    }

    public boolean isEqualPrincipal() {
        return repayType == 1;
    }

    public boolean isFixedInterest() {
        return repayType == 2;
    }

    /** Clears the figures of the last calculation; the repay type stays. */
    public void reset() {
        months = 0;
        principal = 0.0;
        totalInterest = 0.0;
        monthlyPayment = 0.0;
        monthlyDecrease = 0.0;
        annualRate = 0.0F;
        interestRatio = 0.0F;
        repayTypeName = "";
        repayTypeExtra = "";
        repayTypeDesc = "";
        paramsText = "";
        interestText = "";
        paymentText = "";
        annualRateText = "";
        monthlyRateText = "";
        realRateText = "";
        summary = "";
        principalText = "";
        totalText = "";
        factor = 0.0F;
        extraText = "";
        outdated = true;
    }

    /** Marks the result as the current one. */
    public void update() {
        outdated = false;
    }
}
