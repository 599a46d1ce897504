/*
 * Moves a view below the status bar when it is attached to a window. The top offset is the larger
 * of the system status bar height and, from API 28 on, the display cutout's safe top inset. The
 * offset is added to the view's top margin for FrameLayout, RelativeLayout and LinearLayout
 * params, and a weak map remembers how much was already added to each view.
 */
package app.ads;

import android.content.Context;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 设置顶部StatusBar的View对齐
 */
public final class StatusBarInsetListener implements View.OnAttachStateChangeListener {

    public final Context context;

    /**
     * Weak keys let an entry disappear once its view is garbage collected; each value is the
     * offset last applied to that view.
     */
    private final Map<View, Integer> appliedOffsets = new WeakHashMap<>();

    public StatusBarInsetListener(Context context) {
        this.context = context;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        WindowInsets insets = null;
        if (Build.VERSION.SDK_INT >= 28) {
            insets = v.getRootWindowInsets();
        }
        int insetTop = 0;
        if (Build.VERSION.SDK_INT >= 28) {
            DisplayCutout displayCutout = insets != null ? insets.getDisplayCutout() : null;
            insetTop = displayCutout != null ? displayCutout.getSafeInsetTop() : 0;
        }
        Context appCtx = context.getApplicationContext();
        // The status bar height comes from the platform's dimen resource; if the id is missing,
        // the height is 0.
        int statusBarHeightResId = appCtx.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int sboffset = statusBarHeightResId > 0 ? appCtx.getResources().getDimensionPixelSize(statusBarHeightResId) : 0;
        int offset = Math.max(sboffset, insetTop);
        // Example: a status bar of 63 px and a cutout of 80 px give 80. On the first attach there
        // is no earlier entry, so the margin grows by 80. A reattach with 80 again gives an offset
        // of 0. If the inset later becomes 90, only 10 is added.
        Integer applied = appliedOffsets.put(v, offset);
        if (applied != null) {
            offset -= applied;
        }

        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) lp;
            // Adds only the change since the previous attach, so a reattach does not shift the view again.
            flp.topMargin += offset;
        }
        // These three param types are unrelated classes, so at most one branch applies; other
        // param types keep their margins.
        if (lp instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams flp = (RelativeLayout.LayoutParams) lp;
            flp.topMargin += offset;
        }
        if (lp instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams flp = (LinearLayout.LayoutParams) lp;
            flp.topMargin += offset;
        }
        v.setLayoutParams(lp);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }
}
