/*
 * Writes a fixed text into a ServerStatActivity's content view when run; host.target must be that
 * activity, or the cast throws.
 */
package com.melnelia.belralor.ui.settings;

import app.ui.action.ActivityCallback;

public final class ServerStatUpdater implements Runnable {
    public final ActivityCallback host;
    public final String content;

    public ServerStatUpdater(ActivityCallback activityCallback, String string2) {
        this.host = activityCallback;
        this.content = string2;
    }

    @Override
    public final void run() {
        ServerStatActivity serverStatActivity = (ServerStatActivity) this.host.target;
        // This touches a view, so it has to run on the thread that owns that view.
        serverStatActivity.mTvContent.setText(this.content);
    }
}
