// Stand-in for an obfuscated internal of the Baidu Mobstat SDK (com.baidu.mobstat), reached by
// CommonConfigManager.startAutoTrace (auto trace set-up): only the members called; it traces nothing.
package com.baidu.mobstat;

/** Holder of a flag a. */
public class w1_2 {
    public static final w1_2 b = new w1_2();
    public boolean a;
}
