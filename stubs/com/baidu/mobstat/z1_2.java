// Stand-in for an obfuscated internal of the Baidu Mobstat SDK (com.baidu.mobstat), reached by
// CommonConfigManager.startAutoTrace (auto trace set-up): only the members called; it traces nothing.
package com.baidu.mobstat;

/** Logger: a = debug flag. */
public class z1_2 {
    public static final z1_2 b = new z1_2();
    public boolean a;

    public void b(int level, String message) {
    }

    public void e(String message) {
    }
}
