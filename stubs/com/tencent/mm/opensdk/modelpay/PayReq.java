// Stand-in for the WeChat Open SDK (com.tencent.mm.opensdk): a WeChat pay request, the fields the app fills.
package com.tencent.mm.opensdk.modelpay;

public class PayReq {
    public String prepayId;
    public String packageValue;
    public String timeStamp;
}
