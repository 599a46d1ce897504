/*
 * Prepares process-wide state on launch: it sets the static instance and context, hands the
 * application to shared singletons, and fills them from bundled asset files. These are tip and
 * common passages, the id list from config entry 1020, and area data, loaded before Umeng
 * pre-initialisation and, in Umeng mode, tracing and other SDKs. Each asset is read whole and
 * passed through ConfigStorage.decode; the common and area files also pass through
 * decodeConfigValue when their expected separator is absent. After carriage returns are dropped,
 * lines starting with "//" or lacking the separator are skipped, and read failures are printed
 * while loading moves on.
 */
package com.melnelia.belralor;

import passage.AreaManager;
import passage.CalculatorHolder;
import app.passage.ConfigHolder;
import app.passage.DownloadHolder;
import app.passage.DownloadManager;
import app.passage.InsuranceHolder;
import app.passage.LoanCalculator;
import app.passage.Passage;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;

import androidx.appcompat.app.AppCompatDelegate;

import app.ads.AdSdkInitializer;
import radio.RadioLifecycleCallbacks;

import com.melnelia.belralor.data.CommonConfigManager;
import com.umeng.commonsdk.UMConfigure;

import tracking.ActivityTracker;

import java.io.InputStream;
import java.util.LinkedList;
import java.util.Vector;

import startup.ActivityInitHelper;

import support.ConfigStorage;

public class MainApplication extends Application {
    public static MainApplication instance;
    public static MainActivity mainActivity;

    /**
     * Does nothing until MainActivity.onCreate has set mainActivity; otherwise posts a TabSyncTask
     * 500 ms later. new Handler() binds to the calling thread's looper, so this must be called
     * from a thread that has one, such as the main thread.
     */
    public static void scheduleTabRefresh() {
        MainActivity mainActivity = MainApplication.mainActivity;
        if (mainActivity == null) {
            return;
        }

        Handler handler = new Handler();
        Runnable task = new TabSyncTask(mainActivity);
        handler.postDelayed(task, 500L);
    }

    public static LinkedList activities;
    /**
     * getActivity returns this unchanged; MainActivity.onCreate is one place that sets it.
     */
    public static Activity currentActivity;

    public static Activity getActivity() {
        return currentActivity;
    }

    public static Context appContext;

    public static Context getContext() {
        return appContext;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.registerActivityLifecycleCallbacks(ActivityTracker.create());
        instance = this;
        appContext = this.getApplicationContext();

        MainApplication.activities = new LinkedList();
        this.registerActivityLifecycleCallbacks(new RadioLifecycleCallbacks());

        Vector downloadTasks = DownloadManager.tasks;
        DownloadManager downloadManager = DownloadHolder.instance;
        downloadManager.context = this;
        downloadManager.initialize();
        downloadManager.start();

        // init config
        String channel = CommonConfigManager.channel;
        CommonConfigManager config = ConfigHolder.instance;
        // The config must get its context before getContext is checked; each of the two passage
        // loaders below is skipped when it is null, and both append to the same passages vector.
        config.context = this;
        Context context = config.getContext();
        Vector passages = config.passages;
        if (context != null) {
            try (InputStream is = config.context.getResources().getAssets().open("passage/tip.dat")) {
                byte[] buffer = new byte[is.available()];
                is.read(buffer);
                String data = ConfigStorage.decode(buffer).replace("\r", "");
                if (data.contains("\n")) {
                    String[] lines = data.split("\n");
                    for (int i = 0; i < lines.length; i++) {
                        String line = lines[i];
                        // tip.dat lines have the form key;title;value, and text without any
                        // newline is ignored. split drops trailing empty fields, so "k;t;" yields
                        // two parts and is skipped, and fields past the third are dropped. Only
                        // the title is trimmed, so " A; Rent ;x" gives key " A", title "Rent" and
                        // value "x". A tip is appended only when findTip finds none or one with an
                        // empty title, so an existing titled tip is kept.
                        if (line.indexOf("//") != 0 && line.contains(";")) {
                            String[] parts = line.split(";");
                            if (parts.length > 2) {
                                String key = parts[0];
                                String title = parts[1].trim();
                                Passage existing = config.findTip(key);
                                if (existing == null || existing.title.isEmpty()) {
                                    Passage passage = new Passage();
                                    passage.title = title;
                                    passage.key = key;
                                    passage.value = parts[2];
                                    passages.add(passage);
                                }
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        if (config.getContext() != null) {
            try (InputStream is = config.context.getResources().getAssets().open("passage/common.dat")) {
                byte[] buffer = new byte[is.available()];
                is.read(buffer);
                String raw = ConfigStorage.decode(buffer);
                // Decoded text without any ";" is taken as still encoded. Unlike tips, a titled
                // passage found by findPassage is overwritten in place with the new title, key and
                // value; when none is found or its title is empty, a fresh Passage is appended and
                // the untitled one stays in the vector.
                String data = (!raw.contains(";") ? config.decodeConfigValue(raw) : raw).replace("\r", "");
                if (data.contains("\n")) {
                    String[] lines = data.split("\n");
                    for (int i = 0; i < lines.length; i++) {
                        String line = lines[i];
                        if (line.indexOf("//") != 0 && line.contains(";")) {
                            String[] parts = line.split(";");
                            if (parts.length > 2) {
                                String key = parts[0];
                                String title = parts[1].trim();
                                Passage passage = config.findPassage(key);
                                if (passage == null || passage.title.isEmpty()) {
                                    passage = new Passage();
                                    passages.add(passage);
                                }
                                passage.title = title;
                                passage.key = key;
                                passage.value = parts[2];
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // Expands "a-b" ranges and comma-separated values into the id list.
        String idConfig = config.getStringConfig("1020");
        if (idConfig != null && !idConfig.isEmpty()) {
            // For example "1,3-5,8" adds 1, 3, 4, 5 and 8, "3-5" alone adds 3, 4 and 5, and "7"
            // adds 7. A range whose start exceeds its end adds nothing, and "5-" splits to one
            // part and adds "5". Empty items between commas are skipped, and plain items are added
            // untrimmed. Range bounds are trimmed and must parse as integers, since parseInt is
            // called outside any try.
            boolean hasComma = idConfig.contains(",");
            Vector configIds = CommonConfigManager.configIds;
            if (hasComma) {
                String[] items = idConfig.split(",");
                for (int i = 0; i < items.length; i++) {
                    if (!items[i].isEmpty()) {
                        String item = items[i];
                        if (item.contains("-")) {
                            String[] range = item.split("-");
                            if (range.length > 1) {
                                String start = range[0].trim();
                                String end = range[1].trim();
                                int from = Integer.parseInt(start);
                                int to = Integer.parseInt(end);
                                for (; from <= to; from++) {
                                    configIds.add(String.format("%d", Integer.valueOf(from)));
                                }
                            } else {
                                configIds.add(range[0]);
                            }
                        } else {
                            configIds.add(item);
                        }
                    }
                }
            } else if (idConfig.contains("-")) {
                String[] range = idConfig.split("-");
                if (range.length > 1) {
                    String start = range[0].trim();
                    String end = range[1].trim();
                    int from = Integer.parseInt(start);
                    int to = Integer.parseInt(end);
                    for (; from <= to; from++) {
                        configIds.add(String.format("%d", Integer.valueOf(from)));
                    }
                } else {
                    configIds.add(range[0]);
                }
            } else {
                configIds.add(idConfig);
            }
        }

        LoanCalculator calculator = CalculatorHolder.instance;
        calculator.context = this;
        calculator.loadConfig();

        // init umeng sdk
        CommonConfigManager umengConfig = ConfigHolder.instance;
        umengConfig.context = this;
        if (umengConfig.getContext() != null) {
            // Pre-initialisation runs only with a context, with SDK logging off, encryption on and
            // the channel taken from the config.
            UMConfigure.setLogEnabled(false);
            UMConfigure.setEncryptEnabled(true);
            String umengChannel = umengConfig.getUmengChannel();
            UMConfigure.preInit(umengConfig.context, "YOUR_UMENG_APP_KEY", umengChannel);
        }

        AreaManager areaManager = InsuranceHolder.instance;
        areaManager.context = this;
        try (InputStream is = getResources().getAssets().open("passage/area.dat")) {
            int len = is.available();
            // area.dat is processed only when available() reports at least one byte. Each kept
            // line goes to parseArea with its index in the split array, which also counts skipped
            // comment and blank lines, so the index is the line's 0-based position in the file.
            if (len >= 1) {
                byte[] buffer = new byte[len];
                is.read(buffer);
                String data = ConfigStorage.decode(buffer);
                if (!data.contains(";")) {
                    String channelName = CommonConfigManager.channel;
                    data = umengConfig.decodeConfigValue(data);
                }
                String text = data.replace("\r", "");
                if (text.contains("\n")) {
                    String[] lines = text.split("\n");
                    for (int i = 0; i < lines.length; i++) {
                        String line = lines[i];
                        if (line != null && !line.isEmpty() && line.indexOf("//") != 0 && line.contains(";")) {
                            areaManager.parseArea(i, line);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try (InputStream is = ((Context) areaManager.context).getResources().getAssets().open("passage/area_num.dat")) {
            int len = is.available();
            if (len >= 1) {
                byte[] buffer = new byte[len];
                is.read(buffer);
                String data = ConfigStorage.decode(buffer);
                // area_num.dat is treated as encoded when it lacks "#", and its lines are kept
                // when they contain "," rather than ";" before going to parseAreaNumber with the
                // same raw line index.
                if (!data.contains("#")) {
                    String channelName = CommonConfigManager.channel;
                    data = ConfigHolder.instance.decodeConfigValue(data);
                }
                String text = data.replace("\r", "");
                if (text.contains("\n")) {
                    String[] lines = text.split("\n");
                    int length = lines.length;
                    for (int i = 0; i < length; i++) {
                        String line = lines[i];
                        if (line != null && !line.isEmpty() && line.indexOf("//") != 0 && line.contains(",")) {
                            areaManager.parseAreaNumber(i, line);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try (InputStream is = ((Context) areaManager.context).getResources().getAssets().open("passage/shengyu.dat")) {
            int len = is.available();
            if (len >= 1) {
                byte[] buffer = new byte[len];
                is.read(buffer);
                String data = ConfigStorage.decode(buffer);
                // shengyu.dat follows the area.dat rules, with ";" as both the encoding test and
                // the line filter, and feeds parseShengyu.
                if (!data.contains(";")) {
                    String channelName = CommonConfigManager.channel;
                    data = ConfigHolder.instance.decodeConfigValue(data);
                }
                String text = data.replace("\r", "");
                if (text.contains("\n")) {
                    String[] lines = text.split("\n");
                    for (int i = 0; i < lines.length; i++) {
                        String line = lines[i];
                        if (line != null && !line.isEmpty() && line.indexOf("//") != 0 && line.contains(";")) {
                            areaManager.parseShengyu(i, line);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        CommonConfigManager config1 = ConfigHolder.instance;
        // In Umeng mode, auto tracing and third-party SDKs start on every device, while the ad SDK
        // and ActivityInitHelper start only when isEmulator is false.
        if (config1.isUmengMode()) {
            config1.startAutoTrace();
            config1.initThirdPartySdks();

            if (!CommonConfigManager.isEmulator()) { // 防止模拟器使用sdk
                AdSdkInitializer.initSdk(this);
                ActivityInitHelper.init(appContext);
            }
        }
    }

    static {
        // Runs once when the class loads, before onCreate: enables AppCompat vector drawables from
        // resources, then loads the native library MyColorData. If that library cannot be loaded,
        // System.loadLibrary throws and the application class fails to initialise.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        System.loadLibrary("MyColorData");
    }
}
