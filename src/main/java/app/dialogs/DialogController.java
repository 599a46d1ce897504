package app.dialogs;

import android.app.Dialog;
import android.view.View;

/**
 * Holds a shown dialog and the action its button runs before the dialog closes.
 */
public final class DialogController {
    public final int kind;
    public Dialog dialog;
    public View.OnClickListener clickListener;

    /** The flag is not used. */
    public DialogController(int kind, boolean flag) {
        this.kind = kind;
    }
}
