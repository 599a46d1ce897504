package common;

import pension.AreaData;

/**
 * The input of the combined pension form (ylj.YangLaoJinActivity): the picker selections
 * (xxxSel), the values read from the form, and the shared option tables. Area tables are indexed
 * by the area selection (AreaData order, 31 = "其他", where the average wage is typed in).
 */
public class CalcInput {

    /** Type names: 0 city employee, 1 flexible employment, 2 public institution, 3 urban-rural resident, 4 multi-career (VIP). */
    public static final String[] typeNames = {"城镇职工", "灵活就业", "机关事业单位", "城乡居民", "多职业组合"};

    /** Result hint of each type, shown when the advanced settings are off. */
    public static final String[] typeDescs = {
            "按城镇职工基本养老保险计算：基础养老金+个人账户养老金+过渡性养老金。",
            "按灵活就业人员基本养老保险计算：基础养老金+个人账户养老金+过渡性养老金。",
            "按机关事业单位养老保险计算：新办法与老办法取高者，含职业年金。",
            "按城乡居民基本养老保险计算：基础养老金+个人账户养老金。",
            "按多段职业组合计算养老金。"};

    /** Labels of the payment-input modes 2 and 3 (fixed base) shown in place of the typed field; 0 and 1 are typed. */
    public static final String[] gongziModeLabels = {"个人月缴金额", "个人月缴基数", "按最低基数(60%)缴纳", "按最高基数(300%)缴纳"};

    public static final String[] areaNames = AreaData.provinceNames;

    /** Monthly average wage of each area (yearly / 12); 0 for "其他". */
    public static final float[] avgGongzis = monthly(AreaData.provinceYearWages, 1.0f);

    /** Monthly basic pension of urban-rural residents in each area (type 3). */
    public static final float[] countryAvgGongzis = AreaData.countryBasePensions;

    /** Contribution base limits: 300% and 60% of the area average. */
    public static final float[] maxBases = monthly(AreaData.provinceYearWages, 3.0f);
    public static final float[] minBases = monthly(AreaData.provinceYearWages, 0.6f);

    /** Solo contribution levels (percent of the average wage) offered by the level picker. */
    public static final int[] submitLevels = {60, 80, 100, 200, 300};

    /** Default level of each wage-index selection (0.6 .. 3.0 in 0.1 steps), in percent. */
    public static final int[] defaultSubmitLevels = indexLevels();

    /** Yearly contribution grades of urban-rural residents (31 entries). */
    public static final int[] countryYearSubmits = {
            100, 200, 300, 400, 500, 600, 700, 800, 900, 1000, 1100, 1200, 1300, 1400, 1500, 1600,
            1700, 1800, 1900, 2000, 2500, 3000, 3500, 4000, 4500, 5000, 5500, 6000, 7000, 8000, 9000};

    public int calcType;
    public int ageCurSel = -1, ageRetireSel = 20, areaSel = -1, yearNumSel, maxNumSel;
    public int personRateSel = 30, zhiGongRateSel = 30, accountRateSel = 30, baseGrowRateSel;
    public int gongziIndexSel = 4, shitongNumSel, shitongIndexSel, guoduIndexSel, submitLevelSel, countryYearSubmitSel = -1;
    public boolean advanced, customArea, customSubmitLevel, retireBefore2025, collectHidden;
    public int ageCur, ageRetire, paidYears, maxPayYears, shitongYears;
    public String areaName, recordName;
    public float avgGongzi, countryAvgGongzi, personGongzi, prevTotal;
    public float personRate, zhiGongRate, accountRate, baseGrowRate, submitLevel;
    public float gongziIndex, shitongIndex, guoduIndex;
    public float nianjin, base201409, butie201409, butie201503;
    public float butieSheng, butieShi, butieXian, butieJiti, countryYearSubmit;

    /** Default amount shown in the payment field for a payment-input mode: a payment (mode 0) or a base. */
    public static float getDefaultGongzi(int mode) {
        return mode == 0 ? 400f : 5000f;
    }

    /** Title of the payment field: monthly payment (mode 0) or monthly base. */
    public static String getGongziTitle(int mode) {
        return mode == 0 ? "个人月缴金额" : "个人月缴基数";
    }

    private static float[] monthly(float[] yearly, float factor) {
        float[] out = new float[yearly.length];
        for (int i = 0; i < yearly.length; i++) {
            out[i] = yearly[i] / 12.0f * factor;
        }
        return out;
    }

    private static int[] indexLevels() {
        int[] out = new int[25];
        for (int i = 0; i < out.length; i++) {
            out[i] = 60 + i * 10;
        }
        return out;
    }

    // The same tables under the names the multi-career screens use.
    public static final int[] levelValues = submitLevels;
    public static final int[] submitLevelValues = submitLevels;
    /** Base percents of the plan form (solo plans pay basePercents[i] % of the area wage). */
    public static final int[] basePercents = submitLevels;
    public static final int[] yearSubmitValues = countryYearSubmits;
    public static final int[] countryYearSubmitValues = countryYearSubmits;
    public static final String[] typeLabels = typeNames;
    public static final String[] resultDescs = typeDescs;
    public static final String[] personTypeLabels = gongziModeLabels;
    public static final String[] personPayModeLabels = gongziModeLabels;
    /** Residents' basic pension of each area. */
    public static final float[] retireTable = countryAvgGongzis;
    public static final float[] countryStandards = countryAvgGongzis;
    public static final float[] areaCountryBase = countryAvgGongzis;

    public static float defaultPersonGongzi(int mode) {
        return getDefaultGongzi(mode);
    }

    public static String personTypeTitle(int mode) {
        return getGongziTitle(mode);
    }

    public static String getPersonPayLabel(int mode) {
        return getGongziTitle(mode);
    }
}
