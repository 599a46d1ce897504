package app.user;

import android.app.Activity;

import app.net.SocketSession;
import app.pay.DebugState;
import app.pay.ServerMsgListener;
import app.passage.ConfigHolder;
import util.AppPaths;
import app.tasks.TaskRunnable;

import com.melnelia.belralor.data.CommonConfigManager;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The signed-in user (WeChat sign-in through Umeng). One object for the whole app:
 * UserSession.current, and UserSession.instance under the name login.LoginSession.
 * The login record is the line "openid;ts;name;icon;unionid;country;province;city;gender;",
 * kept in adconfig_usr_reply.dat.
 */
public class UserInfo implements ServerMsgListener {

    public Activity activity;
    public SocketSession socketClient;

    public String uid, nickName, iconUrl, unionId, country, province, city, gender;
    public long timestamp;
    /** Message sent to the server as soon as the socket connects ("ck;user;..."). */
    public String pendingMsg;

    public boolean loggedIn;
    /** Set once a login record has been applied. */
    public boolean infoLoaded;
    public boolean loading;
    /** The user chose "退出登录": the cached record is not used until the next sign-in. */
    public boolean clickLogout;

    // The same values under the names the settings and feedback screens read; refresh() keeps them in step.
    public String userId, nick, avatarUrl, idStr;
    public Long uin;
    public boolean loaded;

    public final boolean isLoggedIn() {
        return loggedIn;
    }

    public final boolean isLogin() {
        return loggedIn;
    }

    public final String getNickName() {
        return nickName;
    }

    /** The avatar: its URL, or the default head image's name while there is none. */
    public final String getHeadImg() {
        return iconUrl.isEmpty() ? "icon_headimg" : iconUrl;
    }

    /** VIP state lives in the PayHandler. */
    public final boolean isVip() {
        return DebugState.instance.isVip();
    }

    /**
     * true while a sign-in runs; false when the sign-in answered with the user's data, which ends an
     * earlier "退出登录".
     */
    public final void setLoading(boolean loading) {
        this.loading = loading;
        if (!loading) {
            ConfigHolder.instance.saveConfig("isClickLogout", "0");
            setClickLogout(false);
        }
    }

    /** Reads a login record line. */
    public final void applyUserData(String data) {
        if (data == null) {
            return;
        }
        String[] parts = data.trim().split(";");
        if (parts.length < 1 || parts[0].isEmpty()) {
            return;
        }
        uid = parts[0];
        if (parts.length > 1) {
            try {
                timestamp = Long.parseLong(parts[1].trim());
            } catch (NumberFormatException e) {
                timestamp = 0L;
            }
        }
        nickName = part(parts, 2, nickName);
        iconUrl = part(parts, 3, "");
        unionId = part(parts, 4, "");
        country = part(parts, 5, "");
        province = part(parts, 6, "");
        city = part(parts, 7, "");
        gender = part(parts, 8, "");
        infoLoaded = true;
        refresh();
    }

    private static String part(String[] parts, int i, String dflt) {
        return i < parts.length ? parts[i] : dflt;
    }

    /** Writes the user's login record to adconfig_usr_reply.dat, encoded as at sign-in. */
    public final void save() {
        if (uid.isEmpty()) {
            return;
        }
        String line = String.format("%s;%d;%s;%s;%s;%s;%s;%s;%s;", uid, timestamp, nickName, iconUrl,
                unionId, country, province, city, gender);
        CommonConfigManager config = ConfigHolder.instance;
        String encoded = config.EncodeString(config.getPackageName(), line);
        if (!encoded.isEmpty()) {
            line = encoded;
        }
        try {
            AppPaths.ensureDir();
            byte[] bytes = line.getBytes();
            try (FileOutputStream fos = new FileOutputStream(new File(AppPaths.dataDir, "adconfig_usr_reply.dat"))) {
                fos.write(bytes, 0, bytes.length);
                fos.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Recomputes the login state from the loaded record and the logout choice. */
    public final void refresh() {
        loggedIn = infoLoaded && !uid.isEmpty() && !clickLogout;
        loaded = infoLoaded;
        userId = uid;
        idStr = uid;
        nick = nickName;
        avatarUrl = iconUrl;
        uin = timestamp;
    }

    public final void setClickLogout(boolean clickLogout) {
        this.clickLogout = clickLogout;
        refresh();
    }

    /** Signs out. byClick: the user asked for it, which is remembered across starts (pref isClickLogout). */
    public final void logout(boolean byClick) {
        if (byClick) {
            ConfigHolder.instance.saveConfig("isClickLogout", "1");
        }
        clickLogout = byClick;
        infoLoaded = false;
        nickName = "未登录";
        uid = "";
        iconUrl = "";
        timestamp = 0L;
        unionId = "";
        country = "";
        province = "";
        city = "";
        gender = "";
        pendingMsg = "";
        refresh();
    }

    @Override
    public void onServerMsg(String msg) {
        // The server's answer to "ck;user" carries nothing the client uses.
    }

    @Override
    public void onConnectChanged(boolean connected) {
        if (connected && !pendingMsg.isEmpty()) {
            new Thread(new TaskRunnable(17, socketClient, pendingMsg, false)).start();
            pendingMsg = "";
        }
    }
}
