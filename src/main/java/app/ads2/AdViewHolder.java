package app.ads2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one native ad layout (R.layout.holder), filled by BannerAdController.bindAdView.
 */
public class AdViewHolder {
    public TextView titleView;
    public TextView descriptionView;
    public TextView sourceView;
    public Button callToActionView;
    public ImageView iconView;
    public View dislikeView;
    public View appInfoLayout;
    public TextView appNameView;
    public TextView authorView;
    public TextView sizeView;
    public TextView permissionsView;
    public TextView privacyView;
    public TextView versionView;
    public TextView permissionsTextView;
}
