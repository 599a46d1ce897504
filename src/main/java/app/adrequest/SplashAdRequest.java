package app.adrequest;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

/**
 * One GroMore splash request: the load result goes to click, the shown ad's events to callback.
 */
public final class SplashAdRequest {
    public Activity activity;
    public boolean showSkip;
    public GMSplashAdLoadCallback click;
    public GMSplashAdListener callback;
    public GMSplashAd ad;

    /** Starts a load for the unit id, sized to the whole screen. */
    public void load(String unitId) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        ad = new GMSplashAd(activity, unitId);
        ad.setAdSplashListener(callback);
        ad.loadAd(new GMAdSlotSplash.Builder()
                .setImageAdSize(metrics.widthPixels, metrics.heightPixels)
                .build(), click);
    }
}
