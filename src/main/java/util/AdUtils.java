package util;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import app.dialog.PopupDialog;
import app.window.DialogTracker;
import dialog.ChoiceDialog;

import java.util.HashSet;
import java.util.Set;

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

    /**
     * Creates the plain title-less dialog that the type branches fill with their content view, and notes it
     * under its activity in DialogTracker (the pay flow closes them when the server answers).
     */
    public static void prepareDialog(PopupDialog popup) {
        Dialog dialog = new Dialog(popup.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popup.dialog = dialog;
        if (popup.context instanceof Activity) {
            Set<Dialog> shown = DialogTracker.activityDialogs.get(popup.context);
            if (shown == null) {
                shown = new HashSet<>();
                DialogTracker.activityDialogs.put((Activity) popup.context, shown);
            }
            shown.add(dialog);
        }
    }
}
