package download;

/**
 * Told by DataLoader when a download has been saved: url and the saved file's name.
 */
public abstract class DownloadListener {
    public abstract void onComplete(String url, String name);
}
