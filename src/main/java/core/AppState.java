package core;

import app.config.PensionCalcManager;
import calc.CalculatorHolder;

/**
 * Holds the one pension calculator (calc.CalculatorHolder.instance): store, sink and resultSink
 * are the same PensionCalcManager; its state is the pension.UserConfig result, context the
 * detail rows and host the calling screen.
 */
public final class AppState {
    public static final PensionCalcManager store = CalculatorHolder.instance;
    public static final PensionCalcManager sink = store;
    public static final PensionCalcManager resultSink = store;

    private AppState() {
    }
}
