/*
 * Drops the PopupDialog's system-dialogs receiver when a dialog is dismissed.
 */
package popup;

import android.app.Dialog;
import android.content.DialogInterface;

import app.dialog.PopupDialog;

/**
 * On dismiss, drops the system-dialogs receiver that an overlay PopupDialog registered.
 */
public final class DismissListener implements DialogInterface.OnDismissListener {
    public final Dialog dialog;
    public final PopupDialog popup;

    public DismissListener(Dialog dialog, PopupDialog popup) {
        this.dialog = dialog;
        this.popup = popup;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Clearing the field after unregistering makes a repeated dismiss skip the call, since
        // Android throws when a receiver is unregistered twice.
        if (popup.receiver != null) {
            popup.context.unregisterReceiver(popup.receiver);
            popup.receiver = null;
        }
    }
}
