/*
 * Two-button dialog handler backed by a PensionCalcManager. Each click dismisses the dialog in its
 * host field and then passes the same view on to a listener: the one in context for action 0, the
 * one in storage for any other action.
 */
package app.earnings.ui;

import android.view.View;

import app.config.PensionCalcManager;

public final class DialogButtonListener implements View.OnClickListener {
    public final int action;
    public final PensionCalcManager state;

    public DialogButtonListener(PensionCalcManager pensionCalcManager, int action) {
        this.action = action;
        this.state = pensionCalcManager;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PensionCalcManager vipClickListener = this.state;
                ((ThemedDialog) vipClickListener.host).dismiss();
                ((View.OnClickListener) vipClickListener.context).onClick(view);
                return;
            default:
                PensionCalcManager loginClickListener = this.state;
                ((ThemedDialog) loginClickListener.host).dismiss();
                ((View.OnClickListener) loginClickListener.storage).onClick(view);
                return;
        }
    }
}
