/*
 * Receives the splash load and render results for SplashAdManager. A rendered ad is stored on the
 * manager and shown in the static splash container. It gets a listener that calls goMain when the
 * splash closes. A load or render failure shows the SDK message as a toast and calls goMain, so
 * failures hand off just as a close does.
 */
package app.ads;

import util.StringUtil;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.melnelia.belralor.data.CommonConfigManager;

public final class SplashLoadListener implements TTAdNative.CSJSplashAdListener {
    public CSJSplashAd.SplashAdListener listener;

    public final SplashAdManager splashAdManager;

    public SplashLoadListener(SplashAdManager splashAdManager, SplashOptions options) {
        this.splashAdManager = splashAdManager;
    }

    @Override
    public void onSplashRenderSuccess(CSJSplashAd ad) {
        // A null ad returns without storing or showing anything.
        if (ad == null) {
            return;
        }
        CommonConfigManager.showToast(splashAdManager.activity, "onSplashRenderSuccess");

        splashAdManager.splashAd = ad;
        if (splashAdManager.reduced) {
            throw null;
        }
        // Close or skip leaves the splash for main.
        ad.setSplashAdListener(listener = (splashAd, closeType) -> splashAdManager.goMain());
        ad.showSplashView(SplashAdManager.splashContainer);
    }

    @Override
    public void onSplashLoadSuccess() {}

    @Override
    public void onSplashLoadFail(CSJAdError error) {
        String msg = StringUtil.concat("onSplashLoadFail:[", error.getMsg(), "]");
        CommonConfigManager.showToast(splashAdManager.activity, msg);
        splashAdManager.goMain();
    }

    @Override
    public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
        String msg = StringUtil.concat("onSplashRenderFail:[", error.getMsg(), "]");
        CommonConfigManager.showToast(splashAdManager.activity, msg);
        splashAdManager.goMain();
    }
}
