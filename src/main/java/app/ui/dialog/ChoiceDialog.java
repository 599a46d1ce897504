package app.ui.dialog;

import java.util.List;

import picker.Callback;

/** Another name of dialog.ChoiceDialog, whose callers keep the chooser in a variable of this type. */
public final class ChoiceDialog extends dialog.ChoiceDialog {
    private ChoiceDialog(List items, Callback callback) {
        super(items, null, callback);
    }

    public static ChoiceDialog create(List items, Callback callback) {
        return new ChoiceDialog(items, callback);
    }
}
