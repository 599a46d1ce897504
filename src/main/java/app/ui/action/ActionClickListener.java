/*
 * Dispatches a click to one of several actions chosen by the type fixed at construction. Type 0
 * records privacy consent and starts the SDKs, and type 1 counts a review and may open the store
 * page. Types 2 and 3 report the upgrade choice, with 3 also opening a download link, and any
 * other value opens the reward video page. Configuration is read and written through the shared
 * ConfigHolder.instance, which other classes also use.
 */
package app.ui.action;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.melnelia.belralor.MainApplication;
import com.melnelia.belralor.ad.RewardVideoActivity;
import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.ui.base.BaseActivity;
import com.umeng.commonsdk.UMConfigure;

import app.ads.AdSdkInitializer;
import analytics.Analytics;
import app.passage.ConfigHolder;
import startup.ActivityInitHelper;

/**
 * 页面绑定动作的统一点击监听器
 * <p>
 * 主要处理以下事件：
 * <ul>
 *     <li>点击同意，提交授权结果并完成初始化</li>
 *     <li>点击评论，跳转到应用商店</li>
 *     <li>点击取消升级，上报事件</li>
 *     <li>点击升级，打开下载地址</li>
 *     <li>其他，打开激励视频页面</li>
 * </ul>
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value other than 0 to 3 falls to the reward video branch.
     */
    public final int type;
    /**
     * Used to start pages and make SDK calls; only branch 1 checks it for null.
     */
    public final Activity activity;

    /**
     * 构造参数
     * @param activity 发生点击事件的 activity
     * @param type 点击的是什么
     */
    public ActionClickListener(Activity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Activity act = activity;
        switch (type) {
            case 0: {
                // The consent flag, config value and grant result are all recorded before
                // initThirdPartySdks and the later ad SDK and activity setup run.
                BaseActivity.privacyDialogShown = true;
                Analytics.onEvent(MainApplication.getContext(), "PA_Click_agree");
                CommonConfigManager config = ConfigHolder.instance;
                config.setValue("UMint", String.valueOf(2));
                UMConfigure.submitPolicyGrantResult(act, true);

                config.initThirdPartySdks();
                config.setUmengFirstSign();
                // 首次签名尚未记录时写入
                if (config.isSignRecordEnabled()) {
                    String sign = config.getValue("FirstSign");
                    if (sign == null || sign.isEmpty()) {
                        config.setValue("FirstSign", CommonConfigManager.createSignValue());
                    }
                }
                AdSdkInitializer.initSdk(act);
                ActivityInitHelper.init(act);
                break;
            }
            case 1: {
                CommonConfigManager config = ConfigHolder.instance;
                // 增加评论次数
                config.addPinLunCount(true);
                if (act != null) {
                    // The review count is added even when act is null; the store page opens only
                    // when isChinaBrandDevice returns true.
                    boolean shouldOpenPage = config.isChinaBrandDevice();
                    if (shouldOpenPage) {
                        Uri uri = Uri.parse("market://details?id=com.melnelia.belralor");// id为包名
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        try {
                            act.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            }
            case 2:
                Analytics.onEvent(act, "upgrade_click_cancel");
                break;
            case 3: {
                Analytics.onEvent(act, "upgrade_click_ok");
                String cfg = ConfigHolder.instance.getStringConfig("1072");
                String url = "https://www.appmaker.example/download/ck.apk";
                // The configured value replaces the default download link unless it is empty or
                // equals auto in any letter case, so AUTO also keeps the default.
                if (!cfg.isEmpty() && !cfg.equalsIgnoreCase("auto")) {
                    url = cfg;
                }
                Intent intent = new Intent();
                intent.setData(Uri.parse(url));
                intent.setAction(Intent.ACTION_VIEW);
                act.startActivity(intent);
                break;
            }
            default:
                // Reached for type 4 and for every other value not handled above.
                BaseActivity.startActivityWithId(act, RewardVideoActivity.class, "dd");
        }
    }
}
