// Stand-in for an obfuscated internal of the Baidu Mobstat SDK (com.baidu.mobstat), reached by
// CommonConfigManager.startAutoTrace (auto trace set-up): only the members called; it traces nothing.
package com.baidu.mobstat;

import android.content.Context;

/** Auto-trace starter. */
public class k_2 {
    private static final k_2 INSTANCE = new k_2();

    public static k_2 b() {
        return INSTANCE;
    }

    public void a(Context context) {
    }
}
