package login;

import app.user.UserInfo;

/**
 * The user object under the name the splash screen uses (UserSession.instance); all of it is
 * UserInfo.
 */
public final class LoginSession extends UserInfo {
}
