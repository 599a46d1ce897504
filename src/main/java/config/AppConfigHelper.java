package config;

/**
 * Another name of the CommonConfigManager holder app.passage.ConfigHolder.
 */
public class AppConfigHelper extends app.passage.ConfigHolder {
}
