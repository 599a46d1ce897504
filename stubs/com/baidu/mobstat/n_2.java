// Stand-in for an obfuscated internal of the Baidu Mobstat SDK (com.baidu.mobstat), reached by
// CommonConfigManager.startAutoTrace (auto trace set-up): only the members called; it traces nothing.
package com.baidu.mobstat;


/** SDK state holder: a = SDK disabled, b = its stat config. */
public class n_2 {
    private static final n_2 INSTANCE = new n_2();
    public boolean a;
    public Object b = new q_2();

    public static n_2 l() {
        return INSTANCE;
    }
}
