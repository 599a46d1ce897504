/*
 * Closes the dialog in a DialogState, then passes the click on to its positive listener for action
 * 0 or its negative listener for any other action.
 */
package app.earnings.ui;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final int action;
    public final DialogState state;

    public DismissClickListener(DialogState dialogState, int action) {
        this.action = action;
        this.state = dialogState;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                DialogState dialogState = this.state;
                dialogState.dialog.dismiss();
                // Called without a null check, so the chosen listener must be set before any
                // click.
                dialogState.positiveListener.onClick(view);
                return;
            default:
                DialogState dialogState2 = this.state;
                dialogState2.dialog.dismiss();
                dialogState2.negativeListener.onClick(view);
                return;
        }
    }
}
