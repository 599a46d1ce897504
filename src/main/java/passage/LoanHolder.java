package passage;

import app.passage.LoanCalculator;

import calc.GlobalState;

/**
 * Holds the one LoanCalculator, which also keeps the passage list and articles.
 */
public final class LoanHolder {
    public static final LoanCalculator loanCalculator = GlobalState.calculator;
}
