package app.earnings.ui;

import android.view.View;

/**
 * Button listener of a dialog kept in an EarningsIndicatorHolder. Kind 2 (the VIP service agreement's
 * confirm button) closes the holder's dialog.
 */
public final class EarningsClickListener implements View.OnClickListener {
    public final int kind;
    public final EarningsIndicatorHolder holder;

    public EarningsClickListener(int kind, EarningsIndicatorHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 2) {
            this.holder.dialog.dismiss();
        }
    }
}
