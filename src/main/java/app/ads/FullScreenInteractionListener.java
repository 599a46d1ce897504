/*
 * Receives playback callbacks for a full-screen interstitial video owned by an
 * InterstitialAdManager, which it reaches through the FullScreenLoadListener that created it. Each
 * callback shows a debug toast on the manager's activity. Show, click, skip and finish also log an
 * analytics event. Close, bar click, skip and completion set the manager's fullScreenAd to null,
 * so the manager keeps no reference to an ad that has ended.
 */
package app.ads;

import app.analytics.Analytics;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.melnelia.belralor.data.CommonConfigManager;

public final class FullScreenInteractionListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    public final FullScreenLoadListener owner;

    /**
     * The owner is the load listener, kept so that every callback can reach its
     * interstitialManager.
     */
    public FullScreenInteractionListener(FullScreenLoadListener owner) { this.owner = owner; }

    @Override
    public void onAdClose() {
        CommonConfigManager.showToast(owner.interstitialManager.activity, "FullVideoAd close");
        this.owner.interstitialManager.fullScreenAd = null;
    }

    @Override
    public void onAdShow() {
        CommonConfigManager.showToast(owner.interstitialManager.activity, "NewInterestital-FullVideoAd show");
        Analytics.logEvent(owner.interstitialManager.activity, "ad_inter_show");
    }

    @Override
    public void onAdVideoBarClick() {
        CommonConfigManager.showToast(owner.interstitialManager.activity, "FullVideoAd bar click");
        Analytics.logEvent(owner.interstitialManager.activity, "ad_inter_click");
        owner.interstitialManager.fullScreenAd = null;
    }

    @Override
    public void onSkippedVideo() {
        CommonConfigManager.showToast(owner.interstitialManager.activity, "FullVideoAd skipped");
        owner.interstitialManager.fullScreenAd = null;
        Analytics.logEvent(owner.interstitialManager.activity, "ad_inter_skip");
    }

    @Override
    public void onVideoComplete() {
        CommonConfigManager.showToast(owner.interstitialManager.activity, "FullVideoAd complete");
        owner.interstitialManager.fullScreenAd = null;
        Analytics.logEvent(owner.interstitialManager.activity, "ad_inter_finish");
    }
}
