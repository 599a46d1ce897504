/*
 * Mutable holder for one dialog's shared state; DismissClickListener reads its dialog and both
 * listeners on each click.
 */
package app.earnings.ui;

import android.view.View;
import android.widget.FrameLayout;

import app.ads.BannerAd;

public final class DialogState {
    public BannerAd adProvider;
    public ThemedDialog dialog;
    public View.OnClickListener negativeListener;
    public View.OnClickListener positiveListener;
    public View rootView;
    public FrameLayout adContainer;
    public boolean showAd;
    public boolean dismissed;
}
