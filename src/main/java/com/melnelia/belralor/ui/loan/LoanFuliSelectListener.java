/*
 * Switches the compound-growth screen to the selected tab's mode, runs its checkInput, then clears
 * the first input field.
 */
package com.melnelia.belralor.ui.loan;

import app.tabs.IntCallback;

public final class LoanFuliSelectListener implements IntCallback {
    public final LoanFuliActivity activity;

    public LoanFuliSelectListener(LoanFuliActivity loanFuliActivity) {
        this.activity = loanFuliActivity;
    }

    @Override
    public final void onTabSelected(int index) {
        LoanFuliActivity activity = this.activity;
        activity.mode = index;
        activity.checkInput();
        activity.mInputValue1.setText("");
    }
}
