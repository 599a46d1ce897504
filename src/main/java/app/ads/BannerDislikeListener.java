/*
 * Handles the dislike dialog of an ExpressBanner: choosing a reason empties the owner's banner
 * container, while cancel and show only give feedback.
 */
package app.ads;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.melnelia.belralor.data.CommonConfigManager;

/**
 * 不喜欢回调
 */
public final class BannerDislikeListener implements TTAdDislike.DislikeInteractionCallback {
    public final ExpressBanner owner;
    public BannerDislikeListener(ExpressBanner owner) {
        this.owner = owner;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        CommonConfigManager.showToast(owner.activity,"点击 " + value);
        owner.container.removeAllViews();
        // enforce only adds a second toast; the container has already been emptied either way.
        if (enforce) {
            CommonConfigManager.showToast(owner.activity,"模版Banner 穿山甲sdk强制将view关闭了");
        }
    }

    @Override
    public void onCancel() {
        CommonConfigManager.showToast(owner.activity,"点击取消 ");
    }
}
