package common;

import app.passage.MonthPayStore;

/**
 * The month-pay store under the name the month-pay screens use.
 */
public final class MonthPayManager {
    public static final MonthPayStore instance = MonthPayStore.instance;
}
