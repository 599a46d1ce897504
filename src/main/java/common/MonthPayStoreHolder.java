package common;

import app.passage.MonthPayStore;

/**
 * The month-pay store under the name the add/detail screens use.
 */
public final class MonthPayStoreHolder {
    public static final MonthPayStore store = MonthPayStore.instance;
}
