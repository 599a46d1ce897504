package app.window;

import android.app.Activity;
import android.app.Dialog;

import java.util.HashMap;
import java.util.Set;

/**
 * The dialogs shown per activity, so they can be dismissed together.
 */
public final class DialogTracker {
    public static final HashMap<Activity, Set<Dialog>> activityDialogs = new HashMap<>();

    private DialogTracker() {
    }
}
