package calc;

import app.config.PensionCalcManager;

/**
 * Holds the one PensionCalcManager of the social-insurance and pension screens (instance,
 * calculator and pensionCalcManager are the same object).
 */
public final class CalculatorHolder {
    public static final PensionCalcManager instance = new PensionCalcManager(9);
    public static final PensionCalcManager calculator = instance;
    public static final PensionCalcManager pensionCalcManager = instance;

    private CalculatorHolder() {
    }
}
