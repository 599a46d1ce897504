package app.misc;

import android.view.KeyEvent;
import android.view.View;

import app.dialog.PopupDialog;

/**
 * Key listener numbered by kind. Kind 1 sits on the decor view of a PopupDialog shown as an overlay
 * window (no activity to handle back): the back key dismisses it.
 */
public final class KeyListener implements View.OnKeyListener {
    public final int kind;
    public final Object target;

    public KeyListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (kind == 1 && keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            PopupDialog popup = (PopupDialog) target;
            if (popup.cancelable && popup.dialog != null) {
                popup.dialog.dismiss();
                return true;
            }
        }
        return false;
    }
}
