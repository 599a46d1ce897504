/*
 * Turns a list of SystemSettingItem into settings rows: onCreateViewHolder inflates the row layout
 * and caches its views in a SystemSettingViewHolder, and onBindViewHolder fills in only the title
 * and hides the rest. Each row's tap is handed to an ItemClickListener of kind 5 that holds this
 * adapter and the holder.
 */
package app.settings;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listener.OnItemClickListener;
import app.ui.action.ItemClickListener;

import com.melnelia.belralor.R;

import java.util.List;

/**
 * Binds SystemSettingItem rows (twin of SettingsAdapter, titles only). The divider is hidden only
 * on the row at index layoutType - 1.
 */
public final class ItemAdapterBinderB extends RecyclerView.Adapter {
    public OnItemClickListener itemClickListener;
    /** Set by the caller: the number of rows. */
    public int layoutType;
    public final List items;

    public ItemAdapterBinderB(List list) {
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        // A null list gives zero rows rather than throwing.
        return items == null ? 0 : items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Both casts assume every element is a SystemSettingItem and every holder came from
        // onCreateViewHolder; anything else throws ClassCastException.
        SystemSettingItem item = (SystemSettingItem) this.items.get(i);
        SystemSettingViewHolder holder = (SystemSettingViewHolder) viewHolder;
        holder.titleView.setText(item.title);
        // 8 is View.GONE, so the icon and the switch take no space.
        holder.iconView.setVisibility(8);
        holder.toggle.setVisibility(8);
        // System rows carry no badge flag, so the red dot stays hidden.
        holder.itemView.findViewById(R.id.right_badge).setVisibility(8);
        // Example: with layoutType 3, rows 0 and 1 show the divider and row 2 hides it; if
        // layoutType is left at 0, no row matches and every divider shows.
        holder.dividerView.setVisibility(i == this.layoutType - 1 ? 8 : 0);
        holder.rowView.setOnClickListener(new ItemClickListener(5, this, holder, false));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        SystemSettingViewHolder holder = new SystemSettingViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_settings_item, viewGroup, false));
        holder.titleView = (TextView) holder.itemView.findViewById(R.id.home_title);
        holder.iconView = (ImageView) holder.itemView.findViewById(R.id.home_icon);
        holder.rowView = (ViewGroup) holder.itemView.findViewById(R.id.settings_row);
        holder.dividerView = (ViewGroup) holder.itemView.findViewById(R.id.divider_line);
        holder.toggle = (Switch) holder.itemView.findViewById(R.id.check_switch);
        return holder;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }
}
