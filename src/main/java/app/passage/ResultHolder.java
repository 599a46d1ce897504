package app.passage;

import android.app.Activity;

import java.util.ArrayList;

import passage.ProvinceInfo;

/**
 * The insurance data as the calculators see it: the current screen, the current city (data) and
 * the last result, with the name lists of the province and city pickers.
 */
public class ResultHolder {
    public Object context;
    public Activity activity;
    public Object data;
    public Object result;

    /** Province names, in table order. */
    public static ArrayList allItems() {
        ArrayList names = new ArrayList();
        ArrayList provinces = InsuranceHolder.instance.provinces;
        for (int i = 0; i < provinces.size(); i++) {
            names.add(((ProvinceInfo) provinces.get(i)).name);
        }
        return names;
    }

    /** City names of a province. */
    public static ArrayList itemsFor(InsuranceItem item) {
        ArrayList names = new ArrayList();
        if (item instanceof ProvinceInfo) {
            ProvinceInfo province = (ProvinceInfo) item;
            for (int i = 0; i < province.cities.size(); i++) {
                names.add(province.cities.get(i).name);
            }
        }
        return names;
    }
}
