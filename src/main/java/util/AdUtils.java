package util;

import android.app.Dialog;
import android.view.Window;

import app.dialog.PopupDialog;
import dialog.ChoiceDialog;

/**
 * Setup steps shared by the PopupDialog types.
 */
public final class AdUtils {
    private AdUtils() {
    }

    /** A popup built without a context is shown on the dialogs' current activity. */
    public static void initDialog(PopupDialog popup) {
        if (popup.context == null) {
            popup.context = ChoiceDialog.activity;
        }
    }

    /** Creates the plain title-less dialog that the type branches fill with their content view. */
    public static void prepareDialog(PopupDialog popup) {
        Dialog dialog = new Dialog(popup.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popup.dialog = dialog;
    }
}
