/*
 * Handles a click on one option row: both kinds update the dialog state through
 * AdUtils.updateDialogState, then pass the captured row position to the model's callback.
 */
package app.picker;

import android.view.View;

import app.common.AdUtils;

public final class OptionClickListener implements View.OnClickListener {
    public final int kind;
    public final OptionAdapter adapter;
    public final int position;

    public OptionClickListener(OptionAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The dialog state is updated before the callback runs, and the position is the
                // one fixed when the row was built.
                AdUtils.updateDialogState(this.adapter.model, true);
                CharSequence item = this.adapter.model.items.get(this.position);
                this.adapter.model.callback.onItemSelected(this.position);
                break;
            default:
                AdUtils.updateDialogState(this.adapter.model, true);
                CharSequence selected = this.adapter.model.items.get(this.position);
                this.adapter.model.callback.onItemSelected(this.position);
                break;
        }
    }
}
