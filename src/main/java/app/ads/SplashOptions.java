package app.ads;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Options of one splash request: the splash activity and whether to fall back to main.
 */
public final class SplashOptions {
    public WeakReference<Activity> activityRef;
    public boolean fallbackToMain;
}
