// Stand-in for an obfuscated internal of the Baidu Mobstat SDK (com.baidu.mobstat), reached by
// CommonConfigManager.startAutoTrace (auto trace set-up): only the members called; it traces nothing.
package com.baidu.mobstat;

/** Auto-trace state: t = AppKey, u = flag. */
public class e1_2 {
    public static final e1_2 E = new e1_2();
    public String t;
    public boolean u;
}
