package app.passage;

import com.melnelia.belralor.data.CommonConfigManager;

/**
 * Holds the one CommonConfigManager; every field names the same object. The other holder names
 * (config.AppConfigHelper, manager.AdManager ...) extend this class and so share its fields.
 */
public class ConfigHolder {
    public static CommonConfigManager instance = new CommonConfigManager();
    public static CommonConfigManager AppConfigHelper = instance;
    public static CommonConfigManager appConfigHelper = instance;
    public static CommonConfigManager config = instance;
    public static CommonConfigManager configManager = instance;
    public static CommonConfigManager helper = instance;
    public static CommonConfigManager manager = instance;

    /**
     * Static forms of the rate helpers, for callers that import ConfigHolder.AppConfigHelper as a
     * type.
     */
    public static final class AppConfigHelper {
        public static float getScaledRatio(int index) {
            return instance.getScaledRatio(index);
        }

        public static float getDefaultRatio() {
            return instance.getDefaultRatio();
        }
    }
}
