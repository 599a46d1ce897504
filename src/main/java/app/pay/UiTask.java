/*
 * Runnable for the UI thread that applies a semicolon-separated user record to the user captured
 * at construction and then schedules a tab refresh. Mode 0 only applies the data, while any other
 * mode also saves the user; the constructor's two branches are identical.
 */
package app.pay;

import app.user.UserInfo;

import com.melnelia.belralor.MainApplication;

public final class UiTask implements Runnable {
    public final UserInfo user;
    public final String data;
    public final int mode;

    public UiTask(String str, int mode) {
        this.mode = mode;
        switch (mode) {
            case 0:
                this.user = UserSession.current;
                this.data = str;
                break;
            default:
                this.user = UserSession.current;
                this.data = str;
                break;
        }
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.user.applyUserData(this.data);
                MainApplication.scheduleTabRefresh();
                break;
            default:
                this.user.applyUserData(this.data);
                this.user.save();
                MainApplication.scheduleTabRefresh();
                break;
        }
    }
}
