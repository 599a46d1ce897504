/*
 * Handles the result of the WeChat authorization. On success it builds a semicolon-separated user
 * record from the returned map, encodes it and saves it to adconfig_usr_reply.dat. It then applies
 * the plain record to the current user on the UI thread, requests a refresh that reloads the
 * cached pay result, sends a "user" message if the user is logged in, reports success and can open
 * the VIP screen. On error or cancel it reports failure, closes the progress dialog and shows a
 * toast.
 */
package app.pay;

import android.app.Activity;
import android.app.ProgressDialog;

import app.controller.ActivityController;
import app.net.SocketSession;
import app.passage.ConfigHolder;
import app.passage.DownloadManager;
import util.AppPaths;
import app.user.UserInfo;

import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.ui.base.BaseActivity;
import com.melnelia.belralor.ui.open_vip.OpenVIPActivity;
import com.melnelia.belralor.utils.RRateUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.SocializeUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

public final class WeChatLoginListener implements UMAuthListener {

    public final ActivityController uiHolder;
    public final LoginResultCallback resultCallback;
    public final boolean openVipOnSuccess;

    public WeChatLoginListener(ActivityController uihelper, LoginResultCallback onResult, boolean bUserVip) {
        this.uiHolder = uihelper;
        this.resultCallback = onResult;
        this.openVipOnSuccess = bUserVip;
    }


    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        ActivityController uiHolder = this.uiHolder;
        CommonConfigManager.showToast((Activity) uiHolder.activity, "微信登陆成功");

        UserInfo ouser = UserSession.current;
        ouser.setLoading(false);
        // The id is openid, falling back to unionid when openid is missing or empty.
        String s = getMapValue("openid", "unionid", data);

        String icon = getMapValue("profile_image_url","iconurl", data);
        String uname = getMapValue("screen_name","name", data);

        // Record layout is id;timestamp;name;icon;unionid;country;province;city;gender; and uses
        // the user's timestamp from before this login.
        String userData = String.format("%s;" +
                        "%d;" +
                        "%s;" +
                        "%s;" +
                        "%s;" +
                        "%s;" +
                        "%s;" +
                        "%s;" +
                        "%s;",
                s, ouser.timestamp, uname, icon,
                getMapValue("unionid","uid",data),
                getMapValue("country","",data),
                getMapValue("province","",data),
                getMapValue("city","",data),
                getMapValue("gender","",data));

        // If encoding with the package name returns empty, the plain record is kept.
        String encoded1 = ConfigHolder.AppConfigHelper.EncodeString(ConfigHolder.AppConfigHelper.getPackageName(), userData);
        if (!encoded1.isEmpty())
            userData = encoded1;

        if (userData.isEmpty())
            userData = " ";

        try {
            AppPaths.ensureDir();
            byte[] bytes = userData.getBytes();
            File file = new File(AppPaths.dataDir, "adconfig_usr_reply.dat");
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(bytes, 0, bytes.length);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The file keeps the encoded form, while UiTask always gets the plain, ';'-separated form.
        if (!userData.contains(";")) {
            userData = ConfigHolder.AppConfigHelper.decodeConfigValue(userData);
        }
        ((Activity) ouser.activity).runOnUiThread(new UiTask(userData, 0));

        UserInfo v2User = UserSession.current;
        CommonConfigManager configHelper = ConfigHolder.AppConfigHelper;
        boolean isUmengMode = configHelper.isUmengMode();
        if (isUmengMode) {
            String lastLogin = configHelper.readPref("LastLogin");
            // LastLogin is written only when it is missing or empty, so the first login date is
            // kept.
            if (lastLogin == null || lastLogin.isEmpty()) {
                String todayDate = CommonConfigManager.getTodayDate();
                configHelper.saveConfig("LastLogin", todayDate);
            }
        }

        // The refresh callback reloads the cached pay result once the download request completes.
        DownloadManager.request(new RefreshCallback(0));
        if (v2User.isLoggedIn()) {
            String uid = (String) v2User.uid;
            String nick = v2User.getNickName();
            String iconUrl = v2User.isLoggedIn() ? (String) v2User.iconUrl : "";
            long j = v2User.timestamp;
            // Without a uid no user message is sent, though the result callback still reports
            // success.
            if (!uid.isEmpty()) {
                String cmd = String.format("%S;user;%s;%d;%s;%s;%s;%s;%s;%s;%s;%s;%s;%s;",
                        "ck", uid, j,
                        nick, iconUrl,
                        v2User.unionId, v2User.country, v2User.province, v2User.city,
                        v2User.gender, configHelper.getChannel(),
                        configHelper.getVersionName(),
                        configHelper.readPref("FirstSign"));
                // The user object is both the holder of the pending message and the listener
                // passed to connect.
                v2User.pendingMsg = cmd;
                ((SocketSession) v2User.socketClient).connect(v2User);
            }
        }

        LoginResultCallback callback = resultCallback;
        if (callback != null) {
            callback.onResult(true);
        }
        if (openVipOnSuccess) {
            BaseActivity.startActivityWithId((Activity) uiHolder.activity, OpenVIPActivity.class, "sss");
        }
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        // Both failure paths report false before closing the dialog and showing their own toast.
        if (resultCallback != null) {
            resultCallback.onResult(false);
        }
        SocializeUtils.safeCloseDialog((ProgressDialog) this.uiHolder.progressDialog);
        RRateUtil.showToast((Activity) this.uiHolder.activity, "微信登陆失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
        if (resultCallback != null) {
            resultCallback.onResult(false);
        }
        SocializeUtils.safeCloseDialog((ProgressDialog) this.uiHolder.progressDialog);
        RRateUtil.showToast((Activity) this.uiHolder.activity, "微信登陆取消");
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {

    }


    /**
     * Returns key1's value, or key2's when key1 is missing or empty and key2 is non-empty, and
     * never returns null. For example, with no openid and unionid "u1" it returns "u1", and a
     * missing country with key2 "" gives "".
     */
    public static String getMapValue(String key1, String key2, Map<String, String> map) {
        String ret = map.get(key1);
        if (ret == null || ret.isEmpty()) {
            if (!key2.isEmpty()) {
                ret = map.get(key2);
            }
        }

        if (ret == null)
            return "";
        return ret;
    }
}
