/*
 * Runs one of two click actions on a BaseActivity, chosen by type, using text either as an ad id
 * or as a dialog message. Types 0 and 1 behave the same: they pass text to showAdWithId, set the
 * activity's ad flags and hide its ad views. Type 2 and any other value show a MessageDialog on
 * hostActivity with text as the message, and differ only in the DialogAction code given to the
 * confirm button.
 */
package app.ui.action;

import android.view.View;

import com.melnelia.belralor.ui.base.BaseActivity;

import app.earnings.ui.MessageDialog;

/**
 * 控件绑定动作的统一点击监听器
 * <p>
 * 主要处理以下事件：
 * <ul>
 *     <li>上报事件并关闭广告区域</li>
 *     <li>弹出消息对话框</li>
 * </ul>
 */
public final class TextClickListener implements View.OnClickListener{
    public final int type;
    public final BaseActivity activity;
    public final String text;

    /**
     * 构造参数
     * @param activity 发生点击事件的 activity
     * @param txt 事件名或消息内容
     * @param type 点击的是什么
     */
    public TextClickListener(BaseActivity activity, String txt, int type) {
        this.type = type;
        this.activity = activity;
        this.text = txt;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                // adCloseView is hidden without a null check, so it must exist; the container and
                // the banner layout may be null.
                activity.showAdWithId(text);
                activity.adSuppressed = true;
                activity.bannerVisible = false;
                activity.adCloseView.setVisibility(View.GONE);
                if (activity.adContainer != null) {
                    activity.adContainer.setVisibility(View.GONE);
                }
                if (activity.adBannerLayout != null) {
                    activity.adBannerLayout.setVisibility(View.GONE);
                }
                break;
            case 1:
                activity.showAdWithId(text);
                activity.adSuppressed = true;
                activity.bannerVisible = false;
                activity.adCloseView.setVisibility(View.GONE);
                if (activity.adContainer != null) {
                    activity.adContainer.setVisibility(View.GONE);
                }
                if (activity.adBannerLayout != null) {
                    activity.adBannerLayout.setVisibility(View.GONE);
                }
                break;
            case 2:
                // create is called only after the title, message and confirm listener have all
                // been set on the dialog.
                MessageDialog mkDialog = new MessageDialog(activity.hostActivity);
                mkDialog.showTitle();
                mkDialog.setMessage(text);
                mkDialog.setConfirmListener(new DialogAction(3));
                mkDialog.create().show();
                break;
            default:
                MessageDialog mkDialog2 = new MessageDialog(activity.hostActivity);
                mkDialog2.showTitle();
                mkDialog2.setMessage(text);
                mkDialog2.setConfirmListener(new DialogAction(4));
                mkDialog2.create().show();
                break;
        }
    }
}
