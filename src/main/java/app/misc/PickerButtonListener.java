package app.misc;

import android.view.View;

/** Confirm (action 0: hand on the date, then close) or cancel (other: close) of a DatePickerView. */
public final class PickerButtonListener implements View.OnClickListener {

    public final DatePickerView picker;
    public final int action;

    public PickerButtonListener(DatePickerView picker, int action) {
        this.picker = picker;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (this.action == 0) {
            this.picker.confirm();
        }
        this.picker.dismiss();
    }
}
