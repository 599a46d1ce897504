/*
 * Handles a pick in the type chooser on the custom screen. It reaches the activity through the
 * click listener, stores the chosen type, fires an ad event, updates the type label, refreshes the
 * views and then clears the static ChoiceDialog.current.
 */
package com.melnelia.belralor.ui.rrate;

import dialog.ChoiceDialog;

import picker.Callback;

import rate.ui.RateCustomClickListener;

public final class RRateTypeListener extends Callback {
    public final RateCustomClickListener clickListener;

    public RRateTypeListener(RateCustomClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onItemSelected(int type) {
        RRateCustomActivity presenter = clickListener.activity;
        presenter.currentType = type;
        presenter.showAdAtPosition(type, "custom_choose_type");
        // The bounds check guards only the label lookup: an out-of-range type is still stored,
        // still sent to the ad call and still used by updateViews.
        if (type >= 0 && type < presenter.knowTexts.length) {
            presenter.mTvCustomType.setText(presenter.knowTexts[type]);
        }
        presenter.updateViews();
        // Cleared only after the views are refreshed, so ChoiceDialog.current stays set while this
        // handler runs.
        ChoiceDialog.current = null;
    }
}
