/*
 * Builds one LoginSession at class load with logged-out defaults: a placeholder nickname, empty
 * strings, a zero timestamp and a new socket session. It calls refresh and publishes the same
 * object as both current and instance.
 */
package app.pay;

import app.user.UserInfo;

import login.LoginSession;

/** Holds the one user object, under both names the app uses. */
public abstract class UserSession {
    public static final UserInfo current;
    public static final LoginSession instance;

    static {
        LoginSession user = new LoginSession();
        user.pendingMsg = "";
        user.socketClient = new endDate.SocketSession(13);
        user.loggedIn = false;
        user.nickName = "未登录";
        user.uid = "";
        user.iconUrl = "";
        user.timestamp = 0L;
        user.infoLoaded = false;
        user.unionId = "";
        user.country = "";
        user.province = "";
        user.city = "";
        user.gender = "";
        user.refresh();
        instance = user;
        current = user;
    }

}
