package appdata;

import com.melnelia.belralor.data.CommonConfigManager;

import app.passage.ConfigHolder;

/**
 * The settings the pension form reads, kept by the one CommonConfigManager
 * (app.passage.ConfigHolder.instance).
 */
public final class AppSettings {
    public static final AppSettings instance = new AppSettings();

    private AppSettings() {
    }

    /** The payment-input mode saved under "gognziMode" (0 when unset). */
    public int getGongziMode() {
        String value = ConfigHolder.instance.readPref("gognziMode");
        return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
    }

    /** True when the settings close the calculator link menu ("CloseIndexMenu"). */
    public boolean isBottomMenuHidden() {
        CommonConfigManager config = ConfigHolder.instance;
        return config.isIndexMenuClosed();
    }
}
