package passage;

import app.passage.LoanCalculator;

/**
 * Holds the LoanCalculator that loads the passage list and articles (the one in CalculatorHolder).
 */
public final class LoanHolder {
    public static final LoanCalculator loanCalculator = CalculatorHolder.instance;
}
