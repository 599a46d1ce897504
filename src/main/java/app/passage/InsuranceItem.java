package app.passage;

/**
 * One insurance of a city (pension, injury, unemployment, maternity, medical, housing fund):
 * its base and its personal and employer rates (fractions; companyRate is employerRate), and the
 * amounts a calculation puts in.
 */
public class InsuranceItem {
    public float base;
    public float personalRate;
    public float companyRate;
    public float employerRate;
    public float personalAmount;
    public float employerAmount;

    public void setRates(float personal, float employer) {
        personalRate = personal;
        companyRate = employer;
        employerRate = employer;
    }

    public float getBaseAmount() {
        return base;
    }

    public float getValue() {
        return getBaseAmount();
    }
}
