/*
 * Reacts to a tab change on one of two screens, chosen by the type given at construction. Type 0
 * casts to RRateDecActivity and stores the index in currentIndex. Any other type casts to
 * RRateMonthPayActivity and uses selectedTab. Both then call updateViews and empty the first
 * input.
 */
package com.melnelia.belralor.ui.rrate;

import com.melnelia.belralor.ui.base.BaseActivity;

import app.tabs.IntCallback;

public final class RRateValueCallback implements IntCallback {

    public final BaseActivity activity;

    public RRateValueCallback(BaseActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    /**
     * Fixed at construction; a non-matching activity makes the cast in onTabSelected throw
     * ClassCastException.
     */
    public final int type;

    @Override
    public final void onTabSelected(int i) {
        switch (type) {
            case 0 :
                RRateDecActivity activity = (RRateDecActivity) this.activity;
                activity.currentIndex = i;
                activity.updateViews();
                // The first input is emptied on every tab change, after updateViews has run for
                // the new index.
                activity.mInputValue1.setText("");
                break;
            default:
                RRateMonthPayActivity mainActivity = (RRateMonthPayActivity) this.activity;
                mainActivity.selectedTab = i;
                mainActivity.updateViews();
                mainActivity.mInputValue1.setText("");
                break;
        }

    }
}
