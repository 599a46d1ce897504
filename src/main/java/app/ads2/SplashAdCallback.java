/*
 * Receives splash ad events for a SplashAdController and routes them back to it. Clicks, shows,
 * skips and show failures are logged, and a show failure starts a new load of the same request.
 * Dismiss and skip both end the splash through jumpToMain.
 */
package app.ads2;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.melnelia.belralor.data.CommonConfigManager;

public final class SplashAdCallback implements GMSplashAdListener {
    public final SplashAdController owner;

    public SplashAdCallback(SplashAdController owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdClicked() {
        CommonConfigManager.showToast(this.owner.activity, "ad_splash_click_gro");
        this.owner.logEvent("ad_splash_click_gro");
    }

    @Override
    public final void onAdDismiss() {
        CommonConfigManager.showToast(this.owner.activity, "onAdDismiss");
        this.owner.jumpToMain();
    }

    @Override
    public final void onAdShow() {
        this.owner.logEvent("ad_splash_show_gro");
    }

    @Override
    public final void onAdShowFail(AdError error) {
        CommonConfigManager.showToast(this.owner.activity, "ad_splash_fail_gro");

        this.owner.logEvent("ad_splash_fail_gro");

        // Reloads the owner's existing request with its stored unit id rather than building a new
        // request.
        if (this.owner.splashAd != null) {
            this.owner.splashAd.load(this.owner.unitId);
        }
    }

    @Override
    public final void onAdSkip() {
        CommonConfigManager.showToast(this.owner.activity, "ad_splash_skip_gro");

        this.owner.logEvent("ad_splash_skip_gro");
        this.owner.jumpToMain();
    }
}
