package manager;

import app.passage.CollectStore;

/** Holds the one CollectStore that reads and writes the collections' preferences. */
public final class LocalStore {
    public static final CollectStore store = new CollectStore();

    private LocalStore() {
    }
}
