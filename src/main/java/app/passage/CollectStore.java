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

    /** Writes names and values to a preferences file as count, val%d and name%d. */
    public void save(String file, Vector names, Vector values) {
        SharedPreferences.Editor editor = prefs(file).edit();
        int size = values.size();
        editor.putInt("count", size);
        for (int i = 0; i < size; i++) {
            editor.putString(String.format("val%d", i), (String) values.get(i));
            editor.putString(String.format("name%d", i), (String) names.get(i));
        }
        editor.commit();
    }

    private SharedPreferences prefs(String file) {
        if (context == null) {
            context = MainApplication.getContext();
        }
        return context.getSharedPreferences(file, 0);
    }
}
