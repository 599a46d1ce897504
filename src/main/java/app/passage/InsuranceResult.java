package app.passage;

/**
 * One city of the insurance tables (a line of passage/area.dat): the social-insurance base, the
 * six insurances (0 pension, 1 injury, 2 unemployment, 3 maternity, 4 medical, 5 housing fund),
 * the average monthly wage (area_num.dat), and the totals and result of the last calculation.
 */
public class InsuranceResult {
    public String name = "";
    public float shebaoBase;
    public float avgWage;
    public final InsuranceItem[] items = new InsuranceItem[6];
    public float personalTotal;
    public float employerTotal;
    public float realResult;

    public InsuranceItem getItem(int index) {
        if (index < 0 || index >= items.length) {
            return null;
        }
        return items[index];
    }

    /** The base of item index, whole. */
    public int getBaseValue(int index) {
        return (int) getBase(index);
    }

    public float getBase(int index) {
        InsuranceItem item = getItem(index);
        return item == null ? shebaoBase : item.getBaseAmount();
    }
}
