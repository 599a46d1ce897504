package storage;

/**
 * Another name of util.AppPaths.
 */
public class AppPaths extends util.AppPaths {
}
