package app.ads2;

import android.widget.FrameLayout;

/**
 * Native ad views with one media view.
 */
public class ViewHolderF extends AdViewHolder {
    public FrameLayout mediaView;
}
