// Stand-in for the WeChat Open SDK (com.tencent.mm.opensdk, billing). No WeChat app is here: a pay request is
// answered as WeChat answers a payment its user leaves unpaid. WeChat returns to the app's
// <package>.wxapi.WXPayEntryActivity, whose handleIntent hands the answer (errCode -2) to the app's handler.
package com.tencent.mm.opensdk.openapi;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;

public class IWXAPI {
    static final String ERR_CODE = "_wxapi_baseresp_errcode";
    static final String ERR_STR = "_wxapi_baseresp_errstr";

    public final Context context;
    public final String appId;

    IWXAPI(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    /** Sends the pay request; the answer comes back unpaid to the app's pay entry activity. */
    public boolean sendReq(PayReq req) {
        String pkg = context.getPackageName();
        Intent back = new Intent().setComponent(new ComponentName(pkg, pkg + ".wxapi.WXPayEntryActivity"));
        back.putExtra(ERR_CODE, -2);
        back.putExtra(ERR_STR, "");
        if (!(context instanceof Activity)) {
            back.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(back);
        return true;
    }

    /** Reads WeChat's answer from the intent that opened the entry activity. */
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (intent == null || !intent.hasExtra(ERR_CODE)) {
            return false;
        }
        BaseResp resp = new BaseResp();
        resp.errCode = intent.getIntExtra(ERR_CODE, -1);
        resp.errStr = intent.getStringExtra(ERR_STR);
        handler.onResp(resp);
        return true;
    }
}
