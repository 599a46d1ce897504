package pension;

import common.CalcInput;

/**
 * One career stage of a multi-career plan (YangLaoJinMultiAddActivity fills it, the plan's
 * careers hold it). The edit screen (YangLaoJinMultiEditActivity) names the same inputs otherwise
 * (type, areaIndex, ageBegin ...): editCopy() fills those names and computeResult() reads them
 * back. calculate() derives what the plan calculation reads: careerType, years and wageIndex.
 */
public class PensionCalcState {
    /** The plan this stage belongs to (not stored with the plan). */
    public transient PensionCalcState2 calcState;
    public transient PensionCalcState2 parentState;
    /** Set on an edit screen's copy until the plan takes it (finishEdit). */
    public transient boolean edited;

    public int key;
    public String planName = "";
    public int calcType;
    public int startAge;
    public int currentAge;
    public int area = -1;
    public String areaName = "";
    public boolean hasZhiGong;
    public float avgSalary;
    public int levelIndex;
    public boolean advancedSolo;
    public float soloRate;
    public int averageLevelIndex = 4;
    public boolean advancedAverage;
    public float averageRate;
    public float personGongzi;
    public int yearNum;
    public int paidYears;
    public float prevTotal;
    public float nianjin;
    public float base2014;
    public float butie2014;
    public float butie2015;
    public float areaTableValue;
    public int yearSubmitIndex;
    public float yearSubmit;
    public int guoduIndex;
    public float guoduCoef;
    public float butieSheng;
    public float butieShi;
    public float butieXian;
    public float butieJiti;
    public int growRateIndex = 30;
    public float growRate;
    public boolean advanced;
    public boolean before2025;
    public int pensionLevel;

    // What the plan calculation reads (calculate()).
    public int careerType;
    public int years;
    public float wageIndex;

    // The edit screen's names of the inputs above.
    public int type;
    public int areaIndex = -1;
    public boolean zhiGong;
    public int ageBegin;
    public boolean isCustomSubmitLevel;
    public int soloSubmitLevelIndex;
    public float soloSubmitRate;
    public boolean isCustomAverageSubmitLevel;
    public int averageSubmitLevelIndex = 4;
    public float averageSubmitRate;
    public int countryYearSubmitIndex;
    public float countryYearSubmit;
    public int baseGrowRateIndex = 30;
    public float baseGrowRate;
    public boolean isAdvance;
    public float baseWage;
    public float base201409;
    public float butie201409;
    public float butie201503;
    public float standard;
    public float guoduCoefficient;

    private PensionCalcState2 plan() {
        return calcState != null ? calcState : parentState;
    }

    /** Index of the start age in the start-age options (15, 16 ...). */
    public int beginAgeIndex() {
        return startAge - 15;
    }

    public int computeCurrentAgeIndex() {
        return ageBegin - 15;
    }

    /** The plan's current age: years before it are paid, years after it are still to pay. */
    public int retireAge() {
        PensionCalcState2 p = plan();
        return p != null ? p.result.ageCur : 0;
    }

    public int computeRetireAge() {
        return retireAge();
    }

    /** The age this stage ends at: the next stage's start age, else the plan's retirement age. */
    public int currentAge() {
        return endAge(startAge);
    }

    public int computeCurrentAge() {
        return endAge(ageBegin);
    }

    private int endAge(int begin) {
        PensionCalcState2 p = plan();
        if (p == null) {
            return begin;
        }
        int end = p.result.ageRetire;
        for (Object o : p.careers) {
            PensionCalcState s = (PensionCalcState) o;
            if (s != null && s != this && s.startAge > begin && s.startAge < end) {
                end = s.startAge;
            }
        }
        return end;
    }

    /** The average monthly wage of the stage's area. */
    public float getBaseSalary() {
        return area >= 0 && area < CalcInput.avgGongzis.length ? CalcInput.avgGongzis[area] : 0.0f;
    }

    public float computeBaseWage() {
        return areaIndex >= 0 && areaIndex < CalcInput.avgGongzis.length ? CalcInput.avgGongzis[areaIndex] : 0.0f;
    }

    /** Derives careerType, years (paid years) and wageIndex (the stage's pay level against the average wage). */
    public void calculate() {
        careerType = calcType;
        years = yearNum;
        wageIndex = calcType == 1 ? soloRate : calcType == 3 ? 0.0f : averageRate;
    }

    /** Reads the edit screen's names back into the stage's inputs, then calculate(). */
    public void computeResult() {
        calcType = type;
        area = areaIndex;
        hasZhiGong = zhiGong;
        startAge = ageBegin;
        advancedSolo = isCustomSubmitLevel;
        levelIndex = soloSubmitLevelIndex;
        soloRate = soloSubmitRate;
        advancedAverage = isCustomAverageSubmitLevel;
        averageLevelIndex = averageSubmitLevelIndex;
        averageRate = averageSubmitRate;
        yearSubmitIndex = countryYearSubmitIndex;
        growRateIndex = baseGrowRateIndex;
        advanced = isAdvance;
        avgSalary = baseWage;
        calculate();
    }

    /** A copy of this stage for the edit screen, with the edit screen's names filled. */
    public PensionCalcState editCopy() {
        PensionCalcState s = new PensionCalcState();
        s.copyFrom(this);
        s.parentState = plan();
        s.type = calcType;
        s.areaIndex = area;
        s.zhiGong = hasZhiGong;
        s.ageBegin = startAge;
        s.isCustomSubmitLevel = advancedSolo;
        s.soloSubmitLevelIndex = levelIndex;
        s.soloSubmitRate = soloRate;
        s.isCustomAverageSubmitLevel = advancedAverage;
        s.averageSubmitLevelIndex = averageLevelIndex;
        s.averageSubmitRate = averageRate;
        s.countryYearSubmitIndex = yearSubmitIndex;
        s.countryYearSubmit = yearSubmit;
        s.baseGrowRateIndex = growRateIndex;
        s.baseGrowRate = growRate;
        s.isAdvance = advanced;
        s.baseWage = avgSalary;
        s.base201409 = base2014;
        s.butie201409 = butie2014;
        s.butie201503 = butie2015;
        s.standard = areaTableValue;
        s.guoduCoefficient = guoduCoef;
        s.edited = true;
        return s;
    }

    /**
     * The edit screen sets these names after computeResult(): the plan takes them over when it
     * saves the edited stage.
     */
    public void finishEdit() {
        if (!edited) {
            return;
        }
        yearSubmit = countryYearSubmit;
        base2014 = base201409;
        butie2014 = butie201409;
        butie2015 = butie201503;
        areaTableValue = standard;
        guoduCoef = guoduCoefficient;
        growRate = baseGrowRate;
        edited = false;
    }

    /** Copies the stage's inputs and derived values from other. */
    public void copyFrom(PensionCalcState o) {
        calcState = o.calcState;
        key = o.key;
        planName = o.planName;
        calcType = o.calcType;
        startAge = o.startAge;
        currentAge = o.currentAge;
        area = o.area;
        areaName = o.areaName;
        hasZhiGong = o.hasZhiGong;
        avgSalary = o.avgSalary;
        levelIndex = o.levelIndex;
        advancedSolo = o.advancedSolo;
        soloRate = o.soloRate;
        averageLevelIndex = o.averageLevelIndex;
        advancedAverage = o.advancedAverage;
        averageRate = o.averageRate;
        personGongzi = o.personGongzi;
        yearNum = o.yearNum;
        paidYears = o.paidYears;
        prevTotal = o.prevTotal;
        nianjin = o.nianjin;
        base2014 = o.base2014;
        butie2014 = o.butie2014;
        butie2015 = o.butie2015;
        areaTableValue = o.areaTableValue;
        yearSubmitIndex = o.yearSubmitIndex;
        yearSubmit = o.yearSubmit;
        guoduIndex = o.guoduIndex;
        guoduCoef = o.guoduCoef;
        butieSheng = o.butieSheng;
        butieShi = o.butieShi;
        butieXian = o.butieXian;
        butieJiti = o.butieJiti;
        growRateIndex = o.growRateIndex;
        growRate = o.growRate;
        advanced = o.advanced;
        before2025 = o.before2025;
        pensionLevel = o.pensionLevel;
        careerType = o.careerType;
        years = o.years;
        wageIndex = o.wageIndex;
    }
}
