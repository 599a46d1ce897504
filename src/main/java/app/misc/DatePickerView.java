/*
 * Builds a bottom-anchored date dialog from a PickerConfig on the first show(), and keeps the
 * DatePicker so that confirm() can read it later. The custom layout's listener is called once with
 * the inflated view, and that is where callers attach confirm and cancel buttons that call
 * confirm() and dismiss(). Later shows reuse the same dialog, so the picker keeps the last date
 * that was scrolled to.
 */
package app.misc;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import java.util.Calendar;

import picker.PickerConfig;

/**
 * Date picker dialog (replaces Android-PickerView's TimePickerView): the config's custom layout
 * (confirm/cancel views, wired by config.customListener) above an android.widget.DatePicker,
 * shown at the bottom of the screen. confirm() hands the chosen date to config.timeSelectListener.
 */
public final class DatePickerView {

    public final PickerConfig config;
    public Dialog dialog;
    public DatePicker datePicker;

    public DatePickerView(PickerConfig config) {
        this.config = config;
    }

    /** Builds the dialog on first use, when the host context is ready. */
    private void build() {
        if (this.dialog != null) {
            return;
        }
        Dialog dialog = new Dialog(this.config.context);
        LinearLayout root = new LinearLayout(this.config.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        // With layoutRes 0 there is no custom header and no customListener call, so no buttons get
        // wired.
        if (this.config.layoutRes != 0) {
            View custom = LayoutInflater.from(this.config.context).inflate(this.config.layoutRes, root, false);
            root.addView(custom);
            if (this.config.customListener != null) {
                this.config.customListener.onViewClicked(custom);
            }
        }
        DatePicker picker = new DatePicker(this.config.context);
        picker.setCalendarViewShown(false);
        if (this.config.startDate != null) {
            picker.setMinDate(this.config.startDate.getTimeInMillis());
        }
        if (this.config.endDate != null) {
            picker.setMaxDate(this.config.endDate.getTimeInMillis());
        }
        // Calendar.MONTH is zero-based, which is what updateDate expects, so no shift is needed.
        // Without a config date the picker opens on today.
        Calendar date = this.config.date != null ? this.config.date : Calendar.getInstance();
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        root.addView(picker);
        this.datePicker = picker;
        // This has to come before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
        this.dialog = dialog;
    }

    public void show() {
        build();
        this.dialog.show();
    }

    public void dismiss() {
        // Before the first show() there is nothing to dismiss.
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }


    /** Tells the listener the picked date (time of day from the config's date). */
    public void confirm() {
        // Does nothing before build() has run, or when no listener is set.
        if (this.datePicker == null || this.config.timeSelectListener == null) {
            return;
        }
        Calendar picked = Calendar.getInstance();
        if (this.config.date != null) {
            // Copying the config date keeps its time of day, because set() then replaces only the
            // year, month and day: a config time of 09:30 stays 09:30 on the picked day. Without a
            // config date, the current time of day is used.
            picked.setTimeInMillis(this.config.date.getTimeInMillis());
        }
        picked.set(this.datePicker.getYear(), this.datePicker.getMonth(), this.datePicker.getDayOfMonth());
        this.config.timeSelectListener.onDateSelected(picked.getTime());
    }
}
