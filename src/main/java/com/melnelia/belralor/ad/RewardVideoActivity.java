package com.melnelia.belralor.ad;

import android.os.Bundle;

import app.ads.RewardVideoManager;

import com.melnelia.belralor.R;
import com.melnelia.belralor.ui.base.BaseActivity;

/**
 * Reward video page, opened with id "dd" when the user confirms the "watch the whole video to get
 * the reward" dialog (ActionClickListener default branch). It loads the video at once and closes
 * when the play ends; when no video can be requested it closes straight away.
 */
public class RewardVideoActivity extends BaseActivity {
    public RewardVideoManager rewardManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_video);

        rewardManager = new RewardVideoManager(this);
        if (!rewardManager.loadAd()) {
            finish();
        }
    }
}
