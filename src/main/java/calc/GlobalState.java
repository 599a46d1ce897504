package calc;

import app.passage.LoanCalculator;

import com.melnelia.belralor.utils.RRateUtil;

import common.CalcResult;

import java.util.Vector;

/**
 * Holds the one LoanCalculator the loan screens calculate on (calculator and loanCalculator are
 * the same object). LoanCalculator has no constructor that sets its result objects, so they are
 * made here.
 */
public final class GlobalState {
    public static final LoanCalculator calculator = create();
    public static final LoanCalculator loanCalculator = calculator;

    private GlobalState() {
    }

    private static LoanCalculator create() {
        LoanCalculator calc = new LoanCalculator();
        calc.loan = new CalcResult();
        calc.loanA = new CalcResult();
        calc.firstPassage = new CalcResult();
        calc.rows = new Vector();
        calc.auxRows = new Vector();
        calc.context = new Vector();
        calc.rateHelper = new RRateUtil();
        return calc;
    }
}
