// Stand-in for the GroMore ad SDK logger com.bytedance.msdk.adapter.util.Logger: hands on to Log.
package com.bytedance.msdk.adapter.util;

import android.util.Log;

public final class Logger {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
