/*
 * Caches the title, summary, icon and button of one soft-list row;
 * SoftListAdapter.onCreateViewHolder fills the fields and onBindViewHolder reads them.
 */
package app.settings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SoftViewHolder extends RecyclerView.ViewHolder {
    public Button actionButton;
    public ImageView iconView;
    public TextView summaryView;
    public TextView titleView;

    public SoftViewHolder(View view) {
        super(view);
    }
}
