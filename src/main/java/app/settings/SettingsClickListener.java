/*
 * Handles two taps on the settings screen, chosen by mode. Mode 0 asks a signed-out user to log in
 * and otherwise opens the VIP page or dialog. Any other mode shows a prompt only for a user with a
 * timed, non-permanent VIP. Both paths point the shared ActivityController in CommonDefaults at
 * the fragment's activity before calling it.
 */
package app.settings;

import android.app.Activity;
import android.view.View;

import app.common.SimpleCallback;
import app.controller.ActivityController;
import app.pay.CommonDefaults;
import app.pay.DebugState;
import app.pay.PayHandler;
import app.pay.UserSession;
import com.melnelia.belralor.ui.settings.SettingsFragment;

public final class SettingsClickListener implements View.OnClickListener {
    public final int mode;
    public final SettingsFragment fragment;

    public SettingsClickListener(SettingsFragment settingsFragment, int i) {
        this.mode = i;
        this.fragment = settingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                if (!UserSession.current.isLoggedIn()) {
                    Activity loginActivity = this.fragment.activity;
                    ActivityController loginController = CommonDefaults.defaultParams;
                    // The controller is a shared static, so its activity is reassigned on each
                    // call.
                    loginController.activity = loginActivity;
                    loginController.requestLogin(false, new SimpleCallback(24));
                    return;
                }
                this.fragment.openVipOrDialog();
                return;
            default:
                PayHandler payHandler = DebugState.state;
                // Permanent VIPs and non-VIPs fall through with no action.
                if (payHandler.hasTimedVip && !payHandler.isForeverVip) {
                    Activity promptActivity = this.fragment.activity;
                    ActivityController promptController = CommonDefaults.defaultParams;
                    promptController.activity = promptActivity;
                    promptController.showPrompt();
                    return;
                }
                return;
        }
    }
}
