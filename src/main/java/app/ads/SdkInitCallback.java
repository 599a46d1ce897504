package app.ads;

import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Receives the ad SDK's init result: success only calls isInitSuccess and ignores its answer, and
 * fail ignores the code and message.
 */
public final class SdkInitCallback implements TTAdSdk.InitCallback {
    @Override
    public void success() {
        // SDK 初始化成功
        TTAdSdk.isInitSuccess();
    }

    @Override
    public void fail(int code, String msg) {
        // SDK 初始化失败
    }
}
