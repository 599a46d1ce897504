package app.passage;

/**
 * Holds the one CollectStore.
 */
public final class CollectStoreHolder {
    public static final CollectStore store = new CollectStore();
}
