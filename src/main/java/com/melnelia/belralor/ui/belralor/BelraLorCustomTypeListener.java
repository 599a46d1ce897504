/*
 * Applies a type picked from a list to the custom loan activity reached through the holder: it
 * stores the index, shows its label, refreshes the labels and clears ChoiceDialog.current.
 */
package com.melnelia.belralor.ui.belralor;

import picker.Callback;
import app.belralor.widgets.CustomClickListener;

import dialog.ChoiceDialog;

public final class BelraLorCustomTypeListener extends Callback {
    public final CustomClickListener holder;

    public BelraLorCustomTypeListener(CustomClickListener holder) {
        this.holder = holder;
    }

    @Override
    public final void onItemSelected(int selected) {
        CustomClickListener holder = this.holder;
        holder.activity.selectedType = selected;
        holder.activity.showAdAtPosition(selected, "custom_choose_type");
        // An index outside knowLabels skips only the label update; selectedType still keeps it.
        if (selected >= 0 && selected < holder.activity.knowLabels.length)
            holder.activity.mTvCustomType.setText(holder.activity.knowLabels[selected]);
        holder.activity.refreshLabels();
        ChoiceDialog.current = null;
    }
}
