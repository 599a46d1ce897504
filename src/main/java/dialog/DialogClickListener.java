/*
 * Routes a dialog button press to one of several actions, chosen by the kind fixed at
 * construction, and every branch reads the shared PopupDialog held in host. Several branches fall
 * back to AdUtils.fetchAppVersion when the dialog has no adInfo, passing true or false depending
 * on the kind. Kinds 1 and 2 hand the dialog to AdUtils.handleNeutralButton and then dismiss it.
 */
package dialog;

import android.content.DialogInterface;

import java.util.ArrayList;

import ad.AdInfo;
import app.dialog.PopupDialog;
import util.AdUtils;

/**
 * One instance serves one button, and kind selects the branch in onClick, so the same class can
 * back several buttons.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Values 0 to 5 pick a case. Any other value takes the default branch, which runs the same
     * code as kind 4.
     */
    public final int kind;
    public final PopupDialog host;

    public DialogClickListener(PopupDialog dialogInfo, int i) {
        this.kind = i;
        this.host = dialogInfo;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The which-button argument i is ignored, and only kind decides the action.
        switch (this.kind) {
            case 0: {
                PopupDialog dialogInfo = this.host;
                AdInfo adInfo = dialogInfo.adInfo;
                // Without adInfo, kind 0 only calls fetchAppVersion with true and returns.
                if (adInfo == null) {
                    AdUtils.fetchAppVersion(dialogInfo, true);
                    return;
                }
                adInfo.getClass();
                AdInfo currentAdInfo = dialogInfo.adInfo;
                dialogInfo.getClass();
                currentAdInfo.getClass();
                new ArrayList<>();
                new ArrayList<>();
                dialogInfo.getClass();
                throw null;
            }
            case 1: {
                PopupDialog dialogInfo = this.host;
                // Kinds 1 and 2 run identical code. adInfo must be non-null here, because it is
                // dereferenced before handleNeutralButton runs.
                dialogInfo.adInfo.getClass();
                AdUtils.handleNeutralButton(dialogInfo);
                dialogInterface.dismiss();
                return;
            }
            case 2: {
                PopupDialog dialogInfo = this.host;
                dialogInfo.adInfo.getClass();
                AdUtils.handleNeutralButton(dialogInfo);
                dialogInterface.dismiss();
                return;
            }
            case 3: {
                PopupDialog dialogInfo = this.host;
                // Kind 3 checks multiCallback rather than adInfo, and fetchAppVersion runs only
                // when multiCallback is null.
                if (dialogInfo.multiCallback != null) {
                    throw null;
                }
                AdUtils.fetchAppVersion(dialogInfo, true);
                return;
            }
            case 4: {
                PopupDialog dialogInfo = this.host;
                AdInfo adInfo = dialogInfo.adInfo;
                // Kind 4 accepts a null adInfo and always ends in fetchAppVersion with false,
                // unlike kind 5, which passes true.
                if (adInfo != null) {
                    adInfo.getClass();
                }
                AdUtils.fetchAppVersion(dialogInfo, false);
                return;
            }
            case 5: {
                PopupDialog dialogInfo = this.host;
                AdInfo adInfo = dialogInfo.adInfo;
                if (adInfo != null) {
                    adInfo.getClass();
                    AdInfo currentAdInfo = dialogInfo.adInfo;
                    dialogInfo.getClass();
                    throw null;
                }
                AdUtils.fetchAppVersion(dialogInfo, true);
                return;
            }
            // Any kind other than 0 to 5 lands here and behaves exactly like kind 4.
            default: {
                PopupDialog dialogInfo = this.host;
                AdInfo adInfo = dialogInfo.adInfo;
                if (adInfo != null) {
                    adInfo.getClass();
                }
                AdUtils.fetchAppVersion(dialogInfo, false);
                return;
            }
        }
    }
}
