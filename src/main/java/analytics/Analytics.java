package analytics;

import android.app.Activity;
import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * Umeng event logging. Every call ends in MobclickAgent.onEventObject with the value under
 * "fVal0,", as the app's other events do.
 */
public class Analytics {
    protected Analytics() {
    }

    /** Logs event id with the given value. */
    public static void record(Context context, int value, String eventId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("fVal0,", value);
        MobclickAgent.onEventObject(context, eventId, params);
    }

    /** Logs event id once. */
    public static void onEvent(Context context, String eventId) {
        record(context, 1, eventId);
    }

    public static void logEvent(Context context, String eventId) {
        onEvent(context, eventId);
    }

    public static void showAdWithId(Activity activity, String eventId) {
        onEvent(activity, eventId);
    }

    /** Logs the chosen position (e.g. a picker index) under the event id. */
    public static void showAdAtPosition(Activity activity, int position, String eventId) {
        record(activity, position, eventId);
    }
}
