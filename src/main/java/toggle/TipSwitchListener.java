package toggle;

import android.widget.CompoundButton;
import com.melnelia.belralor.ui.settings.AddMonthPayActivity;

/**
 * Reminder switch of the loan form (kind 3): on sets tipDay 0 (on the due day), off sets -1 (no
 * reminder); the form is then redrawn.
 */
public final class TipSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final AddMonthPayActivity activity;
    public final int kind;

    public TipSwitchListener(AddMonthPayActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // refreshViews calls setChecked again; only a real change rewrites tipDay and redraws.
        if (checked == (this.activity.payData.tipDay >= 0)) {
            return;
        }
        this.activity.payData.tipDay = checked ? 0 : -1;
        this.activity.refreshViews();
    }
}
