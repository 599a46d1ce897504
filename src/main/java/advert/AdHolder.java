package advert;

import android.app.Activity;

/**
 * Holds the activity the ad code shows on; SplashActivity sets it first.
 */
public final class AdHolder {
    public static final AdHolder instance = new AdHolder();

    public Activity activity;
}
