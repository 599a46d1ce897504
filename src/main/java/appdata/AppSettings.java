package appdata;

/**
 * Another name of the CommonConfigManager holder app.passage.ConfigHolder: AppSettings.instance
 * is the one CommonConfigManager.
 */
public class AppSettings extends app.passage.ConfigHolder {
}
