/*
 * Handles the dislike dialog of a NativeAdLoader's feed ad: a selected reason removes the ad from
 * the owner's container, cancel only shows a toast, and onShow does nothing.
 */
package app.ads;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.melnelia.belralor.data.CommonConfigManager;

/**
 * 不喜欢回调
 */
public final class NativeDislikeListener implements TTAdDislike.DislikeInteractionCallback {
        public final NativeAdLoader owner;
        public NativeDislikeListener(NativeAdLoader owner) {
            this.owner = owner;
        }

        @Override
        public void onShow() {
        }

        @Override
        public void onSelected(int position, String value, boolean enforce) {
            CommonConfigManager.showToast(owner.activity,"点击 " + value);
            owner.container.removeAllViews();
            // enforce only changes the feedback, since the removal has already happened above.
            if (enforce) {
                CommonConfigManager.showToast(owner.activity,"NativeExpressActivity 模版信息流 sdk强制移除View ");
            }
        }

        @Override
        public void onCancel() {
            CommonConfigManager.showToast(owner.activity,"点击取消 ");
        }
    }
