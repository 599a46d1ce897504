// Stand-in for an obfuscated internal of the Tencent OpenSDK, reached by
// CommonConfigManager.initThirdPartySdks (the inline form of Tencent.setIsPermissionGranted): only
// the members called; it keeps the values in memory and sends nothing.
package g9;

/** Holder of the device-info cache. */
public class f_2 {
    public static final m.a_2 a = new m.a_2();
}
