// Stand-in for an obfuscated internal of the Tencent OpenSDK, reached by
// CommonConfigManager.initThirdPartySdks (the inline form of Tencent.setIsPermissionGranted): only
// the members called; it keeps the values in memory and sends nothing.
package j9;

/** Permission flag: d = permission granted. */
public class d {
    public static boolean d;
}
