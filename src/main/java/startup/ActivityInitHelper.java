package startup;

import android.content.Context;

/**
 * Run once the user has agreed to the privacy terms and the ad SDK has started (never on an
 * emulator): keeps the application context for the SDK helpers that start later.
 */
public final class ActivityInitHelper {
    public static Context context;

    public static void init(Context ctx) {
        if (ctx != null) {
            context = ctx.getApplicationContext();
        }
    }
}
