package app.ads2;

import android.widget.ImageView;

/**
 * Native ad views with a group of three images.
 */
public class AmountTextWatcher extends AdViewHolder {
    public ImageView mediaView;
    public ImageView extraViewOne;
    public ImageView extraViewTwo;
}
