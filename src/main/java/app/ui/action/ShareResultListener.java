/*
 * Shows a toast for share outcomes reported by the share SDK callbacks. It uses the context field,
 * which the caller must assign before a share finishes. Success and error toasts are skipped for
 * the same twelve platforms, a favorite result gets its own text, and cancel and start do nothing.
 */
package app.ui.action;

import android.content.Context;

import com.melnelia.belralor.utils.RRateUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 分享结果监听器
 * <p>
 * 分享或收藏成功，提示
 * 分享出错，提示失败
 */
public final class ShareResultListener implements UMShareListener {
    /**
     * Public and never set in this class, so it stays null unless the caller assigns it.
     */
    public Context context;

    @Override
    public final void onResult(SHARE_MEDIA shareMedia) {
        // The favorite case is matched by enum name and checked first; any other platform not in
        // the exclusion list gets the share success text.
        if (shareMedia.name().equals("WEIXIN_FAVORITE")) {
            RRateUtil.showToastIfActivity(context, shareMedia + " 收藏成功啦");
        } else if (shareMedia != SHARE_MEDIA.MORE && shareMedia != SHARE_MEDIA.SMS
                && shareMedia != SHARE_MEDIA.EMAIL && shareMedia != SHARE_MEDIA.FLICKR
                && shareMedia != SHARE_MEDIA.FOURSQUARE && shareMedia != SHARE_MEDIA.TUMBLR
                && shareMedia != SHARE_MEDIA.POCKET && shareMedia != SHARE_MEDIA.PINTEREST

                && shareMedia != SHARE_MEDIA.INSTAGRAM && shareMedia != SHARE_MEDIA.GOOGLEPLUS
                && shareMedia != SHARE_MEDIA.YNOTE && shareMedia != SHARE_MEDIA.EVERNOTE) {
            RRateUtil.showToastIfActivity(context, shareMedia + " 分享成功啦");
        }
    }

    @Override
    public final void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
        if (shareMedia != SHARE_MEDIA.MORE && shareMedia != SHARE_MEDIA.SMS
                && shareMedia != SHARE_MEDIA.EMAIL && shareMedia != SHARE_MEDIA.FLICKR
                && shareMedia != SHARE_MEDIA.FOURSQUARE && shareMedia != SHARE_MEDIA.TUMBLR
                && shareMedia != SHARE_MEDIA.POCKET && shareMedia != SHARE_MEDIA.PINTEREST

                && shareMedia != SHARE_MEDIA.INSTAGRAM && shareMedia != SHARE_MEDIA.GOOGLEPLUS
                && shareMedia != SHARE_MEDIA.YNOTE && shareMedia != SHARE_MEDIA.EVERNOTE) {
            RRateUtil.showToastIfActivity(context, shareMedia + " 分享失败啦");
        }
    }

    @Override
    public final void onCancel(SHARE_MEDIA shareMedia) {

    }

    @Override
    public final void onStart(SHARE_MEDIA shareMedia) {

    }
}
