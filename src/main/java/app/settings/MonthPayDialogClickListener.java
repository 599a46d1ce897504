/*
 * Handles the confirm and cancel buttons of AddMonthPayActivity's time picker, reaching it through
 * an AdCallbackHandler whose target must be an AddMonthPayActivity.
 */
package app.settings;

import android.view.View;

import com.melnelia.belralor.ui.settings.AddMonthPayActivity;

import app.ads.AdCallbackHandler;

public final class MonthPayDialogClickListener implements View.OnClickListener {
    public final int action;
    public final AdCallbackHandler host;

    public MonthPayDialogClickListener(AdCallbackHandler handler, int i) {
        this.action = i;
        this.host = handler;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // Action 0 confirms and then dismisses, so the picked value is committed before the
            // picker closes. Any other code dismisses without confirming.
            case 0:
                AdCallbackHandler handler = this.host;
                ((AddMonthPayActivity) handler.target).timePicker.confirm();
                ((AddMonthPayActivity) handler.target).timePicker.dismiss();
                return;
            default:
                ((AddMonthPayActivity) this.host.target).timePicker.dismiss();
                return;
        }
    }
}
