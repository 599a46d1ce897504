package appdata;

/** Another name of ResultDataHolder's holder. */
public final class ResultDataStore {
    public static final ResultDataHolder holder = ResultDataHolder.holder;

    private ResultDataStore() {
    }
}
