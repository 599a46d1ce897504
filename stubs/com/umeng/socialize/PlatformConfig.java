// Stand-in for the Umeng Share SDK (com.umeng.umsdk:share-core, not on Maven Central): platform keys are
// accepted and kept nowhere.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setBytedance(String key, String clientKey, String secret, String fileProvider) {
    }

    public static void setWeixin(String appId, String secret) {
    }

    public static void setWXFileProvider(String fileProvider) {
    }

    public static void setSinaWeibo(String key, String secret, String redirectUrl) {
    }

    public static void setSinaFileProvider(String fileProvider) {
    }

    public static void setQQZone(String appId, String appKey) {
    }

    public static void setQQFileProvider(String fileProvider) {
    }
}
