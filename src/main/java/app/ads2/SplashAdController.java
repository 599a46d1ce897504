/*
 * Runs the splash screen ad and then opens the main screen. checkAdPreconditions, once the base
 * check passes, resolves the unit id for the fixed code 1101. It builds a SplashAdRequest with the
 * skip button on and a SplashAdCallback attached, then starts loading. The callback later calls
 * jumpToMain on dismiss or skip, which tears down the request and finishes this activity.
 */
package app.ads2;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;

import com.melnelia.belralor.MainActivity;
import com.melnelia.belralor.data.CommonConfigManager;

import app.adrequest.SplashAdRequest;
import app.ads.BaseAdManager;
import app.ads.AdCallbackHandler;
import app.passage.ConfigHolder;

public final class SplashAdController extends BaseAdManager {
    public SplashAdRequest splashAd;

    public SplashAdCallback splashCallback;

    @Override
    public final boolean checkAdPreconditions(Activity activity, FrameLayout layout) {
        if (!super.checkAdPreconditions(activity, layout)) {
            return false;
        }

        CommonConfigManager.showToast(this.activity, "showOpenScreenAdGro[1101]");

        this.unitId = ConfigHolder.instance.resolveUnitId("1101");

        this.splashCallback = new SplashAdCallback(this);

        var request = new SplashAdRequest();
        request.activity = this.activity;
        request.showSkip = true;
        request.click = new AdCallbackHandler(15, this);
        request.callback = this.splashCallback;

        this.splashAd = request;

        this.logEvent("ad_splash_req_gro");

        if (this.splashAd != null) {
            this.splashAd.load(this.unitId);
        }

        return true;
    }

    /**
     * Destroys the loaded ad, if any, and clears the request's activity, click and callback
     * references so the request no longer holds the finishing activity. It then starts
     * MainActivity, empties the container and finishes.
     */
    public final void jumpToMain() {
        if (this.splashAd != null) {
            var ad = this.splashAd.ad;
            if (ad != null) {
                ad.destroy();
            }

            this.splashAd.activity = null;
            this.splashAd.click = null;
            this.splashAd.callback = null;
        }

        var intent = new Intent(this.activity, MainActivity.class);

        this.activity.startActivity(intent);

        if (this.container != null) {
            this.container.removeAllViews();
        }

        this.activity.finish();
    }
}
