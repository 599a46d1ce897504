/*
 * Reacts to a tab selection on one of two loan screens. It stores the selected index on the
 * activity, has the activity refresh its labels or views, and empties the first input field.
 */
package com.melnelia.belralor.ui.belralor;

import com.melnelia.belralor.ui.base.BaseActivity;

import app.tabs.IntCallback;

public final class BelraLorDecMonthPickListener implements IntCallback {
    /**
     * Typed as BaseActivity so both screens can share this class; onTabSelected casts it by kind.
     */
    public final BaseActivity activity;
    public final int kind;

    public BelraLorDecMonthPickListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(int selected) {
        // Kind 0 expects a BelraLorDecActivity; any other kind expects a BelraLorMonthPayActivity. A
        // mismatched activity throws ClassCastException.
        switch (kind) {
            case 0:
                final BelraLorDecActivity tm = (BelraLorDecActivity) activity;
                tm.selectedType = selected;
                tm.refreshLabels();
                // The first input is emptied on every tab change, so the next calculation needs a
                // newly entered value.
                tm.mInputValue1.setText("");
                break;
            default:
                final BelraLorMonthPayActivity tm1 = (BelraLorMonthPayActivity) activity;
                // This screen keeps the selection in selectedIndex rather than selectedType.
                tm1.selectedIndex = selected;
                tm1.refreshViews();
                tm1.mInputValue1.setText("");
                break;
        }
    }
}
