package com.blankj.utilcode.util;

import com.melnelia.belralor.MainApplication;

/**
 * The app's own UI-refresh task (not the blankj library): 1 after the config loads, 2 after
 * MainActivity starts, 3 after logout, 6 after a pay message. Each re-syncs the current tab.
 */
public final class a_2 implements Runnable {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        MainApplication.scheduleTabRefresh();
    }
}
