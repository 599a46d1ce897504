package app.controller;

import android.app.Activity;
import android.app.ProgressDialog;

import app.pay.LoginResultCallback;
import app.pay.UserSession;
import app.pay.WeChatLoginListener;

import com.melnelia.belralor.ui.base.BaseActivity;
import com.melnelia.belralor.ui.open_vip.OpenVIPActivity;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.SocializeUtils;

/**
 * The login/VIP controller shared by all screens (CommonDefaults.defaultParams). Callers set activity
 * to the current screen before each call. Login is WeChat sign-in through Umeng; the answer goes to
 * WeChatLoginListener.
 */
public class ActivityController {
    public final int kind;
    public final boolean flag;
    public Activity activity;
    public ProgressDialog progressDialog;

    public ActivityController(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    /** Starts WeChat sign-in; callback hears the outcome, and the VIP page opens after success if asked. */
    public void requestLogin(boolean openVipAfter, final LoginResultCallback callback) {
        Activity host = this.activity;
        if (host == null) {
            return;
        }
        UserSession.current.setLoading(true);
        progressDialog = new ProgressDialog(host);
        progressDialog.setMessage("正在登录...");
        progressDialog.show();
        LoginResultCallback done = new LoginResultCallback() {
            @Override
            public void onResult(boolean success) {
                SocializeUtils.safeCloseDialog(progressDialog);
                if (!success) {
                    // The sign-in no longer runs; a cancelled one keeps an earlier logout.
                    UserSession.current.loading = false;
                }
                if (callback != null) {
                    callback.onResult(success);
                }
            }
        };
        UMShareAPI.get(host).getPlatformInfo(host, SHARE_MEDIA.WEIXIN, new WeChatLoginListener(this, done, openVipAfter));
    }

    /** Opens the VIP purchase page; a logged-out user signs in first and the page opens afterwards. */
    public void launch() {
        if (activity == null) {
            return;
        }
        if (!UserSession.current.isLoggedIn()) {
            requestLogin(true, null);
            return;
        }
        BaseActivity.startActivityWithId(activity, OpenVIPActivity.class, "sss");
    }

    public void start() {
        launch();
    }

    public void show() {
        launch();
    }

    /** Renewal for a timed VIP: the purchase page. */
    public void showPrompt() {
        launch();
    }
}
