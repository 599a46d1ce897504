package app.ads2;

import android.widget.FrameLayout;

/**
 * Native ad views with one media view.
 */
public class MonthPayManager extends AdViewHolder {
    public FrameLayout mediaView;
}
