package app.passage;

/**
 * Holds the one DownloadManager.
 */
public final class DownloadHolder {
    public static DownloadManager instance = new DownloadManager();
}
