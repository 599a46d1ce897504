package app.common;

import android.app.Activity;

import app.pay.DebugState;
import app.pay.PayHandler;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Numbered action. 18: the shared default kept for the loading dialog; 28: the pay request after a
 * prepay id arrives: a WeChat pre-order goes to WeChat pay, whose answer comes back to
 * wxapi.WXPayEntryActivity (an Alipay order is already with Alipay's PayTask).
 */
public final class Action implements Runnable {
    public static Action shared;

    public final int kind;
    public Activity activity;

    public Action(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 28 || activity == null) {
            return;
        }
        PayHandler handler = DebugState.instance;
        if (!"wx".equals(handler.payChannel)) {
            return;
        }
        PayReq req = new PayReq();
        req.prepayId = handler.prepayId;
        req.packageValue = "Sign=WXPay";
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        WXAPIFactory.createWXAPI(activity, null).sendReq(req);
    }
}
