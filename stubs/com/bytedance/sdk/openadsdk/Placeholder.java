// Stand-in helper for the Pangle (CSJ) ad SDK com.bytedance.sdk.openadsdk: builds the plain
// placeholder ad view and posts SDK answers on the main looper. No network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public final class Placeholder {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Placeholder() {}

    /** Runs the answer later on the main looper, as the SDK answers asynchronously. */
    public static void post(Runnable r) {
        MAIN.post(r);
    }

    public static void postDelayed(Runnable r, long delayMillis) {
        MAIN.postDelayed(r, delayMillis);
    }

    /** A plain TextView labelled as an ad placeholder. */
    public static TextView view(Context context, String label) {
        TextView view = new TextView(context);
        view.setText("广告占位 (ad placeholder) " + label);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.DKGRAY);
        view.setBackgroundColor(Color.LTGRAY);
        return view;
    }
}
