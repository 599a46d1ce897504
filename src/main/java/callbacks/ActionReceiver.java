package callbacks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.melnelia.belralor.ui.base.BaseActivity;

/**
 * Registered by every BaseActivity for "receiver_action_finish_vip": kind 1 closes the page that
 * registered it once the VIP flow says so.
 */
public final class ActionReceiver extends BroadcastReceiver {
    public final int kind;
    public final BaseActivity activity;

    public ActionReceiver(int kind, BaseActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (this.kind == 1 && "receiver_action_finish_vip".equals(intent.getAction())) {
            this.activity.finish();
        }
    }
}
