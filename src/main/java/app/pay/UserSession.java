package app.pay;

import app.net.SocketSession;
import app.user.UserInfo;

public abstract class UserSession {
    public static final UserInfo current;

    static {
        UserInfo user = new UserInfo();
        user.pendingMsg = "";
        user.socketClient = new SocketSession(13);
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
        current = user;
    }

}
