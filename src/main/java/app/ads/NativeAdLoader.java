/*
 * Loads a native express ad into a caller's container, keyed by a config entry. showNativeAd runs
 * its gates in order: emulator, non-empty key, ads enabled, item "1023" not disabled, isUmengMode,
 * and then a minimum interval since the last accepted call. It resolves the key to a unit id
 * through config and creates the TTAdNative if none exists. Then it clears the container and
 * starts an asynchronous load, passing itself to NativeLoadListener, so the fields set here are
 * available to that listener.
 */
package app.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import app.passage.ConfigHolder;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.melnelia.belralor.data.CommonConfigManager;
import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;
import java.util.HashMap;

public final class NativeAdLoader extends BannerAd {
    public int adWidth;
    public TTAdNative adNative;

    public TTNativeExpressAd nativeExpressAd;
    public AdSlot adSlot;
    public long loadTime;

    public boolean loaded;

    /**
     * lastShowTime starts at 0, so for any ordinary interval the first call passes the interval
     * check.
     */
    public NativeAdLoader() {
        super(0);
        container = null;
        unitId = "";
        lastShowTime = 0;
        adNative = null;
        nativeExpressAd = null;
        adSlot = null;
        loadTime = 0;

        loaded = false;
    }

    public boolean showNativeAd(Activity context, FrameLayout container, String strKey) {
        this.activity = context;
        if (CommonConfigManager.isEmulator()) {
            CommonConfigManager.showToast(this.activity,
                    "showNativeAd,IsEmulator->return");
            return false;
        }

        // An empty key cannot name a config entry, so the call stops here.
        if (strKey.isEmpty()) {
            CommonConfigManager.showToast(this.activity,
                    "showNative,strKey=null->return");
            return false;
        }

        CommonConfigManager commonConfig = ConfigHolder.AppConfigHelper;
        if (!commonConfig.IsEnableAd()) {
            CommonConfigManager.showToast(this.activity,
                    "showNative,!IsEnableAd->return");
            return false;
        }
        if (!commonConfig.isItemNotDisabled("1023")) {
            CommonConfigManager.showToast(this.activity,
                    "showNative,!IsEnableNative->return");
            return false;
        }
        if (!commonConfig.isUmengMode()) {
            CommonConfigManager.showToast(this.activity,
                    "showNative,!IsAgreePA->goMain");
            return false;
        }

        // The interval is in milliseconds, and config "1038" gives it in seconds: "3" means 3000
        // ms, while an empty value or "0" falls back to 5000 ms. With "3", a call 2000 ms after
        // the last accepted one returns false and leaves lastShowTime unchanged.
        long currentLong = Calendar.getInstance().getTime().getTime();
        long nInterval = currentLong - this.lastShowTime;
        String strValue1 = commonConfig.getStringConfig("1038");
        int nSecond;
        if (!strValue1.isEmpty() && !"0".equals(strValue1))
            nSecond = Integer.parseInt(strValue1) * 1000; // *1000=ms
        else
            nSecond = 5000;
        if (nInterval < nSecond) {
            CommonConfigManager.showToast(this.activity,
                    "showNative,within interval->return");
            return false;
        } else {
            // lastShowTime moves only on calls that pass, so rejected calls do not extend the
            // wait. It is set before the load starts, so a load that later fails still counts.
            this.lastShowTime = currentLong;
        }

        this.container = container;

        // A width of 600 and a height of 0 are passed as the express size; the toast shows both,
        // for example "showNativeAd[key-600-0]".
        int adWidth = 600;
        int adHeight = 0;

        CommonConfigManager.showToast(this.activity,
                String.format("showNativeAd[%s-%d-%d]",strKey, adWidth, adHeight));

        this.adWidth = adWidth;

        // The key names a config entry, and that entry's value is the unit id sent as the code id.
        String strValue= commonConfig.getConfigValue(strKey);
        this.unitId = strValue;

        if (this.adNative == null)
            this.adNative = TTAdSdk.getAdManager().createAdNative(this.activity);

        String codeId = this.unitId;
        // With a null container the method still returns true but sends no request, and
        // lastShowTime has already moved.
        if (this.container != null) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("fVal0,", 1);
            MobclickAgent.onEventObject(this.activity, "ad_native_req", params);
            // Earlier views are removed before the new load, so the container does not keep the
            // previous ad.
            this.container.removeAllViews();
            // the slot is rebuilt when the code id changes, and reused otherwise
            if (this.adSlot == null || !codeId.equals(this.adSlot.getCodeId())) {
                this.adSlot = new AdSlot.Builder()
                        .setCodeId(codeId)
                        .setSupportDeepLink(commonConfig.isFlag1060On())
                        .setAdCount(1)
                        .setExpressViewAcceptedSize(this.adWidth, adHeight)
                        .build();
            }
            // A reused slot keeps the width from the call that built it.
            this.adNative.loadNativeExpressAd(this.adSlot, new NativeLoadListener(this));
        }

        return true;
    }
}
