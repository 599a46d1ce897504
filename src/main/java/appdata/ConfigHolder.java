package appdata;

/**
 * Another name of the CommonConfigManager holder app.passage.ConfigHolder.
 */
public class ConfigHolder extends app.passage.ConfigHolder {
}
