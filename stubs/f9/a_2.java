// Stand-in for an obfuscated internal of the Tencent OpenSDK, reached by
// CommonConfigManager.initThirdPartySdks (the inline form of Tencent.setIsPermissionGranted): only
// the members called; it keeps the values in memory and sends nothing.
package f9;

/** Logger. */
public class a_2 {
    public static void x(String tag, String message) {
    }
}
