package user;

import app.pay.UserSession;
import app.user.UserInfo;

/** The one user object (UserSession.current), under the name the ranking screens use. */
public abstract class UserInfoHolder {
    public static final UserInfo instance = UserSession.current;
}
