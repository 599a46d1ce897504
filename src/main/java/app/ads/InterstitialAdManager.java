/*
 * Requests a full-screen interstitial video through the ad SDK. loadAd2 stores the activity and
 * listener, then runs its gates in order: ads enabled, item "1024" not disabled, isUmengMode, and
 * no future deadline on the PayHandler in DebugState. The first failing gate shows a toast and
 * returns false. After the gates it creates the TTAdNative if none exists, reads the code id from
 * config "1201", and stops on an emulator. Otherwise it logs a request event and starts an
 * asynchronous load; FullScreenLoadListener handles the result and shows the ad as soon as it
 * arrives.
 */
package app.ads;

import android.app.Activity;

import app.analytics.Analytics;
import app.passage.ConfigHolder;
import app.pay.DebugState;
import app.pay.PayHandler;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.melnelia.belralor.data.CommonConfigManager;

public final class InterstitialAdManager {
    public TTAdNative adNative;
    public Activity activity;
    public boolean pending = false;
    /**
     * Set by FullScreenLoadListener when an ad loads, and set to null by that listener and by
     * FullScreenInteractionListener.
     */
    public TTFullScreenVideoAd fullScreenAd;
    public RangeInputFilter listener;

    public boolean loadAd2(Activity activity, RangeInputFilter listener) {
        this.activity = activity;
        this.listener = listener;

        String channel = CommonConfigManager.channel;
        CommonConfigManager commonConfig = ConfigHolder.AppConfigHelper;
        if (!commonConfig.IsEnableAd()) {
            CommonConfigManager.showToast(this.activity,
                    "NewInterestital, loadAd(), !IsEnableAd(), return");
            return false;
        }
        if (!commonConfig.isItemNotDisabled("1024")) {
            CommonConfigManager.showToast(this.activity,
                    "showInterestitalAd,!IsEnableInterestital->return");
            return false;
        }
        if (!commonConfig.isUmengMode()) {
            CommonConfigManager.showToast(this.activity,
                    "showNewInterestital,!IsAgreePA->goMain");
            return false;
        }
        PayHandler payHandler = DebugState.payHandler;
        // A deadline still in the future blocks the ad; for example, a deadlineMillis 10 s ahead
        // of now returns false. Once the clock passes it, or when hasDeadline is false, loading
        // goes on.
        if ((payHandler.hasDeadline) && (System.currentTimeMillis() < payHandler.deadlineMillis)) {
            CommonConfigManager.showToast(this.activity,
                    "showNewInterestital,finishRewardVideo->goMain");
            return false;
        }

        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        // Created from the activity of the first call that reaches this point, then reused by
        // later calls.
        if (null == adNative)
            adNative = ttAdManager.createAdNative(activity);

        String codeId = commonConfig.getConfigValue("1201");
        // The emulator check comes after the native object is created, so an emulator run still
        // creates it but sends no request.
        if(CommonConfigManager.isEmulator()){
            CommonConfigManager.showToast(this.activity,
                    "NewInterestital, loadAd(), IsEmulator=true, return");
            return false;
        }
        else{
            Analytics.logEvent(this.activity, "ad_inter_req");

            CommonConfigManager.showToast(this.activity,
                    "NewInterestital, loadAd->");

            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setSupportDeepLink(commonConfig.isFlag1060On())
                    .setOrientation(TTAdConstant.VERTICAL)
                    .setAdLoadType(TTAdLoadType.PRELOAD)
                    .setExpressViewAcceptedSize(500, 500)
                    .build();
            CommonConfigManager.showToast(this.activity,
                    "NewInterestital, loadFullScreenVideoAd()");
            adNative.loadFullScreenVideoAd(adSlot, new FullScreenLoadListener(InterstitialAdManager.this));
        }
        // True only means a request was sent; the outcome arrives later through
        // FullScreenLoadListener.
        return true;
    }
}
