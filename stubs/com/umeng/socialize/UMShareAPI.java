// Stand-in for the Umeng Share SDK (com.umeng.umsdk:share-core, not on Maven Central). No platform app is
// reachable here: a sign-in answers as the platform does for a user who signs in (profile from settings, see
// getPlatformInfo); activity results are ignored.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Sign-in with a platform: as the platform does when its user signs in, the listener hears onStart, then
     * (on the main looper) onComplete with the profile. Its values are the system properties
     * belralor.signin.KEY (openid, unionid, name, iconurl, country, province, city, gender), else plain defaults.
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        final SHARE_MEDIA media = platform;
        final Map<String, String> data = new HashMap<>();
        put(data, "openid", "o0000000000000000000000001");
        put(data, "unionid", "u0000000000000000000000001");
        put(data, "name", "微信用户");
        put(data, "iconurl", "");
        put(data, "country", "中国");
        put(data, "province", "广东");
        put(data, "city", "深圳");
        put(data, "gender", "男");
        data.put("uid", data.get("unionid"));
        data.put("screen_name", data.get("name"));
        data.put("profile_image_url", data.get("iconurl"));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(media, 2, data);
            }
        });
    }

    private static void put(Map<String, String> data, String key, String dflt) {
        data.put(key, System.getProperty("belralor.signin." + key, dflt));
    }
}
