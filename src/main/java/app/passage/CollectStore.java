package app.passage;

import android.content.Context;

import java.util.Vector;

/**
 * The user's collected items, kept in the preferences file "MyCollect" (count, val%d, name%d):
 * values and names are the lists, context the screen that writes them.
 */
public class CollectStore {
    public static final Vector values = new Vector();
    public static final Vector names = new Vector();
    public Context context;
}
