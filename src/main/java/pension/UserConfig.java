/*
 * Holds the values of one calculation in public mutable fields that the calculator writes and
 * reads directly. reset() is its only method, so a newly built instance has Java defaults until
 * reset() runs: zeros, false, null strings and a transition rate of 0.
 */
package pension;

/**
 * Inputs and results of one pension calculation (PensionCalcManager mode 9). reset() clears it
 * before each calculation.
 */
public final class UserConfig {
    public int currentAge;
    public int retireAge;
    public int yearsToRetire;
    public int remainingYears;
    public int yearLimit;
    public int deemedYears;
    public int paidYears;
    public int pastYears;
    public int retireYear;
    public int lastPayYear;
    public int totalYears;
    public int payoutMonths;
    public int calcType;
    public boolean noRemainingYears;
    public boolean extraOption;
    /**
     * The constructor leaves this and the two share strings null. Only reset() makes them
     * non-null, so code that reads them before the first reset() can meet null.
     */
    public String city;
    public String shareTitle;
    public String shareDetail;
    public float salaryBase;
    public float submittedBase;
    public float avgSalary;
    public float salaryGrowth;
    public float avgSalaryGrowth;
    public float pastIndex;
    public float transitionIndex;
    public float transitionRate;
    public float avgIndex;
    public float retireAvgSalary;
    public float basicPension;
    public float personalPension;
    public float transitionPension;
    public float monthlyPension;
    public float annuityPension;
    public float oldPlanPension;
    public float newPlanPension;
    public float finalPension;
    public float accountBalance;
    public float accountInterest;
    public float accountTotal;
    public float interestRate;
    public float personalPaid;
    public float paybackMonths;
    public float soloRatio;
    public float soloPaid;
    public float yearlyPay;
    public float govSubsidy;
    public float collectiveSubsidy;
    public float otherSubsidy;
    public float extraSubsidy;
    public float annuityBalance;
    public float baseWage;
    public float gradeWage;
    public float allowance;

    /** Zeroes every value; the transition rate (过渡系数) starts at 1.3, which the city calculation does not set. */
    public void reset() {
        // reset() assigns every field one by one. A field added to the class keeps the previous
        // calculation's value across calculations unless a matching line is added here.
        this.currentAge = 0;
        this.retireAge = 0;
        this.yearsToRetire = 0;
        this.remainingYears = 0;
        this.yearLimit = 0;
        this.deemedYears = 0;
        this.paidYears = 0;
        this.pastYears = 0;
        this.retireYear = 0;
        this.lastPayYear = 0;
        this.totalYears = 0;
        this.payoutMonths = 0;
        this.calcType = 0;
        this.noRemainingYears = false;
        this.extraOption = false;
        // These are set to empty strings, not null, so text built from them after reset() needs no
        // null check.
        this.city = "";
        this.shareTitle = "";
        this.shareDetail = "";
        this.salaryBase = 0.0f;
        this.submittedBase = 0.0f;
        this.avgSalary = 0.0f;
        this.salaryGrowth = 0.0f;
        this.avgSalaryGrowth = 0.0f;
        this.pastIndex = 0.0f;
        this.transitionIndex = 0.0f;
        // This is the only starting value that is not zero or empty. A fresh instance holds 0
        // here, so reset() must run before a calculation reads transitionRate. Otherwise a result
        // that uses it starts from 0 instead of 1.3.
        this.transitionRate = 1.3f;
        this.avgIndex = 0.0f;
        this.retireAvgSalary = 0.0f;
        this.basicPension = 0.0f;
        this.personalPension = 0.0f;
        this.transitionPension = 0.0f;
        this.monthlyPension = 0.0f;
        this.annuityPension = 0.0f;
        this.oldPlanPension = 0.0f;
        this.newPlanPension = 0.0f;
        this.finalPension = 0.0f;
        this.accountBalance = 0.0f;
        this.accountInterest = 0.0f;
        this.accountTotal = 0.0f;
        this.interestRate = 0.0f;
        this.personalPaid = 0.0f;
        this.paybackMonths = 0.0f;
        this.soloRatio = 0.0f;
        this.soloPaid = 0.0f;
        this.yearlyPay = 0.0f;
        this.govSubsidy = 0.0f;
        this.collectiveSubsidy = 0.0f;
        this.otherSubsidy = 0.0f;
        this.extraSubsidy = 0.0f;
        this.annuityBalance = 0.0f;
        this.baseWage = 0.0f;
        this.gradeWage = 0.0f;
        // No field is derived from another here: each is set to a constant, so the order of these
        // lines does not matter.
        this.allowance = 0.0f;
    }
}
