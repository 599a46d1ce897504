package com.melnelia.belralor.wxapi;

import android.app.Activity;
import android.os.Bundle;

import app.pay.DebugState;
import app.pay.PayHandler;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat pay returns here with its answer: paid (errCode 0) is reported with sendPayOk, anything else
 * with sendCancelMsg; then the page closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        PayHandler handler = DebugState.instance;
        handler.postLog("WxPayResult:" + resp.errCode);
        if (resp.errCode == 0) {
            handler.sendPayOk();
        } else {
            handler.sendCancelMsg();
        }
    }
}
