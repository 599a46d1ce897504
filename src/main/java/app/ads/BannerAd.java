/*
 * Base class for banner ads that decides whether a banner may be shown. showBanner runs a chain of
 * checks against the shared config and returns false at the first one that fails, with a toast
 * naming the reason. When all checks pass, it records the activity, the container and the show
 * time, and subclasses such as ExpressBanner then use them to request and place the ad.
 */
package app.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import app.passage.ConfigHolder;

import com.melnelia.belralor.data.CommonConfigManager;

import analytics.Analytics;

import java.util.Calendar;

public abstract class BannerAd  {


    public Activity activity;
    /** 广告容器视图，用于承载广告内容 */
    public FrameLayout container;
    /** 上一次显示广告的时间戳，用于控制显示频率 */
    public long lastShowTime;
    /** 广告单元ID */
    public String unitId;

    public BannerAd() {
        container = null;
        lastShowTime = 0;
        unitId = "";
    }

    /**
     * Unlike the no-argument constructor, this one leaves every field at its Java default, so
     * unitId starts as null rather than an empty string.
     */
    public BannerAd(int i) {}

    /** The activity the banner shows on. */
    public Activity getContext() {
        return activity;
    }

    /** 记录广告相关事件和数据 */
    public void logEvent(String eventName) {
        Analytics.onEvent(activity, eventName);
    }

    /**
     * 显示广告
     * @param activity 当前Activity
     * @param container 广告容器
     * @param strKey 配置Key
     * @param pixelHeight 广告高度（像素）
     */
    public boolean showBanner(Activity activity, FrameLayout container,
                              String strKey,int pixelHeight) {
        if (activity == null|| container == null){
            return false;
        }
        // The activity is stored before the remaining checks run, so it is updated even when
        // showBanner later returns false.
        this.activity = activity;
        //检测是否IsEmulator
        if(CommonConfigManager.isEmulator()){
            CommonConfigManager.showToast(activity,"showBanner,IsEmulator->return");
            return false;
        }
        // A null strKey throws here, while an empty one is reported and rejected.
        if(strKey.isEmpty() )
        {
            CommonConfigManager.showToast(activity,"showBanner,strKey=null->return");
            return false;
        }
        //检测是否启用广告
        CommonConfigManager cch=ConfigHolder.AppConfigHelper;
        if(!cch.IsEnableAd())
        {
            CommonConfigManager.showToast(activity,"showBanner,!IsEnableAd->return");
            return false;
        }
        //广告未开启的不执行
        if (!cch.isItemNotDisabled("1022")){
            CommonConfigManager.showToast(activity,"showBanner,!IsEnableBanner->return");
            return false;
        }
        //检测PA的合规情况
        if (!cch.isUmengMode())
        {
            CommonConfigManager.showToast(activity,"showBanner,!IsAgreePA->goMain");
            return false;
        }
        //检测是否到了显示时机
        long currentTime= Calendar.getInstance().getTime().getTime();
        long left = currentTime-lastShowTime;
        String pInterval=cch.getStringConfig("1038");
        long interval=5000;
        if(!pInterval.isEmpty() && !pInterval.equals("0"))
            interval=Integer.parseInt(pInterval)*1000;
        if(left < interval)
        {
            CommonConfigManager.showToast(activity,"showBanner,within interval->return");
            return false;
        }
        // lastShowTime changes only after every check has passed, so rejected calls do not restart
        // the interval.
        lastShowTime = currentTime;
        this.container = container;
        return true;
    }
}
