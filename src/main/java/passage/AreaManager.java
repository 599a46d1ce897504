/*
 * Builds the province and city insurance tables one line at a time. Provinces are kept in
 * provinces in first-seen order. parseArea and parseShengyu create a province whose name is new.
 * parseAreaNumber only fills cities that parseArea already made, so area lines must be parsed
 * before wage lines. A parse error after a province or city was created leaves it in the tables
 * with only the fields set so far.
 */
package passage;

import app.passage.InsuranceItem;
import app.passage.InsuranceResult;
import app.passage.ResultHolder;
import appdata.InsuranceProvince;

import java.util.ArrayList;

/**
 * The insurance tables, filled at start from three assets:
 * <ul>
 * <li>passage/area.dat, one city a line: "province;city;insurance base;housing fund base;" then
 * personal;employer rate pairs (fractions) of pension, injury, unemployment, maternity, medical
 * and housing fund;</li>
 * <li>passage/area_num.dat: "province,city,average monthly wage";</li>
 * <li>passage/shengyu.dat: "province;base days;difficult birth;each extra baby;province extra;
 * miscarriage before 4 months;from 4 months" (maternity leave in days).</li>
 * </ul>
 * A malformed line is skipped.
 */
public class AreaManager extends ResultHolder {
    public final ArrayList provinces = new ArrayList();

    public InsuranceProvince getProvince(int index) {
        // An out-of-range index gives null rather than an exception, so callers must check for
        // null.
        if (index < 0 || index >= provinces.size()) {
            return null;
        }
        return (InsuranceProvince) provinces.get(index);
    }

    /** The province at index, as the pickers use it. */
    public InsuranceItem find(int index) {
        return getProvince(index);
    }

    public InsuranceProvince findProvince(String name) {
        // Names are compared exactly, so callers should pass trimmed names as the parsers do.
        for (int i = 0; i < provinces.size(); i++) {
            InsuranceProvince province = (InsuranceProvince) provinces.get(i);
            if (province.name.equals(name)) {
                return province;
            }
        }
        return null;
    }

    private InsuranceProvince provinceFor(String name) {
        InsuranceProvince province = findProvince(name);
        if (province == null) {
            province = new InsuranceProvince();
            province.name = name;
            provinces.add(province);
        }
        return province;
    }

    public void parseArea(int lineNo, String line) {
        String[] parts = line.split(";");
        // 16 fields make up a line: 4 (province, city, two bases) plus 6 pairs of rates. Fields
        // beyond these are ignored.
        if (parts.length < 16) {
            return;
        }
        try {
            InsuranceProvince province = provinceFor(parts[0].trim());
            // A repeated city line reuses the existing city and overwrites its bases and items.
            InsuranceResult city = province.findCity(parts[1].trim());
            if (city == null) {
                city = new InsuranceResult();
                city.name = parts[1].trim();
                province.cities.add(city);
            }
            city.shebaoBase = Float.parseFloat(parts[2].trim());
            float fundBase = Float.parseFloat(parts[3].trim());
            // i runs over the six kinds in file order, and only index 5 (housing fund) uses the
            // fund base. For i = 2 the rates come from parts[8] and parts[9].
            for (int i = 0; i < 6; i++) {
                InsuranceItem item = new InsuranceItem();
                item.base = i == 5 ? fundBase : city.shebaoBase;
                item.setRates(Float.parseFloat(parts[4 + i * 2].trim()), Float.parseFloat(parts[5 + i * 2].trim()));
                city.items[i] = item;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    public void parseAreaNumber(int lineNo, String line) {
        String[] parts = line.split(",");
        // A short line, an unknown province or an unknown city is dropped without creating
        // anything.
        if (parts.length < 3) {
            return;
        }
        InsuranceProvince province = findProvince(parts[0].trim());
        if (province == null) {
            return;
        }
        InsuranceResult city = province.findCity(parts[1].trim());
        if (city == null) {
            return;
        }
        try {
            city.avgWage = Float.parseFloat(parts[2].trim());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    public void parseShengyu(int lineNo, String line) {
        String[] parts = line.split(";");
        // The seven fields hold the province name and six day counts.
        if (parts.length < 7) {
            return;
        }
        try {
            // A province missing from area.dat is created here with no cities.
            InsuranceProvince province = provinceFor(parts[0].trim());
            province.leaveDays = Integer.parseInt(parts[1].trim());
            province.difficultDays = Integer.parseInt(parts[2].trim());
            province.multipleDays = Integer.parseInt(parts[3].trim());
            province.extraDays = Integer.parseInt(parts[4].trim());
            province.earlyMiscarriageDays = Integer.parseInt(parts[5].trim());
            province.lateMiscarriageDays = Integer.parseInt(parts[6].trim());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
