package common;

/**
 * Another name of the CommonConfigManager holder app.passage.ConfigHolder.
 */
public class AdManager extends app.passage.ConfigHolder {
}
