// Stand-in for the GroMore ad SDK constants com.bytedance.msdk.api.v2.GMAdConstant.
package com.bytedance.msdk.api.v2;

public final class GMAdConstant {
    public enum AdIsReadyStatus {
        AD_IS_READY, AD_IS_NOT_READY, AD_IS_EXPIRED
    }
}
