/*
 * Carries one deferred step for a PayHandler. Mode 0 copies fields of a purchase record into the
 * handler and schedules a tab refresh; any other mode writes the text to the debug log and shows
 * it as a toast on the handler's activity.
 */
package app.pay;

import android.util.Log;

import com.melnelia.belralor.MainApplication;
import com.melnelia.belralor.data.CommonConfigManager;

/**
 * Runs on the UI thread for the PayHandler. 0: apply the saved purchase record
 * "ck;pay;uid;type;expire;amount;channel;prepay;ts;order;" read from &lt;uid&gt;.dat; 1: log a message.
 */
public final class PayHandlerTask implements Runnable {
    public final PayHandler handler;
    public final String data;
    public final int mode;

    public PayHandlerTask(PayHandler handler, String data, int mode) {
        this.handler = handler;
        this.data = data;
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                String[] parts = data.trim().split(";");
                // Ten or more fields are needed, starting with ck and pay in any case; fields 2, 7
                // and 8 are not read here.
                if (parts.length <= 9 || !parts[0].equalsIgnoreCase("ck") || !parts[1].equalsIgnoreCase("pay")) {
                    handler.postLog("###LoadPayResult Invalid result[" + data + "]");
                    return;
                }
                handler.setChargeType(parts[3]);
                handler.vipExpireDate = parts[4];
                handler.payAmount = parts[5];
                handler.payChannel = parts[6];
                handler.orderNo = parts[9];
                // The refresh is scheduled only after every field is set.
                MainApplication.scheduleTabRefresh();
                break;
            default:
                Log.d("PayHandler", data);
                CommonConfigManager.showToast(handler.activity, data);
                break;
        }
    }
}
