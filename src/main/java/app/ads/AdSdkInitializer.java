/*
 * Configures and starts the ad SDK once per process: initSdk takes the app id from the shared
 * config holder, builds a TTAdConfig with fixed app settings and passes it to TTAdSdk.init
 * together with an SdkInitCallback. The static sdkInitialized flag makes every later call do
 * nothing.
 */
package app.ads;

import android.content.Context;

import app.passage.ConfigHolder;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.melnelia.belralor.data.CommonConfigManager;

/**
 * 广告SDK初始化类
 * 负责整个广告SDK的初始化配置
 */
public abstract class AdSdkInitializer {
    public static boolean sdkInitialized;
    
    /**
     * 初始化广告SDK
     * @param context 应用上下文
     */
    public static void initSdk(Context context) {
        // The flag is set right after TTAdSdk.init returns, whatever SdkInitCallback later
        // reports, so a failed init is not attempted again through this method.
        if (!sdkInitialized) {
            String channel = CommonConfigManager.channelName;
            CommonConfigManager config = ConfigHolder.AppConfigHelper;
            config.context = context;
            String APP_ID=config.getAdAppId();
            TTAdConfig.Builder builder = new TTAdConfig.Builder()
                    .appId(APP_ID)
                    .appName("养老金计算器")
                    .titleBarTheme(1)
                    .useTextureView(true)
                    .allowShowNotify(true);
            config.context = context;
            // Config item 1011 controls SDK debug mode: when it is on, the builder gets
            // debug(true).
            int flag = config.isFlag1011On() ? 1 : 0;
            // 如果需要初始化异步, 则需要自行调用TTAdConfig.Builder().asyncInit(true)进行配置
            TTAdSdk.init(context,
                    builder.debug(flag==1)
                            .directDownloadNetworkType(4, 3, 5, 6)
                            .supportMultiProcess(false)
                            .needClearTaskReset()
                            .asyncInit(false)
                            .build()
                    , new SdkInitCallback());
            sdkInitialized = true;
        }
    }
}
