/*
 * Handles the two buttons of AddCreditActivity's dialog, reaching the activity through a
 * DeviceInfoDelegate's target. The cast throws ClassCastException if that target is another type.
 */
package app.settings;

import android.view.View;

import app.misc.DeviceInfoDelegate;

import com.melnelia.belralor.ui.settings.AddCreditActivity;

public final class CreditDialogClickListener implements View.OnClickListener {
    public final int action;
    public final DeviceInfoDelegate host;

    public CreditDialogClickListener(DeviceInfoDelegate host, int i) {
        this.action = i;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // Action 0 confirms before dismissing, so the confirm step runs while the dialog is
            // still showing. Any other code only dismisses.
            case 0:
                DeviceInfoDelegate delegate = this.host;
                ((AddCreditActivity) delegate.target).dialog.confirm();
                ((AddCreditActivity) delegate.target).dialog.dismiss();
                return;
            default:
                ((AddCreditActivity) this.host.target).dialog.dismiss();
                return;
        }
    }
}
