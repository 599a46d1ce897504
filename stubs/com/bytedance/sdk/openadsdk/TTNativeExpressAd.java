// Stand-in for the Pangle (CSJ) ad SDK interface com.bytedance.sdk.openadsdk.TTNativeExpressAd:
// render() answers with a placeholder view; a click reports a click, a long click the dislike
// choice "不感兴趣".
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class TTNativeExpressAd {
    private final Context context;
    private final AdSlot slot;
    private ExpressAdInteractionListener interactionListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;

    public TTNativeExpressAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    /**
     * In this stub the interval is ignored, and nothing rotates.
     */
    public void setSlideIntervalTime(int intervalMillis) {}

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        interactionListener = listener;
    }

    /**
     * In this stub the activity is ignored; the callback is only kept for the long click in
     * render().
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    /** 3 = opens a landing page; the placeholder offers no download (4). */
    public int getInteractionType() {
        return 3;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {}

    public void render() {
        Placeholder.post(() -> {
            if (interactionListener == null) {
                return;
            }
            View view = Placeholder.view(context, slot.getCodeId());
            view.setOnClickListener(v -> interactionListener.onAdClicked(v, 3));
            view.setOnLongClickListener(v -> {
                if (dislikeCallback != null) {
                    dislikeCallback.onShow();
                    // In this stub, a long click picks the first choice at once and shows no
                    // dislike dialog, unlike the SDK, which lets the user choose in its own
                    // dialog.
                    dislikeCallback.onSelected(0, "不感兴趣", false);
                }
                return true;
            });
            interactionListener.onRenderSuccess(view, slot.getExpressViewAcceptedWidth(),
                    slot.getExpressViewAcceptedHeight());
            Placeholder.post(() -> interactionListener.onAdShow(view, 3));
        });
    }
}
