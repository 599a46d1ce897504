package dialog;

import android.app.Activity;

/**
 * Global state of the dialogs: the activity they are shown on (set by MainActivity and the pay
 * flow).
 */
public final class ChoiceDialog {
    public static Activity activity;

    private ChoiceDialog() {
    }
}
