package app.ads2;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.melnelia.belralor.data.CommonConfigManager;

/**
 * Events of a shown GroMore banner: toasts and analytics only.
 */
public final class AdListener implements GMBannerAdListener {
    public final BannerAdController owner;

    public AdListener(BannerAdController owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClicked() {
        CommonConfigManager.showToast(owner.activity, "广告被点击");
        owner.logEvent("ad_banner_click");
    }

    @Override
    public void onAdShow() {
        CommonConfigManager.showToast(owner.activity, "广告展示");
        owner.logEvent("ad_banner_show");
    }

    @Override
    public void onAdShowFail(AdError error) {
        CommonConfigManager.showToast(owner.activity, "广告展示失败");
    }

    @Override
    public void onAdClosed() {
        CommonConfigManager.showToast(owner.activity, "广告关闭");
    }
}
