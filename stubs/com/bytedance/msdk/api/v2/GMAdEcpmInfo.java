// Stand-in for the GroMore ad SDK class GMAdEcpmInfo (eCPM of the shown ad).
package com.bytedance.msdk.api.v2;

public class GMAdEcpmInfo {
    public String getAdNetworkRitId() { return ""; }

    public String getAdnName() { return "placeholder"; }

    public String getPreEcpm() { return "0"; }
}
