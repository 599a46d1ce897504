/*
 * Listens to the play-again round of a reward video and reports through the playAgainState of its
 * owner RewardVideoManager. Most callbacks only show a debug toast. Close and reward arrival do
 * nothing, so unlike RewardVideoListener, this round never calls
 * RewardVideoManager.onRewardResult.
 */
package app.ads;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.melnelia.belralor.data.CommonConfigManager;

public final class RewardPlayAgainListener implements TTRewardVideoAd.RewardAdInteractionListener {
    public final RewardVideoManager owner;

    public RewardPlayAgainListener(RewardVideoManager owner) { this.owner = owner; }

    @Override
    public void onAdShow() {
        // On show, nextCount (the count that RewardPlayAgainController offered) is copied into
        // lastCount, so lastCount follows the round actually shown; for example, an offer of 3
        // followed by a show leaves lastCount at 3.
        owner.playAgainState.lastCount = owner.playAgainState.nextCount;
        CommonConfigManager.showToast(owner.playAgainState.activity, "rewardVideoAd show");
    }

    @Override
    public void onAdVideoBarClick() {
        CommonConfigManager.showToast(owner.playAgainState.activity, "rewardVideoAd bar click");
    }

    @Override
    public void onAdClose() {
    }

    @Override
    public void onVideoComplete() {
        CommonConfigManager.showToast(owner.playAgainState.activity, "rewardVideoAd complete");
    }

    @Override
    public void onVideoError() {
        CommonConfigManager.showToast(owner.playAgainState.activity, "rewardVideoAd error");
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        String msg = "rewardPlayAgain verify:" + rewardVerify + " amount:" + rewardAmount + " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg;
        CommonConfigManager.showToast(owner.playAgainState.activity, msg);
    }

    @Override
    public void onSkippedVideo() {
        CommonConfigManager.showToast(owner.playAgainState.activity, "rewardVideoAd has onSkippedVideo");
    }

    @Override
    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
    }
}
