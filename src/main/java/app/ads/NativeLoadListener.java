/*
 * Completes a NativeAdLoader load request. An error empties the container. A non-empty result
 * stores its first ad on the owner, attaches NativeInteractionListener and NativeDislikeListener,
 * adds a download listener for interaction type 4 and then renders.
 */
package app.ads;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.melnelia.belralor.data.CommonConfigManager;

import app.misc.DeviceInfoDelegate;

import java.util.List;

/**
 * 广告加载监听
 */
public final class NativeLoadListener implements TTAdNative.NativeExpressAdListener {
        public final NativeAdLoader owner;
        public NativeLoadListener(NativeAdLoader owner) {
            this.owner = owner;
        }
        @Override
        public void onError(int code, String message) {
            CommonConfigManager.showToast(owner.activity,"load error : " + code + ", " + message);
            owner.container.removeAllViews();
        }

        @Override
        public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
            // Null or empty results are ignored, and any ads after the first are never used.
            if (ads == null || ads.size() == 0){
                return;
            }
            owner.nativeExpressAd = ads.get(0);

            owner.nativeExpressAd.setExpressInteractionListener(new NativeInteractionListener(owner));
            owner.nativeExpressAd.setDislikeCallback(owner.activity, new NativeDislikeListener(owner));

            // Only interaction type 4 gets a DeviceInfoDelegate download listener; other types get
            // none.
            if (owner.nativeExpressAd.getInteractionType() == 4) {
                owner.nativeExpressAd.setDownloadListener(
                        new DeviceInfoDelegate(9, owner)
                );
            }
            // Set before render() because NativeInteractionListener measures from this time.
            owner.loadTime = System.currentTimeMillis();

            owner.nativeExpressAd.render();

        }
    }
