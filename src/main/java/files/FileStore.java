package files;

import android.content.Context;

import app.net.DataLoader;
import download.DownloadListener;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import util.AppPaths;

import java.io.File;

/**
 * File helper: paths of the app's files, system services, and downloads.
 */
public class FileStore {
    /**
     * The setting that points downloads at a server: system property "belralor.config.host"
     * (e.g. "http://127.0.0.1:8080") replaces the scheme and host of every download URL. When
     * it is empty no request is made, as if the server were absent.
     */
    public static String serverHost() {
        return System.getProperty("belralor.config.host", "");
    }

    /**
     * url with its scheme and host replaced by the server that the system property setting names
     * (belralor.config.host, belralor.stats.host, belralor.report.host); "" when the setting is
     * unset, and then nothing is to be contacted.
     */
    public static String serverUrl(String setting, String url) {
        String host = System.getProperty(setting, "");
        if (host == null || host.isEmpty()) {
            return "";
        }
        int start = url.indexOf("://");
        int path = start < 0 ? 0 : url.indexOf('/', start + 3);
        return host + (path < 0 ? "" : url.substring(path));
    }

    /** Path of a cached file in AppPaths.dataDir. */
    public static String read(String name) {
        AppPaths.ensureDir();
        return new File(AppPaths.dataDir, name).getPath();
    }

    public static String getPath(String name) {
        return read(name);
    }

    /** Path of a downloaded file in AppPaths.dir. */
    public static String localPath(String name) {
        AppPaths.prepare();
        return new File(AppPaths.dir, name).getPath();
    }

    public static Object getSystemService(Context context, String name) {
        return context.getSystemService(name);
    }

    /**
     * Fetches url in the background and saves the body as AppPaths.dir/name; DataLoader then
     * tells the listener. Failures are not reported.
     */
    public static void download(String url, String name, DownloadListener listener) {
        String target = serverUrl("belralor.config.host", url);
        if (target.isEmpty()) {
            return;
        }
        try {
            new OkHttpClient().newCall(new Request.Builder().url(target).build())
                    .enqueue(new DataLoader(listener, url, name, 0, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
