// Stand-in for the WeChat Open SDK (com.tencent.mm.opensdk): the answer WeChat hands back to the app.
package com.tencent.mm.opensdk.modelbase;

public class BaseResp {
    /** 0 paid, -1 failed, -2 left by the user. */
    public int errCode;
    public String errStr;
}
