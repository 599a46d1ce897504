/*
 * Reacts to row taps on the system settings screen, with mode choosing which list the taps come
 * from. In mode 0 the row index picks the action: a version check, the about page, a cleanup
 * toast, the feedback page or the confirm dialog, with rows 3 and 4 depending on
 * ConfigHolder.helper.hasOption1999 and on login. In any other mode only row 0 acts: a signed-in
 * user gets a sign-out confirmation whose OK button runs ConfirmClickListener mode 0, and a
 * signed-out user is sent to login.
 */
package app.settings;

import android.widget.Button;
import android.widget.TextView;

import app.user.UserInfo;
import app.callback.ActivityCallback;
import app.controller.ActivityController;
import app.earnings.ui.AlertDialogHelper;
import app.ui.action.DialogAction;
import app.listener.OnItemClickListener;
import app.passage.ConfigHolder;
import app.pay.CommonDefaults;
import app.pay.UserSession;
import com.melnelia.belralor.ui.base.BaseActivity;
import com.melnelia.belralor.ui.settings.AboutActivity;
import com.melnelia.belralor.ui.settings.AdviseActivity;
import com.melnelia.belralor.ui.settings.SystemSettingActivity;
import com.melnelia.belralor.utils.RRateUtil;

public final class SystemSettingClickListener implements OnItemClickListener {
    public final int mode;
    public final SystemSettingActivity activity;

    public SystemSettingClickListener(SystemSettingActivity systemSettingActivity, int i) {
        this.mode = i;
        this.activity = systemSettingActivity;
    }

    @Override // app.listener.OnItemClickListener
    public final void onItemClick(int i) {
        SystemSettingActivity systemSettingActivity = this.activity;
        switch (this.mode) {
            case 0:
                if (i == 0) {
                    // shouldUpdate decides between the update prompt and a toast saying the app is
                    // already current.
                    if (ConfigHolder.helper.shouldUpdate()) {
                        BaseActivity.showPromptDialog(systemSettingActivity.baseActivity);
                        return;
                    } else {
                        RRateUtil.showToast(systemSettingActivity.activity, "当前已经是最新版本！");
                        return;
                    }
                }
                if (i == 1) {
                    systemSettingActivity.startPage(AboutActivity.class, "sss");
                    return;
                }
                if (i == 2) {
                    RRateUtil.showToast(systemSettingActivity.activity, "数据清理成功！");
                    return;
                }
                // With option 1999, row 3 is the feedback page; without it, row 3 opens the
                // confirm dialog, and only for a signed-in user.
                if (i == 3) {
                    if (ConfigHolder.helper.hasOption1999()) {
                        systemSettingActivity.startPage(AdviseActivity.class, "dd");
                        return;
                    } else {
                        if (UserSession.current.isLoggedIn()) {
                            systemSettingActivity.showConfirmDialog();
                            return;
                        }
                        return;
                    }
                }
                // Row 4 opens the confirm dialog for a signed-in user whatever the option; taps
                // from a signed-out user do nothing.
                if (i == 4 && UserSession.current.isLoggedIn()) {
                    systemSettingActivity.showConfirmDialog();
                    return;
                }
                return;
            default:
                if (i == 0) {
                    UserInfo userAccount = UserSession.current;
                    // A signed-in user gets the sign-out confirmation; a signed-out user goes to
                    // the login flow instead.
                    if (userAccount.isLoggedIn()) {
                        if (!userAccount.isLoggedIn()) {
                            RRateUtil.showToast(systemSettingActivity.activity, "已经退出当前账号！");
                            return;
                        }
                        // setup runs first so that the title and button views can be read; each
                        // view is null-checked, and its text and listener are set only when it is
                        // present.
                        AlertDialogHelper alertDialogHelper = new AlertDialogHelper(systemSettingActivity.baseActivity, 1);
                        alertDialogHelper.setup();
                        TextView textView = (TextView) alertDialogHelper.titleView;
                        if (textView != null) {
                            textView.setText("确定退出当前账号吗?");
                        }
                        // The OK button runs ConfirmClickListener mode 0, which signs out without
                        // clearing the stored lists.
                        ConfirmClickListener confirmClickListener = new ConfirmClickListener(systemSettingActivity, 0);
                        Button button = (Button) alertDialogHelper.positiveButton;
                        if (button != null) {
                            button.setText("确定");
                            alertDialogHelper.positiveListener = confirmClickListener;
                        }
                        DialogAction dialogAction = new DialogAction(15);
                        Button button2 = (Button) alertDialogHelper.cancelButton;
                        if (button2 != null) {
                            button2.setText("取消");
                            alertDialogHelper.negativeListener = dialogAction;
                        }
                        // build creates the dialog from the configured helper, and it is shown at
                        // once.
                        alertDialogHelper.build().show();
                    } else {
                        BaseActivity baseActivity = systemSettingActivity.baseActivity;
                        ActivityController activityController = CommonDefaults.defaultParams;
                        activityController.activity = baseActivity;
                        activityController.requestLogin(false, new ActivityCallback(26, systemSettingActivity));
                    }
                }
                return;
        }
    }
}
