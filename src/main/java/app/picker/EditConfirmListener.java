/*
 * Click handler for the confirm button of a dialog with name and value fields. Every kind value
 * runs the same steps: for a dialog of type 9 the two fields are read and trimmed, then
 * AdUtils.updateDialogState is called on the dialog model with true.
 */
package app.picker;

import android.view.View;

import app.common.AdUtils;
import app.dialog.PopupDialog;

public final class EditConfirmListener implements View.OnClickListener {
    public final int kind;
    public final DialogContentBuilder holder;
    public final PopupDialog model;

    /**
     * onClick tests kind only against 0, and both branches do the same work.
     */
    public EditConfirmListener(DialogContentBuilder holder, PopupDialog model, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                if (this.model.type == 9) {
                    this.holder.nameField.getText().toString();
                    this.holder.valueField.getText().toString();
                    this.model.helper.getClass();
                    this.holder.nameField.getText().toString().trim();
                    this.holder.valueField.getText().toString().trim();
                    this.model.helper.getClass();
                }

                AdUtils.updateDialogState(this.model, true);

                this.model.helper.getClass();

                break;
            default:
                if (this.model.type == 9) {
                    this.holder.nameField.getText().toString();
                    this.holder.valueField.getText().toString();
                    this.model.helper.getClass();

                    this.holder.nameField.getText().toString().trim();
                    this.holder.valueField.getText().toString().trim();
                    this.model.helper.getClass();
                }

                AdUtils.updateDialogState(this.model, true);

                this.model.helper.getClass();

                break;
        }
    }
}
