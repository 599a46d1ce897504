package picker;

import android.content.Context;

import java.util.Calendar;

import app.ui.callback.DateCallback;
import app.ui.callback.ViewClickCallback;
import pickerstyle.PickerFillStyle;

/**
 * Options of a DatePickerView (Android-PickerView's PickerOptions): which fields show, the dates,
 * the custom layout with its buttons, and the listener told of the chosen date.
 */
public final class PickerConfig {
    /** year, month, day, hour, minute, second. */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public Context context;
    public DateCallback timeSelectListener;
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    /** Layout holding the confirm/cancel views; handed to customListener once inflated. */
    public int layoutRes;
    public ViewClickCallback customListener;
    public int itemsVisibleCount = 7;
    public PickerFillStyle dividerType = PickerFillStyle.FILL;
    public int dividerColor = 0xFFD5D5D5;
    public boolean centerLabel = true;
    public boolean cyclic;
    public int textColorCenter = 0xFF2A2A2A;
    public int textSizeContent = 18;
}
