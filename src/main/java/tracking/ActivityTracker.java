/*
 * Keeps MainApplication.activities in step with the live activities through lifecycle callbacks.
 * Each activity is added on create and removed on destroy; the other callbacks do nothing.
 */
package tracking;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.melnelia.belralor.MainApplication;

/**
 * Keeps MainApplication.activities: an activity joins the list when created and leaves it when
 * destroyed.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static ActivityTracker create() {
        return new ActivityTracker();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The contains check keeps an activity from being listed twice; a null list means nothing
        // is tracked.
        if (MainApplication.activities != null && !MainApplication.activities.contains(activity)) {
            MainApplication.activities.add(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (MainApplication.activities != null) {
            // Removes only this instance; one that was never added is simply not found.
            MainApplication.activities.remove(activity);
        }
    }
}
