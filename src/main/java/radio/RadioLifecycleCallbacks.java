/*
 * Tracks the front activity in MainApplication.currentActivity: it is set on create and on each
 * resume, and cleared on destroy.
 */
package radio;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.melnelia.belralor.MainApplication;

/**
 * Keeps MainApplication.currentActivity: the activity in front, cleared when it is destroyed.
 */
public final class RadioLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        MainApplication.currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        MainApplication.currentActivity = activity;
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
        // The identity check keeps a destroyed background activity from clearing a newer one
        // already in front; after B resumes over A, destroying A leaves B in place.
        if (MainApplication.currentActivity == activity) {
            MainApplication.currentActivity = null;
        }
    }
}
