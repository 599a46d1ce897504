package app.passage;

import android.content.Context;
import android.content.SharedPreferences;

import com.melnelia.belralor.MainApplication;

import java.util.Vector;

/**
 * The user's collected items, kept in the preferences file "MyCollect" (count, val%d, name%d):
 * values and names are the lists, context the screen that writes them.
 */
public class CollectStore {
    public static final Vector values = new Vector();
    public static final Vector names = new Vector();
    public Context context;
    /** Whether "MyCollect" has been read into names and values. */
    public boolean loaded;

    /** Reads "MyCollect" into names and values the first time they are needed. */
    public void loadCollect() {
        if (!loaded) {
            load("MyCollect", names, values);
            loaded = true;
        }
    }

    /** Reads a preferences file of count, val%d and name%d into names and values. */
    public void load(String file, Vector names, Vector values) {
        SharedPreferences prefs = prefs(file);
        names.clear();
        values.clear();
        int count = prefs.getInt("count", 0);
        for (int i = 0; i < count; i++) {
            values.add(prefs.getString(String.format("val%d", i), ""));
            names.add(prefs.getString(String.format("name%d", i), ""));
        }
    }

    /** Another name of values. */
    public static final Vector entries = values;

    /** The collected multi-career plans (preferences "MyCollectMulti"): names and serialized plans. */
    public static final Vector multiNames = new Vector();
    public static final Vector multiData = new Vector();

    /** Writes names and data to the preferences file: count, name%d, val%d. */
    public void save(String file, Vector names, Vector data) {
        SharedPreferences.Editor editor = prefs(file).edit().clear();
        editor.putInt("count", data.size());
        for (int i = 0; i < data.size(); i++) {
            editor.putString(String.format("name%d", i), i < names.size() ? String.valueOf(names.get(i)) : "");
            editor.putString(String.format("val%d", i), String.valueOf(data.get(i)));
        }
        editor.commit();
    }

    private SharedPreferences prefs(String file) {
        if (context == null) {
            context = MainApplication.getContext();
        }
        return context.getSharedPreferences(file, 0);
    }

    /** Reads the collected multi-career plans back into multiNames/multiData and the session's plans. */
    public void load() {
        SharedPreferences sp = prefs("MyCollectMulti");
        multiNames.clear();
        multiData.clear();
        java.util.Vector plans = manager.AppSessionHolder.session.plans;
        plans.clear();
        int count = sp.getInt("count", 0);
        for (int i = 0; i < count; i++) {
            String data = sp.getString(String.format("val%d", i), "");
            multiNames.add(sp.getString(String.format("name%d", i), ""));
            multiData.add(data);
            pension.PensionCalcState2 plan = pension.PensionCalcState2.parse(data);
            plan.index = i;
            plans.add(plan);
        }
    }
}
