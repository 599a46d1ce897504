/*
 * Receives the click, show and render events of an ExpressBanner's loaded ad. Clicks and shows are
 * logged through the owner, and the ad view is placed once rendering succeeds.
 */
package app.ads;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.melnelia.belralor.data.CommonConfigManager;

/**
 * 广告交互回调
 */
public final class BannerInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final ExpressBanner owner;
    public BannerInteractionListener(ExpressBanner owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClicked(View view, int type) {
        CommonConfigManager.showToast(owner.activity,"广告被点击");
        owner.logEvent("ad_banner_click");
    }

    @Override
    public void onAdShow(View view, int type) {
        CommonConfigManager.showToast(owner.activity,"广告展示");
        owner.logEvent("ad_banner_show");
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        long cost_time = System.currentTimeMillis() - owner.loadStartTime;
        CommonConfigManager.showToast(owner.activity,msg + " code:" + code);
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        // BannerLoadListener sets loadStartTime just before render(), so this difference is the
        // render time.
        long cost_time = System.currentTimeMillis() - owner.loadStartTime;
        // Clearing first keeps a single rendered view in the container when a banner is refreshed.
        owner.container.removeAllViews();
        owner.container.addView(view);
    }
}
