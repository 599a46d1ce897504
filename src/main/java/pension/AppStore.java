package pension;

import app.config.PensionCalcManager;
import calc.CalculatorHolder;

/**
 * Holds the one pension calculator (calc.CalculatorHolder.pensionCalcManager): calculator,
 * instance and resultSink are the same PensionCalcManager; its plan is the multi-career plan
 * last calculated and context its detail rows.
 */
public final class AppStore {
    public static final PensionCalcManager calculator = CalculatorHolder.pensionCalcManager;
    public static final PensionCalcManager instance = calculator;
    public static final PensionCalcManager resultSink = calculator;

    private AppStore() {
    }
}
