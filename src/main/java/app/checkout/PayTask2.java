package app.checkout;

import android.app.Activity;

import app.pay.DebugState;
import app.pay.PayHandler;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Alipay steps of the VIP page. 0 (UI thread): note the pre-order request for the URL in data.
 * 1 (worker thread): pay the order string in data with Alipay's PayTask; "9000" means paid and is
 * reported with sendPayOk, anything else with sendCancelMsg.
 */
public class PayTask2 implements Runnable {
    public final String data;
    public final int mode;

    public PayTask2(String data, int mode) {
        this.data = data;
        this.mode = mode;
    }

    @Override
    public void run() {
        PayHandler handler = DebugState.instance;
        switch (mode) {
            case 0:
                handler.postLog("AliPrePay:" + data);
                break;
            default:
                Activity activity = (Activity) PayHolder.holder.secondary;
                Map<String, String> result = new PayTask(activity).payV2(data, true);
                String status = result.get("resultStatus");
                handler.postLog("AliPayResult:" + status);
                if ("9000".equals(status)) {
                    handler.sendPayOk();
                } else {
                    handler.sendCancelMsg();
                }
                break;
        }
    }
}
