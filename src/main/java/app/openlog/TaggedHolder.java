/*
 * Wraps one payload object whose type is fixed by the constructor used: a big-endian byte buffer,
 * an int-keyed registry of progress bars, a view overlay, or a BaseActivity that receives
 * share-board clicks. Each method casts the payload to the type it expects. Calling a method on a
 * holder built for another role throws ClassCastException. The share handler reads the activity's
 * titles and a link from the shared config helper, then starts a share on the selected platform.
 */
package app.openlog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.content.Context;

import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.ui.base.BaseActivity;
import com.melnelia.belralor.utils.RRateUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import app.earnings.ui.EarningsIndicatorHolder;
import app.passage.ConfigHolder;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;

import files.FileStore;

public class TaggedHolder implements ShareBoardlistener {

    // Selects which of the implemented roles this instance plays.
    public final int kind;
    /**
     * Its runtime type depends on the constructor, and methods cast it without checking.
     */
    public Object payload;

    public TaggedHolder(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Kind 6 gets a HashMap and any other kind a SparseArray; only the SparseArray form works with
     * addProgressBar and removeProgressBar.
     */
    public TaggedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 6: {
                payload = new HashMap();
                break;
            }
            default: {
                payload = new SparseArray<>();
                break;
            }
        }
    }

    /**
     * Leaves payload null, so it must be assigned before any method that casts it is called.
     */
    public TaggedHolder(int kind, boolean ignored) {
        this.kind = kind;
    }

    /**
     * ByteBuffer.wrap shares the caller's array rather than copying it. The limit must not exceed
     * bytes.length, or limit throws IllegalArgumentException.
     */
    public TaggedHolder(int limit, byte[] bytes) {
        this.kind = 29;
        payload = (ByteBuffer) ((Buffer) ByteBuffer.wrap(bytes)
                .order(ByteOrder.BIG_ENDIAN))
                .limit(limit);
    }

    public TaggedHolder(ViewGroup viewGroup) {
        this.kind = 14;
        payload = viewGroup.getOverlay();
    }

    public short readShort(int offset) {
        ByteBuffer buffer = (ByteBuffer) payload;
        // The absolute getShort does not move the position, so repeated reads see the same data.
        // With limit 10, offset 8 reads bytes 8 and 9, while offset 9 returns -1.
        return buffer.remaining() - offset >= 2 ? buffer.getShort(offset) : (short) -1;
    }

    public void removeProgressBar(int key) {
        // An unknown key yields null, which makes the call a no-op.
        View view = (ProgressBar) ((SparseArray) payload).get(key);
        if (view == null) {
            return;
        }
        // The entry stays in the registry, so a second call finds the view detached and does
        // nothing.
        ViewGroup viewGroup = (ViewGroup) view.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(view);
        }
    }

    @Override
    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
        // Two fixed labels select the copy-text and copy-link branches; every other label is
        // shared to the chosen platform.
        boolean isCopyWord = snsPlatform.mShowWord.equals("复制文本");
        BaseActivity activityRef = (BaseActivity) payload;
        if (isCopyWord) {
            activityRef.trackEvent("share_click_copy_btn");
            ((ClipboardManager) FileStore.getSystemService(activityRef.hostActivity, "clipboard"))
                    .setPrimaryClip(ClipData.newPlainText("Label", activityRef.appSubtitle));
            RRateUtil.showToast(activityRef.hostActivity, "详细信息已拷贝到粘贴板");
        } else if (snsPlatform.mShowWord.equals("复制链接")) {
            activityRef.trackEvent("share_click_copy_url");
            ClipboardManager clipboard = (ClipboardManager) FileStore.getSystemService(activityRef.hostActivity, "clipboard");
            BaseActivity hostActivity = activityRef.hostActivity;
            String channel = CommonConfigManager.channel;
            CommonConfigManager configManager = ConfigHolder.AppConfigHelper;
            // The config helper is reached through a class-qualified field, so this context
            // assignment stays for its other callers.
            configManager.context = hostActivity;
            clipboard.setPrimaryClip(ClipData.newPlainText("Label", configManager.getConfigValue("1031")));
            RRateUtil.showToast(activityRef.hostActivity, "链接已拷贝到粘贴板");
        } else {
            activityRef.trackEvent("share_" + snsPlatform.mShowWord);
            EarningsIndicatorHolder screenshotHelper = EarningsIndicatorHolder.sharedInstance;

            // This platform receives an image only, while the other platforms receive a web link
            // card.
            if (share_media == SHARE_MEDIA.BYTEDANCE) {
                UMImage umImg = null;
                // If the screenshot throws or returns null, a fixed drawable resource is used in
                // its place.
                try {
                    screenshotHelper.host = activityRef.baseActivity;
                    umImg = screenshotHelper.captureScreenshot();
                } catch (Exception ex) {
                    ex.toString();
                    umImg = new UMImage(activityRef.baseActivity, 2131231375);
                }
                if (umImg == null) {
                    umImg = new UMImage(activityRef.baseActivity, 2131231375);
                }
                UMImage thumbImage = new UMImage(activityRef.baseActivity, 2131231385);
                umImg.setThumb(thumbImage);
                new ShareAction(activityRef.baseActivity)
                        .withMedia(umImg)
                        .setPlatform(share_media)
                        .setCallback(activityRef.shareConfig)
                        .share();
                return;
            }

            BaseActivity hostContext = activityRef.hostActivity;
            String channel = CommonConfigManager.channel;
            CommonConfigManager configManager = ConfigHolder.AppConfigHelper;
            configManager.context = hostContext;
            // This is the same config key 1031 that the copy-link branch copies.
            String url2 = configManager.getConfigValue("1031");
            UMWeb umWeb = new UMWeb(url2);
            umWeb.setTitle(activityRef.appTitle);
            umWeb.setDescription(activityRef.appSubtitle);
            UMImage umImg2 = null;
            try {
                screenshotHelper.host = activityRef.baseActivity;
                umImg2 = screenshotHelper.captureScreenshot();
            } catch (Exception ex2) {
                ex2.toString();
                umImg2 = new UMImage(activityRef.baseActivity, 2131231375);
            }
            if (umImg2 == null) {
                umImg2 = new UMImage(activityRef.baseActivity, 2131231375);
            }
            // The screenshot, or its fallback drawable, becomes the link card's thumbnail.
            umWeb.setThumb(umImg2);
            new ShareAction(activityRef.baseActivity)
                    .withMedia(umWeb)
                    .setPlatform(share_media)
                    .setCallback(activityRef.shareConfig)
                    .share();
        }
    }

    /**
     * Reusing a key replaces the registry entry, but the older bar stays in the layout and can no
     * longer be removed by key.
     */
    public void addProgressBar(int key, FrameLayout frameLayout) {
        Context ctx = frameLayout.getContext();
        // Converts 50 dp to pixels, rounding to nearest: density 2.0 gives 100.5, which truncates
        // to 100.
        int dp50 = (int) (ctx.getResources().getDisplayMetrics().density * 50.0f + 0.5f);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(dp50, dp50);
        // 17 is Gravity.CENTER, made from CENTER_VERTICAL (16) and CENTER_HORIZONTAL (1).
        lp.gravity = 17;
        ProgressBar progressBar = new ProgressBar(ctx);
        progressBar.setLayoutParams(lp);
        // Using childCount as the index appends the bar last, so it draws above the existing
        // children.
        frameLayout.addView(progressBar, frameLayout.getChildCount());
        ((SparseArray) payload).put(key, progressBar);
    }
}
