package core;

import app.earnings.calc.CalcResult;
import app.earnings.ui.EarningsIndicatorHolder;

/** The deposit calculator: one EarningsIndicatorHolder whose host is the deposit CalcResult. */
public final class CalcHolder {
    public static final EarningsIndicatorHolder instance = new EarningsIndicatorHolder(new CalcResult());

    private CalcHolder() {
    }
}
