/*
 * Writes a picked date into a BelraLorFragment as its begin date (kind 0) or its end date (any
 * other kind), and shows it in the matching text view in yyyy-MM-dd form.
 */
package com.melnelia.belralor.ui.belralor;

import app.ui.callback.DateCallback;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class BelraLorDatePickListener implements DateCallback {
    public final int kind;
    public final BelraLorFragment fragment;

    public BelraLorDatePickListener(BelraLorFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onDateSelected(final Date date) {
        switch (kind) {
            case 0:
                // These dates feed the order check and the daysBetween spans in
                // BelraLorClickListener.
                fragment.beginDate = date;
                fragment.mTvBeginDate.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
                break;
            default:
                fragment.endDate = date;
                fragment.mTvEndDate.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
                break;
        }
    }
}
