package popup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.Window;

import app.dialog.PopupDialog;

/**
 * Closes a PopupDialog shown as an overlay window when the system dialogs are closed
 * (CLOSE_SYSTEM_DIALOGS, e.g. the home key).
 */
public final class UiUtils extends BroadcastReceiver {
    public final PopupDialog popup;
    public final Window window;

    public UiUtils(PopupDialog popup, Window window) {
        this.popup = popup;
        this.window = window;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (popup.dialog != null && popup.dialog.isShowing()) {
            popup.dialog.dismiss();
        }
    }
}
