// Stand-in for the Pangle (CSJ) ad SDK interface com.bytedance.sdk.openadsdk.CSJSplashAd:
// showSplashView puts a placeholder into the container; a tap skips it (close type 1), otherwise
// it closes itself after a 3 s countdown (close type 2).
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;

public class CSJSplashAd {
    private final AdSlot slot;
    private SplashAdListener listener;
    private boolean closed;

    public CSJSplashAd(AdSlot slot) {
        this.slot = slot;
    }

    public interface SplashAdListener {
        default void onSplashAdShow(CSJSplashAd ad) {}

        default void onSplashAdClick(CSJSplashAd ad) {}

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void showSplashView(ViewGroup container) {
        if (container == null) {
            return;
        }
        View view = Placeholder.view(container.getContext(), slot.getCodeId() + " 点击跳过");
        view.setOnClickListener(v -> close(1));
        container.removeAllViews();
        container.addView(view, new ViewGroup.LayoutParams(-1, -1));
        if (listener != null) {
            listener.onSplashAdShow(this);
        }
        Placeholder.postDelayed(() -> close(2), 3000);
    }

    private void close(int closeType) {
        if (closed) {
            return;
        }
        closed = true;
        if (listener != null) {
            listener.onSplashAdClose(this, closeType);
        }
    }
}
