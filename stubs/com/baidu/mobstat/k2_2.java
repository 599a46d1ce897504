// Stand-in for an obfuscated internal of the Baidu Mobstat SDK (com.baidu.mobstat), reached by
// CommonConfigManager.startAutoTrace (auto trace set-up): only the members called; it traces nothing.
package com.baidu.mobstat;

import android.content.Context;

/** Context helpers: l = process info, a = a meta-data value of the manifest. */
public class k2_2 {
    public static String l(Context context) {
        return "";
    }

    public static String a(Context context, String key) {
        return "";
    }
}
