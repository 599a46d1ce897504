package passage;

import app.passage.InsuranceHolder;
import app.passage.InsuranceItem;
import app.passage.InsuranceResult;

import java.util.ArrayList;

/**
 * One province of the insurance tables: its cities, and its maternity-leave days
 * (passage/shengyu.dat). The pickers handle it as an InsuranceItem, so it extends that class.
 */
public class ProvinceInfo extends InsuranceItem {
    public String name = "";
    public final ArrayList<InsuranceResult> cities = new ArrayList<>();
    /** Maternity leave: base days, extra for a difficult birth, extra per additional baby,
     *  the province's extra days, and leave after a miscarriage before / from 4 months. */
    public int leaveDays;
    public int difficultDays;
    public int multipleDays;
    public int extraDays;
    public int earlyMiscarriageDays;
    public int lateMiscarriageDays;

    public InsuranceResult getCity(int index) {
        if (index < 0 || index >= cities.size()) {
            return null;
        }
        return cities.get(index);
    }

    public InsuranceResult findCity(String cityName) {
        for (int i = 0; i < cities.size(); i++) {
            if (cities.get(i).name.equals(cityName)) {
                return cities.get(i);
            }
        }
        return null;
    }

    /** Makes the city at index the holder's current data. */
    public void selectCity(int index) {
        InsuranceResult city = getCity(index);
        if (city != null) {
            InsuranceHolder.instance.data = city;
        }
    }
}
