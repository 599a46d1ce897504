/*
 * Resolves the app's configuration items and keeps preference-backed counters and flags. A key is
 * looked up first among DownloadManager overrides, then in localItems under the key plus a channel
 * suffix, then in DownloadManager's remote list, then in localItems under the plain key. The typed
 * getters and flag checks build on that chain. Startup counters and one-shot markers live in the
 * "Config_file" shared preferences through saveConfig and readPref. Ad gating combines the debug
 * state, the startup rules of items 1014 to 1017 and an emulator probe over system properties, and
 * that probe also picks between a Passage's value and alternateValue.
 */
package com.melnelia.belralor.data;

import config.AppConfigHelper;
import app.passage.DownloadManager;
import app.passage.Passage;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;

import com.baidu.mobstat.d;
import com.baidu.mobstat.d0_2;
import com.baidu.mobstat.e1_2;
import com.baidu.mobstat.k2_2;
import com.baidu.mobstat.k_2;
import com.baidu.mobstat.n_2;
import com.baidu.mobstat.q_2;
import com.baidu.mobstat.r1_2;
import com.baidu.mobstat.w1_2;
import com.baidu.mobstat.w_2;
import com.baidu.mobstat.z1_2;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.melnelia.belralor.MainApplication;
import com.melnelia.belralor.utils.RRateUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import files.FileStore;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Random;
import java.util.Vector;

import app.pay.DebugState;

public class CommonConfigManager {
    /**
     * Filled lazily by getContext; methods that read this field directly rather than calling
     * getContext see null until some earlier call has filled it.
     */
    public Context context;
    /**
     * Passage items searched case-insensitively by findItemWithSuffix (suffixed key) and
     * findLocalItem (plain key); the first match wins, so later duplicates are never returned.
     */
    public final Vector localItems = new Vector();
    /**
     * Overwritten by isFlag1011On from item 1011; a "1" here or in groupFlag turns that check on.
     */
    public String debugFlag = "";
    public String groupFlag = "";
    /**
     * Cached by getChannel from item 1001, or "MyChannel"; appendSuffix reads this field directly,
     * so keys carry no suffix until it has been set.
     */
    public static String channel = "";
    /**
     * Searched by IsInBlockList only after DownloadManager.blockedNames has no match.
     */
    public static final Vector extraBlockedNames = new Vector();
    /**
     * Added to the base rate by getScaledRatio at the given index; an index past the twelve
     * entries adds nothing.
     */
    public final float[] versionOffsets = {0.0F, 0.73F, 0.787F, 0.79F, 0.835F, 0.88F, 0.885F, 0.937F, 1.04F, 1.08F, 1.13F, 0.0F};
    public static long lastStartupTime = 0L;
    /** localItems under the name MainApplication fills it by. */
    public final Vector passages = localItems;
    /** Ids expanded from config 1020 at start: the passages left out of the lists. */
    public static final Vector configIds = new Vector();
    /**
     * Other names of channel, as its value when the class loads (callers read them only to
     * load the class).
     */
    public static String channelName = channel;
    public static String TAG = channel;
    public static String tag = channel;
    public static String configTag = channel;
    public static String configName = channel;
    public static String configKey = channel;
    public static String configValue = channel;
    public static String configData = channel;
    public static String currentConfig = channel;
    public static String channelAppFlag = channel;
    public static String SWITCH_SHOW_SMALL_VIDEO_AD = channel;

    /**
     * These three run in native code; decodeConfigValue and checkPackageValid pass them
     * getPackageName's result.
     */
    public native String DecodeString(String packageName, String text);

    public native String EncodeString(String packageName, String text);

    public native boolean IsValidPack(String packageName);

    /**
     * True on the first case-insensitive match; a non-empty list with a null packageName throws
     * NullPointerException at the comparison.
     */
    public static boolean IsInBlockList(String packageName) {
        int index = 0;
        while (true) {
            Vector blockedNames = DownloadManager.blockedNames;
            if (index >= blockedNames.size()) {
                break;
            }
            // Case is ignored, so "Com.Example.App" matches "com.example.app".
            if (packageName.equalsIgnoreCase((String) blockedNames.get(index))) {
                return true;
            }
            index++;
        }
        Vector extraNames = extraBlockedNames;
        if (extraNames == null) {
            return false;
        }
        int extraIndex = 0;
        while (extraIndex < extraNames.size()) {
            if (!packageName.equalsIgnoreCase((String) extraNames.get(extraIndex))) {
                extraIndex++;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Shown only when a context is given and AppConfigHelper reports debug mode.
     */
    public static void showToast(Context context, String message) {
        if (context != null && AppConfigHelper.instance.isDebugMode()) {
            RRateUtil.showToastIfActivity(context, message);
        }
    }

    // Detects an emulator from its system properties.
    public static boolean IsEmulator() {
        try {
            // All three properties must come back non-null for a true result, and then any one
            // sign is enough. Example: hardware "goldfish" gives true; hardware "qcom", an empty
            // ro.kernel.qemu and model "Pixel" give false. Lookup failures come back as "", which
            // counts as non-null.
            String s = getSystemProperty("ro.hardware");
            if(s != null) {
                boolean contains = s.contains("goldfish");
                s = getSystemProperty("ro.kernel.qemu");
                if(s == null) {
                    return false;
                }
                boolean isQemu = s.length() > 0;
                String model = getSystemProperty("ro.product.model");
                if(model == null) {
                    return false;
                }
                return isQemu || contains || model.equals("sdk");
            }
            return false;
        }
        catch(Exception e) {
            return false;
        }
    }

    // Reads a value through the hidden android.os.SystemProperties API.
    public static String getSystemProperty(String propName) {
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            // get is a static method, so the receiver passed to invoke is ignored; any reflection
            // failure yields "" rather than null.
            return (String) systemProperties.getMethod("get", String.class).invoke(systemProperties, propName);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Falls back to "1.0" both without a context and when the package lookup throws.
     */
    public final String getVersionName() {
        if (getContext() == null) {
            return "1.0";
        }
        try {
            return this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionName;
        }
        catch(Exception e) {
            e.printStackTrace();
            return "1.0";
        }
    }

    /**
     * Zero-padded year-month-day text from the Date getters, which count years from 1900 and
     * months from 0; checkStartupCondition parses item 1015 in this same pattern.
     */
    public static String getTodayDate() {
        Date date = Calendar.getInstance().getTime();
        return String.format("%d-%02d-%02d", (date.getYear() + 1900), (date.getMonth() + 1), date.getDate());
    }

    /**
     * Without a context the write is silently skipped; exceptions are printed and swallowed.
     */
    public final void saveConfig(String key, String value) {
        try {
            Context context = getContext();
            if (context == null) {
                return;
            }
            // Mode 0 is private; commit writes synchronously, so a following readPref sees the new
            // value.
            SharedPreferences.Editor edit = context.getSharedPreferences("Config_file", 0).edit();
            edit.putString(key, value);
            edit.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A missing key, a missing context and any exception all give "", which callers treat as zero
     * or unset.
     */
    public final String readPref(String str) {
        try {
            Context context = getContext();
            if (context == null) {
                return "";
            }
            return context.getSharedPreferences("Config_file", 0).getString(str, "");
        }
        catch(Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Gives 1 without a context but 0 when the lookup throws; the result names the per-version
     * Startup key that recordStartup and checkStartupCondition share.
     */
    public final int getVersionCode() {
        Context context = getContext();
        if (context == null) {
            return 1;
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception pe) {
            pe.printStackTrace();
            return 0;
        }
    }

    /**
     * "" without a context or when the package is not found; this feeds the native decode and
     * validity checks.
     */
    public final String getPackageName() {
        Context context = getContext();
        if (context == null) {
            return "";
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            return packageManager.getPackageInfo(context.getPackageName(), 0).packageName;
        } catch (PackageManager.NameNotFoundException ex) {
            ex.printStackTrace();
            return "";
        }
    }

    /**
     * True as soon as any network reports CONNECTED. With none, a device not judged an emulator
     * gets a no-network toast and false, while an emulator gets true. It reads this.context
     * directly, so before getContext has filled it the method returns true without checking.
     */
    public final boolean isNetworkAvailable() {
        if (this.context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) FileStore.getSystemService(this.context, "connectivity");
            if (connectivityManager != null) {
                NetworkInfo[] info = connectivityManager.getAllNetworkInfo();
                if (info != null) {
                    for (int i = 0; i < info.length; i++) {
                        if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                            return true;
                        }
                    }
                }
            }
            if (!IsEmulator()) {
                RRateUtil.showToastIfActivity(this.context, "糟糕，没有网络了，请检查网络连接！");
                return false;
            }
        }
        return true;
    }

    public final String getGroValue(String name) {
        // findConfigItem adds the channel suffix itself: name "A" with channel "ch1" tries the
        // "A_Gro" override, then "A_Gro_ch1" locally, then "A_Gro" remotely and locally.
        Passage passage = findConfigItem(name.concat("_Gro"));
        if (passage != null) {
            String altValue = passage.alternateValue;
            // An empty alternateValue yields "" even when value is set; otherwise alternateValue
            // wins on an emulator, when isRemoteEnabled is true, or when ads are disabled.
            if (altValue != null && !altValue.isEmpty()) {
                return (IsEmulator() || isRemoteEnabled() || !IsEnableAd()) ? passage.alternateValue : passage.value;
            }
        }
        return "";
    }

    /**
     * A DownloadManager override wins even when empty, which gives 0; non-numeric text throws
     * NumberFormatException to the caller, as in getIntConfig below.
     */
    public final float getFloatConfig(String key) {
        if (DownloadManager.contains(key)) {
            String v1 = DownloadManager.getValue(key);
            if (v1 != null && !v1.isEmpty()) {
                return Float.parseFloat(v1);
            }
            return 0.0F;
        }
        String v2 = getStringConfig(key);
        if (v2 == null || v2.isEmpty()) {
            return 0.0F;
        }
        return Float.parseFloat(v2);
    }

    public final int getIntConfig(String key) {
        if (DownloadManager.contains(key)) {
            String v1 = DownloadManager.getValue(key);
            if (v1 != null && !v1.isEmpty()) {
                return Integer.parseInt(v1);
            }
            return 0;
        }
        String v2 = getStringConfig(key);
        if (v2 == null || v2.isEmpty()) {
            return 0;
        }
        return Integer.parseInt(v2);
    }

    /**
     * Overrides are returned as they are; otherwise a missing item or an empty value gives "".
     */
    public final String getStringConfig(String key) {
        if (DownloadManager.contains(key)) {
            return DownloadManager.getValue(key);
        }
        Passage passage = findConfigItem(key);
        if (passage != null) {
            String str = passage.value;
            if (str != null && !str.isEmpty()) {
                return passage.value;
            }
        }
        return "";
    }

    /**
     * Returns null only when the override, the suffixed local key, the remote list and the plain
     * local key all miss.
     */
    public final Passage findConfigItem(String key) {
        return DownloadManager.contains(key)
                ? DownloadManager.getItem(key)
                : findItemWithSuffix(key);
    }

    public final Passage findRemoteItem(String key) {
        Vector remoteItems = DownloadManager.remoteItems;

        // The list is read while it is locked, as DownloadManager refills it under the same lock.
        synchronized (remoteItems) {
            if (remoteItems.size() >= 1) {
                int index = 0;

                while (index < remoteItems.size()) {
                    Passage remoteItem = (Passage)remoteItems.get(
                            index
                    );

                    // A match returns DownloadManager.getRemote(key), not the matched element
                    // itself.
                    if (key.equalsIgnoreCase(remoteItem.key)) {
                        Passage remoteConfigItem = DownloadManager.getRemote(
                                key
                        );
                        return remoteConfigItem;
                    }

                    index++;
                }
            }
        }

        // Reached when the remote list has no match, after the lock has been released.
        return findLocalItem(key);
    }

    public final Passage findItemWithSuffix(String key) {
        // With no channel set, key2 equals key, so the local list is searched under the plain key
        // here as well.
        String key2 = appendSuffix(key);
        int index = 0;
        while (index < this.localItems.size()) {
            if (!key2.equalsIgnoreCase(((Passage) this.localItems.get(index)).key)) {
                index++;
            }
            else {
                return (Passage) this.localItems.get(index);
            }
        }
        return findRemoteItem(key);
    }

    public final Passage findLocalItem(String key) {
        int index = 0;
        if (this.localItems.size() < 1) {
            return null;
        }
        while (index < this.localItems.size()) {
            if(!key.equalsIgnoreCase(((Passage) this.localItems.get(index)).key)) {
                index++;
            } else {
                return (Passage) this.localItems.get(index);
            }
        }
        return null;
    }

    /**
     * Example: "1013" with channel "ch1" gives "1013_ch1"; a null or empty channel leaves the key
     * unchanged.
     */
    public static String appendSuffix(String suffix) {
        if (channel != null && !channel.isEmpty()) {
            return suffix + "_" + channel;
        }
        return suffix;
    }

    /**
     * Same value-or-alternate choice as getGroValue, but for key without the "_Gro" ending.
     */
    public final String getConfigValue(String key) {
        Passage passage = findConfigItem(key);
        if (passage != null) {
            String altValue = passage.alternateValue;
            if (altValue != null && !altValue.isEmpty()) {
                return (IsEmulator() || isRemoteEnabled() || !IsEnableAd()) ? passage.alternateValue : passage.value;
            }
        }
        return "";
    }

    public final boolean isGognziMode() {
        String readPref = readPref("gognziMode");
        int i = 0;
        if (readPref != null && !readPref.isEmpty()) {
            // Only a stored number 1 turns the mode on; non-numeric text throws
            // NumberFormatException.
            i = Integer.parseInt(readPref);
        }
        return i == 1;
    }

    public final boolean isChinaBrandDevice() {
        // A lowercase substring test on the channel text, so the result follows the channel rather
        // than the hardware.
        String lowerCase = getChannel().toLowerCase();
        return lowerCase.contains("huawei") || lowerCase.contains("xiaomi") || lowerCase.contains("vivo") || lowerCase.contains("oppo");
    }

    public static String pickCode14xx() {
        // Reads item 1037 through AppConfigHelper.instance rather than this object; 0 or below
        // becomes 1, which always gives "1401".
        int maxVal = AppConfigHelper.instance.getIntConfig("1037");
        if (maxVal <= 0) {
            maxVal = 1;
        }
        int currentCode = 0;
        if (maxVal + 5 > 5) {
            // Draws from 5 to maxVal+4. Example: 1037 = 3 gives 5, 6 or 7 with equal chance,
            // mapped to "1401", "1406" or "1407"; 5 and anything above 10 map to "1401".
            currentCode = new Random().nextInt(maxVal) + 5;
        }
        if (currentCode == 6) {
            return "1406";
        } else if (currentCode == 7) {
            return "1407";
        } else if (currentCode == 8) {
            return "1408";
        } else if (currentCode == 9) {
            return "1409";
        } else if (currentCode == 10) {
            return "1410";
        } else {
            return "1401";
        }
    }

    public static String pickCode13xx() {
        int totalChoice = AppConfigHelper.instance.getIntConfig("1037");
        if (totalChoice <= 0) {
            totalChoice = 1;
        }
        int choice = 0;
        if (totalChoice + 1 > 1) {
            // Draws from 1 to totalChoice. Example: 1037 = 3 gives "1301", "1302" or "1303"
            // evenly; 1 and anything above 6 map to "1301".
            choice = new Random().nextInt(totalChoice) + 1;
        }
        if (choice == 2) {
            return "1302";
        } else if (choice == 3) {
            return "1303";
        } else if (choice == 4) {
            return "1304";
        } else if (choice == 5) {
            return "1305";
        } else if (choice == 6) {
            return "1306";
        } else {
            return "1301";
        }
    }

    public final String decodeConfigValue(String config) {
        // An empty decode result falls back to the input text unchanged.
        String decoded = DecodeString(getPackageName(), config);
        if (!decoded.isEmpty()) {
            return decoded;
        }
        return config;
    }

    public final String getChannel() {
        // Cached after the first success. Item 1001 is looked up while channel is still empty, so
        // without a suffix; an item with a null value leaves channel null, and the lookup runs
        // again next time.
        if (channel != null && !channel.isEmpty()) {
            return channel;
        }
        Passage passage = findConfigItem("1001");
        if (passage != null) {
            channel = passage.value;
        } else {
            channel = "MyChannel";
        }
        return channel;
    }

    public final float getScaledRatio(int index) {
        // Base from item 1041, or 4.3 when it is below 0.01. Example: an unset base and index 2
        // give 4.3 + 0.787 = 5.087; index 0 or 11 gives the base alone.
        float baseRatio = getFloatConfig("1041");
        if (baseRatio < 0.01d) {
            baseRatio = 4.3F;
        }
        return baseRatio + (index < versionOffsets.length ? versionOffsets[index] : 0.0F);
    }

    public final float getDefaultRatio() {
        // Item 1040, or 3.1 when it is below 0.01; an unset item reads as 0.
        float ratio = getFloatConfig("1040");
        if (ratio < 0.01d) {
            return 3.1F;
        }
        return ratio;
    }

    public final String getAdAppId() {
        String platformId;
        Passage passage = findConfigItem("1013");
        if (passage != null) {
            // Unlike getConfigValue, this choice ignores IsEnableAd. An empty result returns the
            // placeholder id.
            if (IsEmulator() || isRemoteEnabled()) {
                platformId = passage.alternateValue;
            } else {
                platformId = passage.value;
            }
        } else {
            platformId = "";
        }
        return (platformId == null || platformId.isEmpty()) ? "YOUR_AD_APP_ID" : platformId;
    }

    /**
     * True for a missing item or a null value; only a value of "0" disables.
     */
    public final boolean isItemNotDisabled(String item) {
        Passage passage = findConfigItem(item);
        return passage == null || passage.value == null || !passage.value.equalsIgnoreCase("0");
    }

    /**
     * When DebugState reports debug, ads are off. Otherwise both startup checks must pass: one
     * starts its 1014 lookup at the remote list, the other uses the full lookup chain.
     */
    public final boolean IsEnableAd() {
        if (DebugState.instance.isDebug()) {
            return false;
        }
        return checkStartupCondition(false) && checkStartupCondition(true);
    }

    /**
     * fromRemote true searches the full chain for item 1014; false starts at the remote list and
     * then falls back to the plain local key.
     */
    public final boolean checkStartupCondition(boolean fromRemote) {
        Passage passage;
        if (fromRemote) {
            passage = findConfigItem("1014");
        } else {
            passage = findRemoteItem("1014");
        }
        // Only "1" turns on the date and count gate; a 1015 date already past ends the gate at
        // once.
        if (passage != null && passage.value != null && passage.value.equalsIgnoreCase("1")) {
            int minStartups;
            int startupCount;
            Passage expiryPassage = findConfigItem("1015");
            if (expiryPassage != null && expiryPassage.value != null) {
                try {
                    Date today = Calendar.getInstance().getTime();
                    if (today.getTime() > new SimpleDateFormat("yyyy-MM-dd").parse(expiryPassage.value).getTime()) {
                        return true;
                    }
                } catch (Exception e) {
                    // An unparsable date is ignored, and the count checks decide.
                    e.getMessage();
                }
            }
            try {
                // Startups recorded for this version code; unreadable text counts as 0.
                String startupStr = readPref(String.format("Startup%d", getVersionCode()));
                if (startupStr != null && !startupStr.isEmpty()) {
                    minStartups = Integer.parseInt(startupStr);
                } else {
                    minStartups = 0;
                }
            } catch (Exception ee) {
                ee.printStackTrace();
                minStartups = 0;
            }
            int totalStartups = getStartupCount();
            // Items 1016 and 1017 below 1 fall back to 2 and 5.
            int minStartupsThreshold = getIntConfig("1016");
            if (minStartupsThreshold < 1) {
                minStartupsThreshold = 2;
            }
            startupCount = getIntConfig("1017");
            if (startupCount < 1) {
                startupCount = 5;
            }
            // Example with defaults: 4 total startups and 1 for this version give false; the next
            // recordStartup raises them to 5 and 2, and both limits are met.
            return totalStartups >= startupCount || minStartups >= minStartupsThreshold;
        }
        // Without a "1", any other value except "0", or no item at all, passes.
        return passage == null || passage.value == null || !passage.value.equalsIgnoreCase("0");
    }

    public final boolean isAdAllowedByItem() {
        // Also requires item 1022 not to be "0".
        return IsEnableAd() && isItemNotDisabled("1022");
    }

    public final boolean isFlag1011On() {
        Passage passage = findConfigItem("1011");
        if (passage != null && passage.value != null) {
            // debugFlag changes only when item 1011 has a value; otherwise the earlier value
            // stays.
            debugFlag = passage.value;
        }
        return debugFlag.equalsIgnoreCase("1") || groupFlag.equalsIgnoreCase("1");
    }

    /**
     * Compared case-insensitively with "1"; an unset item gives "" and false. Items 1033 to 1035
     * follow the same pattern.
     */
    public final boolean isFlag1030On() {
        return getStringConfig("1030").equalsIgnoreCase("1");
    }

    public final boolean isFlag1033On() {
        return getStringConfig("1033").equalsIgnoreCase("1");
    }

    public final boolean isFlag1034On() {
        return getStringConfig("1034").equalsIgnoreCase("1");
    }

    public final boolean isFlag1035On() {
        return getStringConfig("1035").equalsIgnoreCase("1");
    }

    /**
     * Parses the item, so non-numeric text throws instead of returning false.
     */
    public final boolean isFlag1060On() {
        return 1 == getIntConfig("1060");
    }

    public final boolean isFlag1051On() {
        // The checkStartupCount gate (item 1055) comes before the item test; 1052 and 1053 below
        // follow the same pattern.
        return checkStartupCount() && isItemOn("1051");
    }

    public final boolean isFlag1052On() {
        return checkStartupCount() && isItemOn("1052");
    }

    public final boolean isFlag1053On() {
        return checkStartupCount() && isItemOn("1053");
    }

    public final boolean isIndexMenuClosed() {
        // Honoured only in debug, where the CloseIndexMenu preference decides.
        if (!DebugState.instance.isDebug()) {
            return false;
        }
        return readPref("CloseIndexMenu").equalsIgnoreCase("1");
    }

    public final boolean isRemoteEnabled() {
        // A missing item or a null value counts as enabled; otherwise only "1" does.
        Passage passage = findConfigItem("1012");
        if (passage == null || passage.value == null) {
            return true;
        }
        return passage.value.equalsIgnoreCase("1");
    }

    public final boolean isUmengMode() {
        int i;
        // Only a stored number 2 returns true; empty text counts as 0.
        String UMint = readPref("UMint");
        if (!UMint.isEmpty() && UMint != "0") {
            i = Integer.parseInt(UMint);
        } else {
            i = 0;
        }
        return i == 2;
    }

    public final boolean shouldShowAd() {
        // Needs item 1062 above 0 and either the 1011 or group flag, or an emulator.
        return (isFlag1011On() || IsEmulator()) && getIntConfig("1062") > 0;
    }

    public final boolean shouldUpdate() {
        String checkVersion;
        // Without a context the comparison is 1 against getVersionCode's 1, so no update is
        // reported.
        if (getContext() == null) {
            checkVersion = "1";
        } else {
            checkVersion = getStringConfig("1042");
        }
        // Values containing a dot are skipped. Example: item 1042 = "37" with version code 36
        // gives true, while "2.0" never does.
        if (checkVersion != null && !checkVersion.isEmpty() && !checkVersion.contains(".")) {
            int newVersion = Integer.parseInt(checkVersion);
            int currentVersion = getVersionCode();
            if (currentVersion < newVersion) {
                return true;
            }
        }
        return false;
    }

    public final boolean isItemOn(String item) {
        Passage passage = findConfigItem(item);
        return passage != null && passage.value != null && passage.value.equalsIgnoreCase("1");
    }

    public final boolean hasOption1999() {
        return getIntConfig("1999") > 0;
    }

    public final boolean checkStartupCount() {
        // Item 1055 below 1 disables the gate; otherwise StartupAll must reach it.
        int num = getIntConfig("1055");
        if (num < 1) {
            return true;
        }
        return getStartupCount() >= num;
    }

    public final int getStartupCount() {
        int i;
        try {
            getVersionCode();
            // StartupAll counts every recorded startup across versions; parse failures give 0.
            String readPref = readPref("StartupAll");
            if (readPref != null && !readPref.isEmpty()) {
                i = Integer.parseInt(readPref);
            } else {
                i = 0;
            }
            return i;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public final void recordStartup(Activity context) {
        // Nothing is counted until AppConfigHelper reports ready.
        if (!AppConfigHelper.instance.isReady()) {
            return;
        }
        int i;
        try {
            // Per-version counter, such as Startup12 for version code 12; a parse failure skips
            // the save and reports 0.
            String key = String.format("Startup%d", getVersionCode());
            String startupCount = readPref(key);
            i = ((startupCount == null || startupCount.isEmpty()) ? 0 : Integer.parseInt(startupCount)) + 1;
            saveConfig(key, String.format("%d", i));
        } catch (Exception e) {
            e.printStackTrace();
            i = 0;
        }
        int i_startup;
        try {
            getVersionCode();
            // Counter across all versions, which checkStartupCount and checkStartupCondition
            // compare with items 1055 and 1017.
            String sys = readPref("StartupAll");
            i_startup = ((sys == null || sys.isEmpty()) ? 0 : Integer.parseInt(sys)) + 1;
            saveConfig("StartupAll", String.format("%d", i_startup));
        } catch (Exception e2) {
            e2.printStackTrace();
            i_startup = 0;
        }
        // Debug-only toast with both new counts; the activity is used only for this toast.
        showToast(context, String.format("saveStartup, cur=%d,All=%d", new Object[]{Integer.valueOf(i), Integer.valueOf(i_startup)}));
    }

    public final void requestPermissionOnce() {
        // Runs only when item 1070 is "1", AppConfigHelper is ready and a context is present, and
        // requests only while the CheckPer preference is unset.
        if (!getStringConfig("1070").equalsIgnoreCase("1")) {
            return;
        }
        if (!AppConfigHelper.instance.isReady() || this.context == null) {
            return;
        }
        String check = readPref("CheckPer");
        if (check.isEmpty() || check == "0") {
            TTAdSdk.getAdManager().requestPermissionIfNecessary(this.context);
            saveConfig("CheckPer", "1");
        }
    }

    public final void initThirdPartySdks() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        String channelName = getChannel();
        Context context2 = this.context;
        // getChannel is resolved here if it was not earlier, and its result is passed to
        // UMConfigure as the channel.
        UMConfigure.init(context2, "YOUR_UMENG_APP_KEY", channelName, 1, "");
        // The sharing platforms and the model sync below are set up only when IsEmulator is false.
        if (!IsEmulator()) {
            getContext();
            PlatformConfig.setBytedance("YOUR_BYTEDANCE_CLIENT_KEY", "YOUR_BYTEDANCE_CLIENT_KEY", "YOUR_BYTEDANCE_CLIENT_SECRET", "com.melnelia.belralor.fileprovider");
            PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
            PlatformConfig.setWXFileProvider("com.melnelia.belralor.fileprovider");
            PlatformConfig.setSinaWeibo("YOUR_SINA_APP_KEY", "YOUR_SINA_APP_SECRET", "http://sns.whalecloud.com");
            PlatformConfig.setSinaFileProvider("com.melnelia.belralor.fileprovider");
            PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
            PlatformConfig.setQQFileProvider("com.melnelia.belralor.fileprovider");
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
            m.a_2 tencentManager = g9.f_2.a;

            Context sdkContext = g9.e_2.b_3;
            tencentManager.m(
                    sdkContext
            );
            String model = (String)tencentManager.c_3;

            // The model starts from tencentManager.c_3 after m(sdkContext) and falls back to
            // Build.MODEL; a blank result is logged, set to null and leaves the flag false.
            if (model == null || model.isEmpty()) {
                model = Build.MODEL;
            }

            boolean flag;
            if (model != null && !model.trim().isEmpty()) {
                flag = true;
            }
            else {
                f9.a_2.x("openSDK_LOG.Tencent", "setIsPermissionGranted error! model= [" + model + "]");

                model = null;
                flag = false;
            }

            j9.d.d = flag;
            Context tempContext = null;

            Context contextCopy = g9.e_2.b_3;

            if (contextCopy != null) {
                tempContext = contextCopy;
            }

            // A non-blank model is written as build_model in device_info_file only when it differs
            // from tencentManager.c_3; a blank one clears both. Each write is skipped when
            // g9.e_2.b_3 is null.
            if (model != null && !model.trim().isEmpty()) {
                String tempModel = (String)tencentManager.c_3;
                if (tempModel == null || !tempModel.equals(model)) {
                    tencentManager.c_3 = model;

                    if (tempContext != null) {
                        tempContext.getSharedPreferences(
                                "device_info_file", 0
                        ).edit().putString(
                                "build_model", (String)tencentManager.c_3
                        ).apply();
                    }
                }
            }
            else {
                tencentManager.c_3 = "";

                if (tempContext != null) {
                    tempContext.getSharedPreferences(
                            "device_info_file", 0
                    ).edit().remove(
                            "build_model"
                    ).apply();
                }
            }
        }
    }

    /**
     * Adds 1, or 100 when addLarge is set; a stored 3 becomes 103. Non-numeric stored text throws
     * NumberFormatException.
     */
    public final void addPinLunCount(boolean addLarge) {
        String s = readPref("PinLun");
        int count = 0;
        if (s != null && !s.isEmpty()) {
            count = Integer.parseInt(s);
        }
        int i = 1;
        if (addLarge) {
            i = 100;
        }
        saveConfig("PinLun", String.format("%d", count + i));
    }

    // Enables Baidu Mobstat auto tracing for this application.
    public final void startAutoTrace()
    {
        Context appContext = getContext();

        if (appContext == null) {
            return;
        }

        boolean flag = IsEmulator();
        boolean sdkDisabled = n_2.l().a;
        z1_2 logger = z1_2.b;

        // The emulator flag reaches the logger only while n_2.l().a is false, the same check that
        // guards the setup below.
        if (!sdkDisabled) {
            logger.a = flag;
        }

        Context context = this.context;

        if (!n_2.l().a) {
            if (context == null) {
                logger.b(5, "[WARNING] autoTrace(...), context is null, invalid");
            }
            else {
                String sInfo = k2_2.l(
                        context
                );

                // Setup goes on only when the string from k2_2.l(context) is empty or lacks
                // "helios".
                if (TextUtils.isEmpty(sInfo)
                        || !sInfo.contains("helios")) {
                    q_2 statConfig = (q_2)n_2.l().b;

                    // The key is looked up under "BaiduMobAd_STAT_ID" once and cached in
                    // statConfig.e for later calls.
                    if (statConfig.e == null) {
                        statConfig.e = k2_2.a(
                                context, "BaiduMobAd_STAT_ID"
                        );
                    }

                    String appKey = statConfig.e;

                    if (TextUtils.isEmpty(appKey)) {
                        logger.e("[WARNING] AppKey is invalid, auto trace will do not take effect");
                    }
                    else {
                        d.n = true;
                        e1_2 traceState = e1_2.E;

                        traceState.t = appKey;
                        traceState.u = false;

                        // Once d0_2.a has been set true here, later calls leave the trace type
                        // untouched.
                        if (!d0_2.a) {
                            w_2 traceType = w_2.TRACK_ALL;

                            if (!n_2.l().a) {
                                if (!w1_2.b.a) {
                                    r1_2.x.f = traceType;
                                }

                                d0_2.a = true;
                            }
                        }

                        k_2.b().a(context);
                    }
                }
            }
        }
    }

    /**
     * IsValidPack runs in native code; a false result sends the cc_Main_InValid event with the
     * package name before the method returns.
     */
    public final boolean checkPackageValid() {
        String pkg = getPackageName();
        boolean valid = IsValidPack(pkg);
        if (!valid) {
            HashMap<String, Object> m = new HashMap<>();
            m.put("name,", pkg);
            m.put("result", "false");
            MobclickAgent.onEventObject(this.context, "cc_Main_InValid", m);
        }
        return valid;
    }

    // Other names of the members above, as the callers across the app use them.

    public static boolean isEmulator() {
        return IsEmulator();
    }

    /**
     * Exact, case-sensitive membership test against configIds.
     */
    public static boolean isExcluded(String key) {
        return configIds.contains(key);
    }

    public static String createSignValue() {
        return getTodayDate();
    }

    public final Passage findTip(String key) {
        return findLocalItem(key);
    }

    public final Passage findPassage(String key) {
        return findLocalItem(key);
    }

    public final Passage getConfigItem(String key) {
        return findConfigItem(key);
    }

    public final String getUmengChannel() {
        return getChannel();
    }

    public final void setValue(String key, String value) {
        saveConfig(key, value);
    }

    public final String getValue(String key) {
        return readPref(key);
    }

    public final String getStringValue(String key) {
        return getStringConfig(key);
    }

    public final String getString(String key) {
        return getStringConfig(key);
    }

    public final int getIntValue(String key) {
        return getIntConfig(key);
    }

    /** getIntConfig(key), or defaultValue when the item is unset or below 1. */
    public final int getConfigInt(int defaultValue, String key) {
        // Example: an unset item reads 0, so getConfigInt(5, key) gives 5, while a stored 8 gives
        // 8.
        int value = getIntConfig(key);
        return value < 1 ? defaultValue : value;
    }

    public final String decode(String text) {
        return decodeConfigValue(text);
    }

    /** Writes FirstSign (today's date) unless it is already set. */
    public final void setUmengFirstSign() {
        if (readPref("FirstSign").isEmpty()) {
            saveConfig("FirstSign", getTodayDate());
        }
    }

    public final boolean isSignRecordEnabled() {
        return isUmengMode();
    }

    /**
     * Answers with isUmengMode, not with AppConfigHelper's readiness.
     */
    public final boolean isReady() {
        return isUmengMode();
    }

    public final boolean isDebugMode() {
        return isFlag1011On();
    }

    /** Re-reads the debug flag (1011). */
    public final void refresh() {
        isFlag1011On();
    }

    public final void refreshConfig() {
        refresh();
    }

    public final void prepare() {
        refresh();
    }

    /** Sets the group flag to the value of config key. */
    public final void setFlag(String key) {
        groupFlag = getStringConfig(key);
    }

    /**
     * This alias and the ones like it each call checkPackageValid, so every call runs the native
     * check and may send the event again.
     */
    public final boolean canCalculate() {
        return checkPackageValid();
    }

    public final boolean isValid() {
        return checkPackageValid();
    }

    public final boolean isEnabled() {
        return checkPackageValid();
    }

    public final boolean isCalcEnabled() {
        return checkPackageValid();
    }

    public final boolean isCalcAllowed() {
        return checkPackageValid();
    }

    public final boolean canProceed() {
        return checkPackageValid();
    }

    /**
     * Result of IsEnableAd, meaning the debug state and both startup checks.
     */
    public final boolean isConfigLoaded() {
        return IsEnableAd();
    }

    public final boolean isAdEnabled() {
        return isAdAllowedByItem();
    }

    public final boolean isBannerEnabled() {
        return isAdAllowedByItem();
    }

    /**
     * Item 1034 is read again on each call to this alias and the ones after it.
     */
    public final boolean useBannerAdController() {
        return isFlag1034On();
    }

    public final boolean getAdSetting() {
        return isFlag1034On();
    }

    public final boolean getCloseAdConfig() {
        return isFlag1034On();
    }

    public final boolean isShowAd() {
        return isFlag1034On();
    }

    public final boolean isCloseAdEnabled() {
        return isFlag1034On();
    }

    /**
     * Looks up code + "_Gro" through getGroValue.
     */
    public final String resolveUnitId(String code) {
        return getGroValue(code);
    }

    /**
     * Both names return isFlag1051On, startup gate included.
     */
    public final boolean isYangLaoJinFlowOn() {
        return isFlag1051On();
    }

    public final boolean useYangLaoJinPage() {
        return isFlag1051On();
    }

    public final boolean isNewFlowOn() {
        return isFlag1052On();
    }

    public final boolean isCkFlowOn() {
        return isFlag1053On();
    }

    public final boolean useCKPage() {
        return isFlag1053On();
    }

    public final boolean isMonthlyAmountMode() {
        return isGognziMode();
    }

    public final float getGjjRate() {
        return getDefaultRatio();
    }

    /**
     * Example: getRate(1) with item 1041 unset gives 4.3 + 0.73 = 5.03.
     */
    public final float getRate(int index) {
        return getScaledRatio(index);
    }

    public final Context getContext() {
        // Filled from MainApplication on first use and kept; a null from there leaves the field
        // null, and the fetch is tried again on the next call.
        if (this.context == null) {
            this.context = MainApplication.getContext();
        }
        return this.context;
    }

    public final int configInt(int defaultValue, String key) {
        return getConfigInt(defaultValue, key);
    }

    public final boolean isUnlocked() {
        return checkPackageValid();
    }

    public final boolean canShow() {
        return checkPackageValid();
    }

    public final boolean getAdState() {
        return isFlag1034On();
    }
}
