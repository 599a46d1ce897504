// Stand-in for an obfuscated internal of the Baidu Mobstat SDK (com.baidu.mobstat), reached by
// CommonConfigManager.startAutoTrace (auto trace set-up): only the members called; it traces nothing.
package com.baidu.mobstat;

/** Trace settings: f = the trace type. */
public class r1_2 {
    public static final r1_2 x = new r1_2();
    public w_2 f;
}
