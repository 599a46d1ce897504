// Stand-in for an obfuscated internal of the Tencent OpenSDK, reached by
// CommonConfigManager.initThirdPartySdks (the inline form of Tencent.setIsPermissionGranted): only
// the members called; it keeps the values in memory and sends nothing.
package m;

import android.content.Context;

/** Device-info cache: c_3 = the cached build model. */
public class a_2 {
    public Object c_3;

    public void m(Context context) {
    }
}
