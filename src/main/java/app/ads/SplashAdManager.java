/*
 * Shows the launch splash ad and then leaves for MainActivity. checkAdPreconditions runs the base
 * gates, reads the code id from config "1101" and resets the per-show flags. It creates the static
 * TTAdNative on first use, sizes the slot from the display, and starts a load with a timeout from
 * config "1039". SplashLoadListener then shows the ad or calls goMain. goMain starts MainActivity,
 * clears the container and finishes the splash activity, unless its flags tell it to return early.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import app.passage.ConfigHolder;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.melnelia.belralor.MainActivity;
import com.melnelia.belralor.data.CommonConfigManager;

import java.lang.ref.WeakReference;

public final class SplashAdManager extends BaseAdManager {
    public boolean reduced;
    public static TTAdNative splashAdNative;
    public CSJSplashAd splashAd;
    /**
     * The container is static so that SplashLoadListener can reach it through the class; each call
     * replaces it.
     */
    public static FrameLayout splashContainer;
    public boolean fallbackToMain;
    /**
     * Guards the static splashAdNative, so it is created only on the first call, from that call's
     * context.
     */
    public static boolean adNativeCreated = false;

    @Override
    public final boolean checkAdPreconditions(Activity context, FrameLayout frameLayout) {
        if (!super.checkAdPreconditions(context, frameLayout)) {
            return false;
        }
        CommonConfigManager.showToast(activity, "showOpenScreenAd[1101]");

        CommonConfigManager commonConfig = ConfigHolder.AppConfigHelper;
        codeId = commonConfig.getConfigValue("1101");
        this.reduced = false;
        fallbackToMain = false;
        splashContainer = frameLayout;

        if (!adNativeCreated) {
            splashAdNative = TTAdSdk.getAdManager().createAdNative(context);
            adNativeCreated = true;
        }
        logEvent("ad_splash_req");
        CommonConfigManager.showToast(activity, "showSplash");
        // Reset before each load; goMain reads this flag only when fallbackToMain is set.
        OaidProvider.getInstance().initialized = false;
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);

        float density = activity.getResources().getDisplayMetrics().density;
        // A density of 0 or less is treated as 1, so the divisions below stay valid.
        if (density <= 0) {
            density = 1;
        }
        // Width is converted to dp and rounded by adding 0.5: 1080 px at density 3 gives 360.5,
        // which is used as the express width, while imageWidth stays in pixels.
        float bannerWidth = activity.getResources().getDisplayMetrics().widthPixels / density + 0.5f;
        int imageWidth = activity.getApplicationContext().getResources().getDisplayMetrics().widthPixels;

        // 获取屏幕高度
        float screenHeight = activity.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
        // 获取状态栏高度
        int resourceId = activity.getApplicationContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            // The status bar height is added to the reported height; for example, 2340 px plus 63
            // px gives 2403 px.
            screenHeight += activity.getApplicationContext().getResources().getDimensionPixelSize(resourceId);
        }
        // The height is converted the same way: 2403 px at density 3 gives 801.5, and the cast
        // makes it 801.
        float bannerHeight = (int) (screenHeight / ((activity.getResources().getDisplayMetrics().density > 0) ? activity.getResources().getDisplayMetrics().density : 1.f) + 0.5f);
        int imageHeight = (int) screenHeight;

        if (reduced) {
            // Both heights are scaled to four fifths, so 801 becomes 640.8 and 2403 becomes 1922.
            bannerHeight = bannerHeight * 4.f / 5.f;
            imageHeight = (int) (imageHeight * 4 / 5.f);
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId) // 广告位id
                .setSupportDeepLink(commonConfig.isFlag1060On())
                .setExpressViewAcceptedSize(bannerWidth, bannerHeight)
                .setImageAcceptedSize(imageWidth, imageHeight)
                .build();

        SplashOptions options = new SplashOptions();
        options.activityRef = new WeakReference<>(activity);
        options.fallbackToMain = fallbackToMain;

        // The load timeout is in milliseconds from config "1039", and any value below 1 falls back
        // to 7000.
        int intSplashTimeSL = commonConfig.getIntConfig("1039");
        if (intSplashTimeSL < 1)
            intSplashTimeSL = 7000;

        splashAdNative.loadSplashAd(adSlot, new SplashLoadListener(this, options), intSplashTimeSL);
        return true;
    }

    public void goMain(){
        if(false == CommonConfigManager.isEmulator()){
            // On a non-emulator, a set SingletonFlag returns early without navigating; on an
            // emulator these checks are skipped and the method navigates.
            if( SingletonFlag.getInstance().initialized ){
                return;
            }
            boolean oaidReady = OaidProvider.getInstance().initialized;
            // When fallbackToMain is set, a ready OAID state keeps the user on the splash;
            // otherwise the method shows a toast and navigates.
            if (fallbackToMain) {
                if (oaidReady) {
                    return;
                }
                CommonConfigManager.showToast(activity, "物料不支持点睛，直接返回到主界面");
            }
        }
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        // container is the frame stored by the base precondition check, cleared before the
        // activity finishes.
        if(container != null) container.removeAllViews();
        activity.finish();
    }
}
