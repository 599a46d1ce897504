package app.dialog;

/** Another name of dialog.ChoiceDialog: the same statics (activity, owner, mainHandler...) and create. */
public final class ChoiceDialog extends dialog.ChoiceDialog {
    private ChoiceDialog() {
        super(null, null, null);
    }
}
