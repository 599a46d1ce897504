// Stand-in for an obfuscated internal of the Tencent OpenSDK, reached by
// CommonConfigManager.initThirdPartySdks (the inline form of Tencent.setIsPermissionGranted): only
// the members called; it keeps the values in memory and sends nothing.
package g9;

import android.content.Context;

/** Holder of the SDK context. */
public class e_2 {
    public static Context b_3;
}
