package app.ads2;

import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.melnelia.belralor.data.CommonConfigManager;

/**
 * Dislike choice on a GroMore banner: the banner is removed, whatever option was picked.
 */
public final class ActionClickListener implements GMDislikeCallback {
    public final BannerAdController owner;

    public ActionClickListener(BannerAdController owner) {
        this.owner = owner;
    }

    @Override
    public void onSelected(int position, String value) {
        CommonConfigManager.showToast(owner.activity, "点击 " + value);
        owner.container.removeAllViews();
    }

    @Override
    public void onCancel() {
        CommonConfigManager.showToast(owner.activity, "点击取消 ");
    }
}
