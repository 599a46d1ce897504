/*
 * Listens to the main reward video and reports through RewardVideoManager.onRewardResult. Close
 * reports false and completion reports true. A verified reward also reports true unless config
 * "1059" equals 1. So one playback can reach onRewardResult more than once, for example from
 * completion and again from close. A skip takes the user back: it refreshes ActivityStack, takes
 * the last activity, shows a tip and starts MainActivity from it.
 */
package app.ads;

import android.app.Activity;
import android.os.Bundle;

import app.activity.ActivityStack;
import app.analytics.Analytics;
import app.passage.ConfigHolder;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.melnelia.belralor.MainActivity;
import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.ui.base.BaseActivity;
import com.melnelia.belralor.utils.RRateUtil;

import java.util.LinkedList;

public final class RewardVideoListener implements TTRewardVideoAd.RewardAdInteractionListener {
    public final RewardVideoManager owner;

    public RewardVideoListener(RewardVideoManager owner) { this.owner = owner; }

    @Override
    public void onAdShow() {
        CommonConfigManager.showToast(owner.playAgainState.activity, "rewardVideoAd show");
    }

    @Override
    public void onAdVideoBarClick() {
        CommonConfigManager.showToast(owner.playAgainState.activity, "rewardVideoAd bar click");
    }

    @Override
    public void onAdClose() {
        CommonConfigManager.showToast(owner.playAgainState.activity, "rewardVideoAd close");
        RewardVideoManager.onRewardResult(owner, false);
    }

    @Override
    public void onVideoComplete() {
        Analytics.logEvent(owner.playAgainState.activity, "Reward_onVideoComplete");
        RewardVideoManager.onRewardResult(owner, true);
    }

    @Override
    public void onVideoError() {
        CommonConfigManager.showToast(owner.playAgainState.activity, "rewardVideoAd error");
    }
    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        String msg = "verify:" + rewardVerify + " amount:" + rewardAmount + " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg;
        CommonConfigManager.showToast(owner.playAgainState.activity, msg);
        // With config "1059" set to 1, only onVideoComplete can report true; any other value also
        // lets a positive verification report success.
        if (rewardVerify && 1 != ConfigHolder.AppConfigHelper.getIntConfig("1059")) {
            Analytics.logEvent(owner.playAgainState.activity, "Reward_onRewardVerify");
            RewardVideoManager.onRewardResult(owner, true);
        }
    }

    @Override
    public void onSkippedVideo() {
        CommonConfigManager.showToast(owner.playAgainState.activity, "rewardVideoAd has onSkippedVideo");
        Analytics.logEvent(owner.playAgainState.activity, "Reward_onSkippedVideo");

        ActivityStack.refresh();
        Activity activity = null;
        LinkedList activities = ActivityStack.activities;
        // With an empty stack, activity stays null, and that null is what showTip and
        // startActivityWithId receive.
        int nCount = activities.size();
        // the most recently opened activity is the last entry
        if(nCount > 0)
            activity = (Activity) activities.get(nCount-1);
        RRateUtil.showTip(activity,"任务中断！");
        BaseActivity.startActivityWithId(activity, MainActivity.class, "dd");
    }
    @Override
    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
    }
}
