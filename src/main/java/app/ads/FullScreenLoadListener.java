/*
 * Handles the result of the interstitial request started by InterstitialAdManager.loadAd2. When an
 * ad loads, it toasts a label for the ad type and stores the ad on the manager. It then attaches a
 * FullScreenInteractionListener and an AdCallbackHandler, shows the ad at once on the manager's
 * activity, and clears the stored reference. A load error only shows the SDK message as a toast.
 */
package app.ads;

import util.StringUtil;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.melnelia.belralor.data.CommonConfigManager;

public final class FullScreenLoadListener implements TTAdNative.FullScreenVideoAdListener {
    public final InterstitialAdManager interstitialManager;

    public FullScreenLoadListener(InterstitialAdManager interstitialManager) {
        this.interstitialManager = interstitialManager;
    }

    @Override
    public void onError(int code, String message) {
        CommonConfigManager.showToast(interstitialManager.activity, message);
    }

    @Override
    public void onFullScreenVideoCached() {}

    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {}

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        // Types 0 to 3 each get their own label, and any other value falls into default; for
        // example, type 7 gives the unknown-type label followed by 7.
        int type = ad.getFullVideoAdType();
        String typeName;
        switch (type) {
            case 0:
                typeName = StringUtil.appendNumber(type, "普通全屏视频，type=");
                break;
            case 1:
                typeName = StringUtil.appendNumber(type, "Playable全屏视频，type=");
                break;
            case 2:
                typeName = StringUtil.appendNumber(type, "纯Playable，type=");
                break;
            case 3:
                typeName = StringUtil.appendNumber(type, "直播流，type=");
                break;
            default:
                typeName = StringUtil.appendNumber(type, "未知类型+type=");
                break;
        }
        CommonConfigManager.showToast(interstitialManager.activity,
                "FullVideoAd loaded  " + "广告类型：" + typeName);
        interstitialManager.fullScreenAd = ad;
        interstitialManager.fullScreenAd.setFullScreenVideoAdInteractionListener(
                new FullScreenInteractionListener(FullScreenLoadListener.this));
        ad.setDownloadListener(
                new AdCallbackHandler(0, FullScreenLoadListener.this));

        // The ad is read back from the manager's field, and the else branch runs only if that
        // field is null at this point.
        TTFullScreenVideoAd fullScreenAd = interstitialManager.fullScreenAd;
        if (fullScreenAd != null) {
            fullScreenAd.showFullScreenVideoAd(interstitialManager.activity);
            CommonConfigManager.showToast(interstitialManager.activity, "onFullScreenVideoAdLoad, showFullScreenVideoAd");
            // The field is cleared right after the show call, so the manager does not keep the
            // shown ad; the interaction callbacks later set it to null again, which changes
            // nothing.
            interstitialManager.fullScreenAd = null;
        } else {
            CommonConfigManager.showToast(interstitialManager.activity, "请先加载广告");
        }
    }
}
