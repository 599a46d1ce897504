/*
 * RecyclerView adapter for the settings menu. onCreateViewHolder inflates one row and caches its
 * child views in a SettingsViewHolder; onBindViewHolder fills that holder from the SettingsItem at
 * the position, setting title, icon, switch or arrow, badge and divider. Taps on a row go to an
 * ItemClickListener that receives this adapter and the holder, and the switch state comes from
 * ConfigHolder.helper.
 */
package app.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.action.ItemClickListener;
import util.KeyboardUtils;
import app.listener.OnItemClickListener;
import app.passage.ConfigHolder;
import app.passage.LoanCalculator;
import app.ui.ClickHandler;
import com.melnelia.belralor.MainApplication;
import com.melnelia.belralor.R;

import java.util.List;

public final class SettingsAdapter extends RecyclerView.Adapter {
    /**
     * Filled lazily with the application context on the first bind if it was not set.
     */
    public Context context;
    public OnItemClickListener itemClickListener;
    /**
     * Used only to find the last row, whose divider is hidden; with itemTotal 0 no position
     * matches, so every divider shows.
     */
    public int itemTotal;
    public final List items;

    public SettingsAdapter(List list) {
        this.items = list;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        List list = this.items;
        // A null list is treated as empty.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Items are cast to SettingsItem, so the list must hold only that type. Every row that
        // shows a switch reflects the same isIndexMenuClosed flag, and the arrow appears exactly
        // when the switch does not.
        SettingsItem settingsItem = (SettingsItem) this.items.get(i);
        ((SettingsViewHolder) viewHolder).titleView.setText(settingsItem.title);
        if (this.context == null) {
            this.context = MainApplication.getContext();
        }
        // The icon name is resolved to a drawable Uri before loading.
        KeyboardUtils.loadImage(this.context, ((SettingsViewHolder) viewHolder).iconView, LoanCalculator.drawableUri(this.context, settingsItem.iconName), 6);
        ((SettingsViewHolder) viewHolder).dividerView.setVisibility(i == this.itemTotal + (-1) ? 8 : 0);
        ((SettingsViewHolder) viewHolder).rowView.setOnClickListener(new ItemClickListener(4, this, (SettingsViewHolder) viewHolder, false));
        ((SettingsViewHolder) viewHolder).toggle.setVisibility(settingsItem.showSwitch ? 0 : 8);
        ((SettingsViewHolder) viewHolder).toggle.setChecked(ConfigHolder.helper.isIndexMenuClosed());
        ((SettingsViewHolder) viewHolder).arrowView.setVisibility(settingsItem.showSwitch ? 8 : 0);
        ((SettingsViewHolder) viewHolder).toggle.setOnClickListener(new ClickHandler(14, (SettingsViewHolder) viewHolder));
        ((SettingsViewHolder) viewHolder).badgeView.setVisibility(settingsItem.showBadge ? 0 : 8);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches row views itself; the child views
        // are looked up once here and reused on each bind.
        final SettingsViewHolder settingsViewHolder = new SettingsViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_settings_item, viewGroup, false));
        settingsViewHolder.titleView = (TextView) settingsViewHolder.itemView.findViewById(R.id.home_title);
        settingsViewHolder.iconView = (ImageView) settingsViewHolder.itemView.findViewById(R.id.home_icon);
        settingsViewHolder.badgeView = (ImageView) settingsViewHolder.itemView.findViewById(R.id.right_badge);
        settingsViewHolder.arrowView = (ImageView) settingsViewHolder.itemView.findViewById(R.id.right_arrow);
        settingsViewHolder.rowView = (ViewGroup) settingsViewHolder.itemView.findViewById(R.id.settings_row);
        settingsViewHolder.dividerView = (ViewGroup) settingsViewHolder.itemView.findViewById(R.id.divider_line);
        settingsViewHolder.toggle = (Switch) settingsViewHolder.itemView.findViewById(R.id.check_switch);
        return settingsViewHolder;
    }

    /**
     * The listener is only stored; nothing in this adapter calls it directly.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }
}
