/*
 * Posted by MainApplication.scheduleTabRefresh to re-check MainActivity's current tab button and
 * rerun that tab fragment's permission check.
 */
package com.melnelia.belralor;

public final class TabSyncTask implements Runnable {
    public final MainActivity activity;

    public TabSyncTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MainActivity activity = this.activity;
        activity.radioButtons.get(activity.currentTab).setChecked(true);
        activity.fragments[activity.currentTab].checkPermissions();
    }
}
