/*
 * Caches the child views of one settings row; the fields stay null until
 * SettingsAdapter.onCreateViewHolder looks them up, and onBindViewHolder only reads them.
 */
package app.settings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SettingsViewHolder extends RecyclerView.ViewHolder {
    public ImageView arrowView;
    public ViewGroup dividerView;
    public ImageView iconView;
    public ImageView badgeView;
    public ViewGroup rowView;
    public Switch toggle;
    public TextView titleView;

    public SettingsViewHolder(View view) {
        super(view);
    }
}
