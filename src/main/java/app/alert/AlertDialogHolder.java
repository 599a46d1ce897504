package app.alert;

import app.earnings.ui.AlertDialogHelper;

/**
 * The shared AlertDialogHelper used by the pay flow (its activity is set before each use).
 */
public final class AlertDialogHolder {
    public static AlertDialogHelper instance = new AlertDialogHelper(null, 1);

    private AlertDialogHolder() {
    }
}
