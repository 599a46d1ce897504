package app.dialog;

import android.app.Dialog;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;

/**
 * Added when a PopupDialog is shown (TaskRunnable 11). On the first layout it stretches a
 * full-screen popup over the screen, then removes itself.
 */
public final class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Dialog dialog;
    public final PopupDialog popup;

    public LayoutChangeListener(Dialog dialog, PopupDialog popup) {
        this.dialog = dialog;
        this.popup = popup;
    }

    @Override
    public void onGlobalLayout() {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (popup.fullScreen) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
