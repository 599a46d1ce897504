// Stand-in for the GroMore ad SDK native ad data (GMNativeAd); the stand-in never produces one.
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.List;
import java.util.Map;

public interface GMNativeAdInfo {
    interface AppInfo {
        String getAppName();

        String getAuthorName();

        long getPackageSizeBytes();

        String getPermissionsUrl();

        String getPrivacyAgreement();

        String getVersionName();

        Map<String, String> getPermissionsMap();
    }

    boolean hasDislike();

    GMAdDislike getDislikeDialog(Activity activity);

    AppInfo getNativeAdAppInfo();

    void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder binder);

    String getTitle();

    String getDescription();

    String getSource();

    String getIconUrl();

    int getInteractionType();

    String getActionText();
}
