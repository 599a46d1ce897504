package app.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import app.analytics.Analytics;
import app.passage.ConfigHolder;
import com.melnelia.belralor.data.CommonConfigManager;

/**
 * Shared gate for ad managers. It stores the activity and container, then checks config.
 */
public abstract class BaseAdManager{
    public String codeId = "";
    /** Unit id of the GroMore request (SplashAdController). */
    public String unitId = "";
    public Activity activity;
    public FrameLayout container;

    /**
     * A null argument returns false before anything is stored, so earlier values stay. The checks
     * run in order: emulator, IsEnableAd, item "1021", then isUmengMode. The first failure shows
     * a toast and returns false.
     */
    public boolean checkAdPreconditions(Activity activity, FrameLayout frameLayout) {
        if(activity == null || frameLayout == null)
            return false;
        this.activity = activity;
        this.container = frameLayout;

        if (CommonConfigManager.isEmulator()){
            CommonConfigManager.showToast(this.activity,
                    "showSplash,IsEmulator->goMain");
            return false;
        }

        CommonConfigManager commonConfig = ConfigHolder.AppConfigHelper;
        if(!commonConfig.IsEnableAd()){
            CommonConfigManager.showToast(this.activity,
                    "showSplash,!IsEnableAd->goMain");
            return false;
        }

        if(!commonConfig.isItemNotDisabled("1021")) {
            CommonConfigManager.showToast(this.activity,
                    "showSplash,!IsEnableSplash->return");
            return false;
        }

        if(!commonConfig.isUmengMode()){
            CommonConfigManager.showToast(this.activity,
                    "showSplash,!IsAgreePA->goMain");
            return false;
        }

        return true;
    }

    /** The activity the ad shows on. */
    public Activity getContext() {
        return activity;
    }

    public void logEvent(String eventName){
        Analytics.logEvent(this.activity, eventName);
    }
}
