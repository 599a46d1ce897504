package app.passage;

import android.content.Context;

import com.melnelia.belralor.data.CommonConfigManager;

import java.io.File;
import java.io.FileInputStream;
import java.util.Vector;

import config.DownloadCallback;
import files.FileStore;
import support.ConfigStorage;
import util.AppPaths;

/**
 * The remote config: common.dat fetched from the config server into the app's files folder, in
 * the bundled file's "key;title;value[;alternateValue]" lines. A channel item ("key_channel")
 * of the remote file wins over every local item; a plain remote key wins over the plain local
 * key only. Without a server (FileStore.serverHost() empty) nothing is fetched and the bundled
 * config stands.
 */
public class DownloadManager {
    public static final Vector tasks = new Vector();
    public static final Vector pendingTasks = tasks;
    public static final Vector blockedNames = new Vector();
    public static final Vector remoteItems = new Vector();
    public Context context;

    public static final String FILE_NAME = "common.dat";

    /** Reads the config fetched by an earlier run, if any. */
    public void initialize() {
        loadRemote();
    }

    /** Fetches the current config from the server. */
    public void start() {
        if (context == null) {
            return;
        }
        FileStore.download(configUrl(), FILE_NAME, new DownloadCallback(this, null, 0));
    }

    public static String configUrl() {
        return "https://www.config-host.example/config/belralor/common_" + ConfigHolder.instance.getVersionName() + ".txt";
    }

    /** Fetches the config again and then runs callback (app.event.Callback). */
    public static void request(Object callback) {
        FileStore.download(configUrl(), FILE_NAME, new DownloadCallback(DownloadHolder.instance, callback, 1));
    }

    /** Replaces remoteItems with the lines of the fetched file. */
    public synchronized void loadRemote() {
        AppPaths.prepare();
        File file = new File(AppPaths.dir, FILE_NAME);
        if (!file.exists()) {
            return;
        }
        try {
            FileInputStream is = new FileInputStream(file);
            byte[] buffer = new byte[(int) file.length()];
            int read = is.read(buffer);
            is.close();
            if (read < 1) {
                return;
            }
            String data = ConfigStorage.decode(buffer);
            if (!data.contains(";")) {
                data = ConfigHolder.instance.decodeConfigValue(data);
            }
            Vector items = new Vector();
            String[] lines = data.replace("\r", "").split("\n");
            for (int i = 0; i < lines.length; i++) {
                String line = lines[i];
                if (line.indexOf("//") != 0 && line.contains(";")) {
                    String[] parts = line.split(";");
                    if (parts.length > 2) {
                        Passage item = new Passage();
                        item.key = parts[0].trim();
                        item.id = item.key;
                        item.title = parts[1].trim();
                        item.value = parts[2];
                        item.alternateValue = parts.length > 3 ? parts[3] : "";
                        items.add(item);
                    }
                }
            }
            synchronized (remoteItems) {
                remoteItems.clear();
                remoteItems.addAll(items);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static Passage find(String key) {
        synchronized (remoteItems) {
            for (int i = 0; i < remoteItems.size(); i++) {
                Passage item = (Passage) remoteItems.get(i);
                if (key.equalsIgnoreCase(item.key)) {
                    return item;
                }
            }
        }
        return null;
    }

    /** True when the remote config has the channel item of key. */
    public static boolean contains(String key) {
        return getItem(key) != null;
    }

    /** The channel item of key ("key_channel"). */
    public static Passage getItem(String key) {
        return find(CommonConfigManager.appendSuffix(key));
    }

    public static String getValue(String key) {
        Passage item = getItem(key);
        return item == null ? "" : item.value;
    }

    /** The plain remote item of key. */
    public static Passage getRemote(String key) {
        return find(key);
    }
}
