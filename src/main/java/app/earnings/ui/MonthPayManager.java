package app.earnings.ui;

import android.view.View;

/**
 * Kind 1: the MessageDialog confirm button: dismisses the dialog, then runs its confirm listener.
 */
public final class MonthPayManager implements View.OnClickListener {
    public final int kind;
    public final MessageDialog dialog;

    public MonthPayManager(int kind, MessageDialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dialog.dismiss();
        View.OnClickListener listener = this.dialog.confirmListener;
        if (listener != null) {
            listener.onClick(view);
        }
    }
}
