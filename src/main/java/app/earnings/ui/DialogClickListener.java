package app.earnings.ui;

import android.view.View;

import app.dialogs.DialogController;

/**
 * Button of a controller's dialog: kind 0 runs the controller's action, then closes the dialog.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final DialogController controller;

    public DialogClickListener(int kind, DialogController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        if (controller.clickListener != null) {
            controller.clickListener.onClick(view);
        }
        if (controller.dialog != null) {
            controller.dialog.dismiss();
        }
    }
}
