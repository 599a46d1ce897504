/*
 * Reacts to a PopupDialog being dismissed by reading the host's adInfo. The null check means
 * dismissing a dialog that has no adInfo does nothing.
 */
package dialog;

import android.content.DialogInterface;

import ad.AdInfo;
import app.dialog.PopupDialog;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final PopupDialog host;

    public DialogDismissListener(PopupDialog dialogInfo) {
        this.host = dialogInfo;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        AdInfo adInfo = this.host.adInfo;
        if (adInfo != null) {
            adInfo.getClass();
        }
    }
}
