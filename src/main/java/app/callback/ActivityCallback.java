package app.callback;

import app.pay.LoginResultCallback;

import com.melnelia.belralor.ui.settings.SystemSettingActivity;

/**
 * Numbered login result callback. Kind 26: a login from the system settings page rebuilds both of
 * its lists, whose rows depend on the login state.
 */
public final class ActivityCallback implements LoginResultCallback {
    public final int kind;
    public final Object target;

    public ActivityCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResult(boolean success) {
        switch (kind) {
            case 26:
            default:
                SystemSettingActivity activity = (SystemSettingActivity) target;
                activity.runOnUiThread(() -> {
                    activity.populateFirstList();
                    activity.populateSecondList();
                });
                break;
        }
    }
}
