package app.ads;

import android.app.Activity;

import app.analytics.Analytics;
import app.passage.ConfigHolder;
import app.pay.DebugState;
import app.pay.PayHandler;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.melnelia.belralor.data.CommonConfigManager;

/**
 * Requests a reward video for RewardVideoActivity and shows it as soon as it loads. A finished
 * (or verified) play grants the reward: PayHandler's deadline, during which checkAccess lets the
 * user in and no interstitial is requested. The end of the play closes RewardVideoActivity.
 */
public final class RewardVideoManager implements TTAdNative.RewardVideoAdListener {
    /** How long one reward lasts. No caller or config key fixes it. */
    public static final long REWARD_MILLIS = 24L * 60 * 60 * 1000;

    /** Created once, with the first activity passed in, like the interstitial loader. */
    public static TTAdNative adNative;

    public final PlayAgainState playAgainState = new PlayAgainState();
    public boolean rewarded = false;

    /** The hosting activity and the replay counts of RewardPlayAgainController/Listener. */
    public static final class PlayAgainState {
        public Activity activity;
        public int nextCount;
        public int lastCount;
    }

    public RewardVideoManager(Activity activity) {
        playAgainState.activity = activity;
    }

    /**
     * Returns false with a toast when ads are off, the privacy policy is not accepted, or on an
     * emulator. A true result only means the request was sent.
     */
    public boolean loadAd() {
        Activity activity = playAgainState.activity;
        CommonConfigManager commonConfig = ConfigHolder.AppConfigHelper;
        if (!commonConfig.IsEnableAd()) {
            CommonConfigManager.showToast(activity, "RewardVideo, loadAd(), !IsEnableAd(), return");
            return false;
        }
        if (!commonConfig.isUmengMode()) {
            CommonConfigManager.showToast(activity, "RewardVideo, !IsAgreePA, return");
            return false;
        }
        if (CommonConfigManager.isEmulator()) {
            CommonConfigManager.showToast(activity, "RewardVideo, loadAd(), IsEmulator=true, return");
            return false;
        }
        if (null == adNative)
            adNative = TTAdSdk.getAdManager().createAdNative(activity);

        Analytics.logEvent(activity, "ad_reward_req");
        // The code key follows the 1101 (splash) / 1201 (interstitial) series; the tree names no
        // reward key.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(commonConfig.getConfigValue("1501"))
                .setSupportDeepLink(commonConfig.isFlag1060On())
                .setOrientation(TTAdConstant.VERTICAL)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();
        adNative.loadRewardVideoAd(adSlot, this);
        return true;
    }

    @Override
    public void onError(int code, String message) {
        CommonConfigManager.showToast(playAgainState.activity, message);
        onRewardResult(this, false);
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        CommonConfigManager.showToast(playAgainState.activity, "RewardVideoAd loaded");
        ad.setRewardAdInteractionListener(new RewardVideoListener(this));
        ad.setRewardPlayAgainInteractionListener(new RewardPlayAgainListener(this));
        ad.setRewardPlayAgainController(new RewardPlayAgainController(this));
        ad.showRewardVideoAd(playAgainState.activity);
    }

    @Override
    public void onRewardVideoCached() {}

    @Override
    public void onRewardVideoCached(TTRewardVideoAd ad) {}

    /**
     * true: the video was watched; the reward is granted once per play, however many callbacks
     * report it. false: the play is over (closed, or the load failed); RewardVideoActivity closes
     * and a reward already granted stays.
     */
    public static void onRewardResult(RewardVideoManager manager, boolean result) {
        Activity activity = manager.playAgainState.activity;
        if (result) {
            if (manager.rewarded)
                return;
            manager.rewarded = true;
            PayHandler payHandler = DebugState.payHandler;
            payHandler.hasDeadline = true;
            payHandler.deadlineMillis = System.currentTimeMillis() + REWARD_MILLIS;
            CommonConfigManager.showToast(activity, "finishRewardVideo");
            return;
        }
        if (activity != null && !activity.isFinishing())
            activity.finish();
    }
}
