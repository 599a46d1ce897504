package app.event;

/**
 * Told when a config refresh (DownloadManager.request) has finished: onComplete(url, fileName).
 * The same callback as download.DownloadListener, under the name the pay code uses.
 */
public abstract class Callback extends download.DownloadListener {
}
