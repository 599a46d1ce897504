/*
 * Answers the SDK's play-again query for a reward video. It sets play_again_allow to true with no
 * condition and names the reward with the given count. It records that count as nextCount in the
 * owner's playAgainState, then returns the bundle through the callback.
 */
package app.ads;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public final class RewardPlayAgainController implements TTRewardVideoAd.RewardAdPlayAgainController {
    public final RewardVideoManager owner;

    public RewardPlayAgainController(RewardVideoManager owner) { this.owner = owner; }

    @Override
    public void getPlayAgainCondition(int rewardCount, TTRewardVideoAd.RewardAdPlayAgainController.Callback callback) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("play_again_allow", true);
        bundle.putString("play_again_reward_name", "金币");
        bundle.putString("play_again_reward_amount", rewardCount + "个");
        owner.playAgainState.nextCount = rewardCount;
        callback.onConditionReturn(bundle);
    }
}
