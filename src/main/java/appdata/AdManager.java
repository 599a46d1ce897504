package appdata;

/**
 * Another name of the CommonConfigManager holder app.passage.ConfigHolder (configManager,
 * instance ... are the one CommonConfigManager).
 */
public class AdManager extends app.passage.ConfigHolder {
}
