package app.control;

import android.app.Activity;

import app.controller.ActivityController;
import app.pay.CommonDefaults;
import app.pay.LoginResultCallback;
import app.pay.UserSession;

import com.melnelia.belralor.ui.base.BaseActivity;
import com.melnelia.belralor.ui.open_vip.OpenVIPActivity;

/**
 * Shared controller of the settings tab. context must be set to the current activity before each
 * call; login itself goes through the login/VIP controller CommonDefaults.defaultParams.
 */
public final class DefaultController {
    public Object context;

    /**
     * The app declares only install-time permissions (INTERNET, ACCESS_NETWORK_STATE), so there is
     * nothing to ask at run time: the callback hears success, then the VIP page opens if asked for.
     */
    public void requestPermissions(boolean openVipAfter, LoginResultCallback callback) {
        if (callback != null) {
            callback.onResult(true);
        }
        if (openVipAfter) {
            showVipPage();
        }
    }

    /**
     * Opens the VIP purchase page for a logged-in user; a logged-out user is asked to log in first
     * and the page opens after the login.
     */
    public void showVipPage() {
        Activity activity = (Activity) context;
        if (UserSession.current.isLoggedIn()) {
            BaseActivity.startActivityWithId(activity, OpenVIPActivity.class, "sss");
            return;
        }
        ActivityController loginController = CommonDefaults.defaultParams;
        loginController.activity = activity;
        loginController.requestLogin(true, null);
    }
}
