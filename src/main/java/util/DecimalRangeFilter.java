package util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter for number fields: an edit is kept only when the resulting text is empty, a lone
 * "." or a number within [min, max].
 */
public final class DecimalRangeFilter implements InputFilter {

    public final double min;
    public final double max;

    public DecimalRangeFilter(double min, double max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty() || result.equals(".")) {
            return null;
        }
        try {
            double value = Double.parseDouble(result);
            if (value >= this.min && value <= this.max) {
                return null;
            }
        } catch (NumberFormatException e) {
            // not a number: the edit is refused
        }
        return "";
    }
}
