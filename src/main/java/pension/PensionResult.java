package pension;

import common.CalcInput;

/**
 * The inputs and results of one multi-career pension plan (PensionCalcState2.result). The form
 * fills the inputs, the calculator (PensionCalcManager's multi-plan members and
 * YangLaoJinMultiActivity.calculateAndShowResult) the results; publish() copies the results into
 * the names the result and detail screens read.
 */
public class PensionResult {
    // Picker selections of the plan form.
    public int ageCurIndex = -1;
    public int ageRetireIndex = 20;
    public int areaIndex = 0;
    public int personRateIndex = 30;
    public int zhiGongRateIndex = 30;
    public int accountRateIndex = 30;
    public int maxNumIndex;
    public int shitongNumIndex;
    public int shitongIndexOption;
    public int guoduIndexOption;
    public int payIndexOption = 4;
    public int basePercentIndex;
    public boolean advanced;
    public boolean customWage;

    // Inputs read from the form.
    public int type;
    public int ageCur;
    public int ageRetire = 60;
    public String areaName = "";
    public float avgWage;
    public float salary;
    public float planWage;
    public float basePercent;
    public float salaryGrowth;
    public float avgWageGrowth;
    public float accountRate;
    public float payIndex;
    public float shitongIndex;
    public int shitongYears;
    public float guoduRate;
    public int maxYears;
    public float countryGrowth;
    public float jiGuanPart1;
    public float jiGuanPart2;
    public float jiGuanPart3;

    // Results.
    public int yearsToRetire;
    public int payYears;
    public int totalYears;
    public int careerYears;
    public int basicYears;
    public int retireYear;
    public int lastPayYear;
    public boolean noPayYears;
    public int payMonths;
    public float avgPayIndex;
    public float retireAvgWage;
    public float retireSalary;
    public float basicPension;
    public float accountBalance;
    public float yearlyDeposit;
    public float extraDeposit1;
    public float extraDeposit2;
    public float extraDeposit3;
    public float extraDeposit4;
    public float accountPrincipal;
    public float accountInterest;
    public float accountTotal;
    public float accountPension;
    public float transitionPension;
    public float totalPension;
    public float recoverMonths;
    public float totalPaid;
    public float annuityPension;
    public float baselinePension;
    public float newPension;
    public float finalPension;
    public float countryBase;

    // The names the result and detail screens read (see publish()).
    public float total;
    public int retireAge;
    public int currentAge;
    public float yearPayment;
    public float monthBase;
    public int endYear;
    public String area = "";
    public float personRate;
    public float zhiGongRate;
    public float zhiGongSalary;
    public float monthPersonAccount;
    public int jiFaCount;
    public float salaryIndex;
    public float personTotalSubmit;
    public float getbackYear;
    public float transitionNum;
    public int needYears;
    public int totalAlreadySubmitYears;
    public float baseRate;
    public float yearSubmit;
    public float butieSheng;
    public float butieShi;
    public float butieXian;
    public float butieJiti;
    public float totalNum;
    public float prevYearNum;
    public float submitBase;
    public int totalYear;
    public float gongziIndex;
    public int needYearNum;
    public int alreadySubmitYear;

    /** The average monthly wage of the chosen area (0 for "其他", whose wage is typed). */
    public float getAreaWage() {
        return areaIndex >= 0 && areaIndex < CalcInput.avgGongzis.length ? CalcInput.avgGongzis[areaIndex] : 0.0f;
    }

    /** The year cap: the chosen maximum, else every year up to retirement. */
    public int getMaxYears() {
        return maxYears > 0 ? maxYears : totalYears + yearsToRetire;
    }

    /** "缴费至N年", or empty when no year is left to pay. */
    public String getNeedYearTo() {
        return noPayYears ? "" : String.format("缴费至%d年", lastPayYear);
    }

    /** Sets every result back to 0 before a calculation. */
    public void resetResults() {
        yearsToRetire = payYears = totalYears = careerYears = basicYears = retireYear = lastPayYear = payMonths = 0;
        noPayYears = false;
        avgPayIndex = retireAvgWage = retireSalary = basicPension = accountBalance = yearlyDeposit = 0.0f;
        extraDeposit1 = extraDeposit2 = extraDeposit3 = extraDeposit4 = 0.0f;
        accountPrincipal = accountInterest = accountTotal = accountPension = transitionPension = 0.0f;
        totalPension = recoverMonths = totalPaid = annuityPension = baselinePension = newPension = finalPension = 0.0f;
        countryBase = 0.0f;
    }

    /** Sets the form back to its first state (the plan form closes without saving). */
    public void clear() {
        PensionResult fresh = new PensionResult();
        ageCurIndex = fresh.ageCurIndex;
        ageRetireIndex = fresh.ageRetireIndex;
        areaIndex = fresh.areaIndex;
        personRateIndex = fresh.personRateIndex;
        zhiGongRateIndex = fresh.zhiGongRateIndex;
        accountRateIndex = fresh.accountRateIndex;
        maxNumIndex = shitongNumIndex = shitongIndexOption = guoduIndexOption = basePercentIndex = 0;
        payIndexOption = fresh.payIndexOption;
        customWage = false;
        ageCur = 0;
        ageRetire = fresh.ageRetire;
        resetResults();
    }

    /** Copies the results into the names the result and detail screens read. */
    public void publish() {
        total = finalPension > 0.0f ? finalPension : totalPension;
        retireAge = ageRetire;
        currentAge = ageCur;
        yearPayment = yearSubmit = yearlyDeposit;
        monthBase = type == 3 ? basicPension : salary;
        endYear = lastPayYear;
        area = areaName;
        personRate = salaryGrowth;
        zhiGongRate = avgWageGrowth;
        zhiGongSalary = retireAvgWage;
        monthPersonAccount = accountPension;
        jiFaCount = payMonths;
        salaryIndex = gongziIndex = avgPayIndex;
        personTotalSubmit = accountPrincipal;
        getbackYear = recoverMonths;
        transitionNum = transitionPension;
        needYears = needYearNum = payYears;
        totalAlreadySubmitYears = alreadySubmitYear = careerYears + shitongYears;
        baseRate = countryGrowth;
        butieSheng = extraDeposit1;
        butieShi = extraDeposit2;
        butieXian = extraDeposit3;
        butieJiti = extraDeposit4;
        totalNum = accountTotal;
        prevYearNum = accountBalance;
        submitBase = salary;
        totalYear = totalYears;
    }
}
