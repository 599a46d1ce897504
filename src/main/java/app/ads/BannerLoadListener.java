/*
 * Takes the result of an ExpressBanner load request. On error it empties the container. On success
 * it keeps the first ad, attaches the interaction and dislike listeners (plus a download listener
 * for interaction type 4), records the load time and starts rendering.
 */
package app.ads;

import app.dispatch.ActionHolder;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.melnelia.belralor.data.CommonConfigManager;

import java.util.List;

/**
 * 广告加载监听
 */
public final class BannerLoadListener implements TTAdNative.NativeExpressAdListener {
    public final ExpressBanner owner;
    public BannerLoadListener(ExpressBanner owner) {
        this.owner = owner;
    }
    @Override
    public void onError(int code, String message) {
        CommonConfigManager.showToast(owner.activity,"load error : " + code + ", " + message);
        owner.container.removeAllViews();
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // A null or empty result returns quietly, so the container stays as showBanner left it,
        // which is already emptied.
        if (ads == null || ads.size() == 0) {
            return;
        }
        owner.logEvent("ad_banner_load");
        owner.expressAd = ads.get(0);
        // Carousel interval in milliseconds: 30 * 1000 = 30000, which is 30 s.
        owner.expressAd.setSlideIntervalTime(30 * 1000);
        owner.expressAd.setExpressInteractionListener(new BannerInteractionListener(owner));
        owner.expressAd.setDislikeCallback(owner.activity, new BannerDislikeListener(owner));
        
        if (owner.expressAd.getInteractionType() == 4) {
            owner.expressAd.setDownloadListener(
                    new ActionHolder(29, owner)
            );
        }
        // Recorded before render() so the render callbacks can measure the render time from it.
        owner.loadStartTime = System.currentTimeMillis();
        CommonConfigManager.showToast(owner.activity,"load success!");
        if (owner.expressAd != null) {
            owner.expressAd.render();
        } else {
            CommonConfigManager.showToast(owner.activity,"请先加载广告..");
        }
    }
}
