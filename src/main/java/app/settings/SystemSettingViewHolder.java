/*
 * Caches the child views of one system-settings row, including a help icon and summary text that
 * the plain settings row lacks; the holder only calls super, so every field stays null until other
 * code assigns it.
 */
package app.settings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SystemSettingViewHolder extends RecyclerView.ViewHolder {
    public ViewGroup arrowView;
    public ViewGroup badgeView;
    public ImageView iconView;
    public ImageView helpIconView;
    public Switch toggle;
    public ViewGroup dividerView;
    public ViewGroup rowView;
    public TextView summaryView;
    public TextView titleView;

    public SystemSettingViewHolder(View view) {
        super(view);
    }
}
