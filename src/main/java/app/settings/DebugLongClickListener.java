/*
 * Long-press handlers for hidden diagnostic actions, chosen by an action code. Code 0 toasts build
 * details. Code 1 flips a flag in the shared CommonConfigManager. Any other code opens the server
 * status page, but only for a VIP session whose debug handler holds certain messages. Every branch
 * returns false, so the long press is not consumed.
 */
package app.settings;

import android.view.View;

import app.passage.ConfigHolder;
import app.pay.DebugState;
import app.pay.PayHandler;
import app.pay.UserSession;

import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.ui.base.BaseActivity;
import com.melnelia.belralor.ui.settings.AboutActivity;
import com.melnelia.belralor.ui.settings.AdviseActivity;
import com.melnelia.belralor.ui.settings.ServerStatActivity;
import com.melnelia.belralor.utils.RRateUtil;

public final class DebugLongClickListener implements View.OnLongClickListener {
    public final int action;
    public final BaseActivity activity;

    public DebugLongClickListener(BaseActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        BaseActivity activity = this.activity;
        switch (this.action) {
            case 0:
                // Any exception, including a ClassCastException when the activity is not an
                // AboutActivity, is printed and swallowed.
                try {
                    AboutActivity parent = ((AboutActivity) activity).aboutActivity;
                    CommonConfigManager config = ConfigHolder.configManager;
                    // With no context the toast shows "1.0". Otherwise it joins package, channel,
                    // version name and version code with dashes, for example "pkg-ch-2.3-45".
                    RRateUtil.showToast(parent, config.getContext() == null ? "1.0" : String.format("%s-%s-%s-%d", config.context.getPackageName(), config.getChannel(), config.getVersionName(), Integer.valueOf(config.getVersionCode())));
                    return false;
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            case 1:
                try {
                    CommonConfigManager config = ConfigHolder.configManager;
                    // The new value is the inverse of isFlag1011On and is stored in groupFlag as
                    // "1" or "0". The toast says whether AD debug mode was switched on or off.
                    boolean newValue = !config.isFlag1011On();
                    config.groupFlag = newValue ? "1" : "0";
                    RRateUtil.showToast(((AboutActivity) activity).aboutActivity, newValue ? "打开AD调试模式" : "关闭AD调试模式");
                    return false;
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            default:
                // Three checks must all pass: the current session is VIP, DebugState's handler is
                // VIP, and pendingMsg contains one of two fixed markers. The cast here assumes the
                // activity is an AdviseActivity.
                if (UserSession.current.isVip()) {
                    PayHandler handler = DebugState.handler;
                    if (handler.isVip() && (handler.pendingMsg.contains("E5R-m6Bi0GF5l-0cRlsXLY") || handler.pendingMsg.contains("T6heEApkLsN0NmTjOyErF0"))) {
                        ((AdviseActivity) activity).startPage(ServerStatActivity.class, "");
                    }
                }
                return false;
        }
    }
}
