package app.event;

/** Told when a config refresh (DownloadManager.request) has finished: onComplete(url, fileName). */
public abstract class Callback {
    public abstract void onComplete(String url, String fileName);
}
