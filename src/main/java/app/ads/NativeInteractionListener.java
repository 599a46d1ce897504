/*
 * Receives the click, show and render events of a NativeAdLoader's express ad. Clicks and shows
 * are reported to Analytics as ad_native_click and ad_native_show, a render failure shows its
 * message and code, and a successful render replaces the container's content with the ad view.
 */
package app.ads;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.melnelia.belralor.data.CommonConfigManager;

import analytics.Analytics;

/**
 * 广告交互回调
 */
public final class NativeInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
        public final NativeAdLoader owner;
        public NativeInteractionListener(NativeAdLoader owner) {
            this.owner = owner;
        }

        @Override
        public void onAdClicked(View view, int type) {
            CommonConfigManager.showToast(owner.activity,"广告被点击");
            Analytics.onEvent(owner.activity, "ad_native_click");
        }

        @Override
        public void onAdShow(View view, int type) {
            CommonConfigManager.showToast(owner.activity,"广告展示");
            Analytics.onEvent(owner.activity, "ad_native_show");
        }

        @Override
        public void onRenderFail(View view, String msg, int code) {
            // NativeLoadListener sets loadTime right before render(), so this is the elapsed
            // render time.
            long cost_time = System.currentTimeMillis() - owner.loadTime;
            CommonConfigManager.showToast(owner.activity,msg + " code:" + code);
        }

        @Override
        public void onRenderSuccess(View view, float width, float height) {
            long cost_time = System.currentTimeMillis() - owner.loadTime;
            CommonConfigManager.showToast(owner.activity,"渲染成功");
            // Removing the old children first leaves the new ad as the only view in the container.
            owner.container.removeAllViews();
            owner.container.addView(view);
        }
    }
