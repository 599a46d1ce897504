/*
 * Wraps util.DecimalRangeFilter as an Android InputFilter: the constructor builds one with the
 * same bounds, and each filter call is passed to it with all six arguments unchanged, so its
 * answer decides the edit.
 */
package common;

import android.text.InputFilter;
import android.text.Spanned;

/** Another name of util.DecimalRangeFilter: keeps typed numbers within min..max. */
public final class DecimalRangeFilter implements InputFilter {
    private final util.DecimalRangeFilter filter;

    public DecimalRangeFilter(double min, double max) {
        this.filter = new util.DecimalRangeFilter(min, max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return filter.filter(source, start, end, dest, dstart, dend);
    }
}
