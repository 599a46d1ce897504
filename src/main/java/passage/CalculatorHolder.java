package passage;

import app.passage.LoanCalculator;

import java.util.Vector;

/**
 * Holds the LoanCalculator that serves as the article loader: rows holds the passage list of
 * passage/config.dat, auxRows the related passages, context the application context. (Loans are
 * calculated on another LoanCalculator, whose fields hold loan results.)
 */
public final class CalculatorHolder {
    public static final LoanCalculator instance = create();

    private static LoanCalculator create() {
        LoanCalculator calculator = new LoanCalculator();
        calculator.rows = new Vector();
        calculator.auxRows = new Vector();
        return calculator;
    }
}
