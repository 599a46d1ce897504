package config;

import app.passage.DownloadManager;
import download.DownloadListener;

/**
 * Told when the remote config has been saved: the manager reads it again, then the callback
 * runs. kind 0: a web.Callback (or none); 1: an app.event.Callback.
 */
public final class DownloadCallback extends DownloadListener {
    public final DownloadManager manager;
    public final Object callback;
    public final int kind;

    public DownloadCallback(DownloadManager manager, Object callback, int kind) {
        this.manager = manager;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onComplete(String url, String name) {
        if (manager != null) {
            manager.loadRemote();
        }
        if (callback == null) {
            return;
        }
        switch (kind) {
            case 0:
                ((web.Callback) callback).onCallback(url, name);
                break;
            default:
                ((app.event.Callback) callback).onComplete(url, name);
                break;
        }
    }
}
