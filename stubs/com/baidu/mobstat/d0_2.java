// Stand-in for an obfuscated internal of the Baidu Mobstat SDK (com.baidu.mobstat), reached by
// CommonConfigManager.startAutoTrace (auto trace set-up): only the members called; it traces nothing.
package com.baidu.mobstat;

/** Set once the trace type has been chosen. */
public class d0_2 {
    public static boolean a;
}
