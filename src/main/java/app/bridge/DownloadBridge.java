package app.bridge;

/**
 * Hands ad download progress on to native code. downloadState: 0 idle, 2 active, 3 paused,
 * 4 failed, 5 finished, 6 installed. No native library of this tree registers these methods.
 */
public final class DownloadBridge {
    public int downloadState;

    public native void callNativeOnIdle();

    public native void callNativeOnDownloadActive(long totalBytes, long currBytes, String fileName, String appName);

    public native void callNativeOnDownloadPaused(long totalBytes, long currBytes, String fileName, String appName);

    public native void callNativeOnDownloadFailed(long totalBytes, long currBytes, String fileName, String appName);

    public native void callNativeOnDownloadFinished(long totalBytes, String fileName, String appName);

    public native void callNativeOnInstalled(String fileName, String appName);
}
