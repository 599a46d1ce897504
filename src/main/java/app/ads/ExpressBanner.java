/*
 * Requests a template banner ad once BannerAd's checks pass. It resolves the unit id from config,
 * creates the ad loader lazily, reuses or rebuilds the AdSlot and hands the result to a
 * BannerLoadListener. BannerLoadListener, BannerInteractionListener and BannerDislikeListener read
 * and write this object's public fields, so expressAd, loadStartTime and container are state they
 * share.
 */
package app.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import app.passage.ConfigHolder;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.melnelia.belralor.data.CommonConfigManager;

/**
 * 横幅广告实现类
 */
public final class ExpressBanner extends BannerAd  {

    /** 广告加载器 */
    public TTAdNative adLoader = null;
    /** 广告数据对象 */
    public TTNativeExpressAd expressAd = null;
    /** 上次加载时间 */
    public long loadStartTime = 0;

    /** 广告加载状态标记 */
    public boolean loading = false;

    /** 广告槽位配置 */
    public AdSlot adSlot = null;


    /**
     * 显示横幅广告
     * @param activity 当前Activity
     * @param container 广告容器
     * @param strParentKey 父级配置Key
     * @param pixelHeight 广告高度（像素）
     */
    @Override
    public boolean showBanner(Activity activity, FrameLayout container,
                                 String strParentKey, int pixelHeight)
    {
        if(!super.showBanner(activity,container,strParentKey,pixelHeight))
            return false;
        String channel = CommonConfigManager.channelName;
        CommonConfigManager cch= ConfigHolder.AppConfigHelper;
        // The key passed in is a config key; its configured value is the ad unit id, which is
        // stored in unitId and used as the slot's code id.
        String keyValue = cch.getConfigValue(strParentKey);
        unitId=keyValue;
        CommonConfigManager.showToast(activity,String.format("showExpBanner[%s-%d-%d]",
                strParentKey,600,pixelHeight));

        // The loader is created once, from the activity of the first call that passes the checks,
        // and is reused afterwards.
        if (adLoader == null) {
            adLoader = TTAdSdk.getAdManager().createAdNative(activity);
        }
        String strKey = unitId;
        logEvent("ad_banner_req");
        // Emptied before loading so that an error or an empty result leaves no old banner on
        // screen.
        container.removeAllViews();
        // Built again when a call passes another key or pixelHeight. Width is fixed at 600.
        if (adSlot == null || !strKey.equals(adSlot.getCodeId()) || adSlot.getExpressViewAcceptedHeight() != pixelHeight) {
            adSlot = new AdSlot.Builder()
                    .setCodeId(strKey)
                    .setSupportDeepLink(cch.isFlag1060On())
                    .setAdCount(1)
                    .setExpressViewAcceptedSize(600, pixelHeight)
                    .build();
        }
        // 加载横幅广告
        adLoader.loadBannerExpressAd(adSlot, new BannerLoadListener(this));
        // true means the request was sent, not that an ad loaded.
        return true;
    }
}
