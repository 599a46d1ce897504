package app.adrequest;

import android.app.Activity;

import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

/**
 * One GroMore banner request: the load result goes to click, the banner's events to listener and
 * the dislike choice to dismiss.
 */
public final class BannerRequest {
    public BannerRequestBinder binder;
    public Activity activity;
    public GMBannerAdLoadCallback click;
    public GMBannerAdListener listener;
    public GMDislikeCallback dismiss;
    public GMBannerAd ad;

    /** Starts a load for the unit id; a 600 x 90 banner, as the banner pages ask. */
    public void load(String unitId) {
        ad = new GMBannerAd(activity, unitId);
        ad.setAdBannerListener(listener);
        ad.setDislikeCallback(dismiss);
        ad.loadAd(new GMAdSlotBanner.Builder().setImageAdSize(600, 90).build(), click);
    }
}
