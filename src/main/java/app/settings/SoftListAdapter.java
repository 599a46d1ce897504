/*
 * RecyclerView adapter for the list in MySoftListActivity. Each SoftItem is bound to a
 * SoftViewHolder whose views are looked up once on creation. The icon is loaded from the network
 * or from a bundled drawable depending on its text, and the row's button hands the item to an
 * ItemClickListener.
 */
package app.settings;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.action.ItemClickListener;
import util.KeyboardUtils;
import app.listener.OnItemClickListener;
import app.passage.LoanCalculator;
import com.melnelia.belralor.R;
import com.melnelia.belralor.ui.settings.MySoftListActivity;

import java.util.List;

public final class SoftListAdapter extends RecyclerView.Adapter {
    public final MySoftListActivity activity;
    public final List items;

    public SoftListAdapter(MySoftListActivity mySoftListActivity, List list) {
        this.activity = mySoftListActivity;
        this.items = list;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        List list = this.items;
        // A null list counts as empty.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Items are cast to SoftItem, and the click handler receives the item itself, not the
        // position.
        SoftItem softItem = (SoftItem) this.items.get(i);
        String str = softItem.iconUrl;
        // Any icon string containing http, such as an https URL, goes through Glide with
        // img_default as both placeholder and error image; anything else is treated as a drawable
        // name. A null iconUrl throws here.
        if (str.contains("http")) {
            com.bumptech.glide.Glide.with(this.activity.baseActivity).load(str).placeholder(R.drawable.img_default)
                    .error(R.drawable.img_default).into(((SoftViewHolder) viewHolder).iconView);
        } else {
            KeyboardUtils.loadImage(this.activity.baseActivity, ((SoftViewHolder) viewHolder).iconView, LoanCalculator.drawableUri(this.activity.baseActivity, str), 64);
        }
        ((SoftViewHolder) viewHolder).titleView.setText(softItem.title);
        ((SoftViewHolder) viewHolder).summaryView.setText(softItem.summary);
        ((SoftViewHolder) viewHolder).actionButton.setOnClickListener(new ItemClickListener(3, this, softItem, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself.
        final SoftViewHolder softViewHolder = new SoftViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_my_soft_list_item, viewGroup, false));
        softViewHolder.titleView = (TextView) softViewHolder.itemView.findViewById(R.id.tv_title);
        softViewHolder.summaryView = (TextView) softViewHolder.itemView.findViewById(R.id.layout_describe);
        softViewHolder.iconView = (ImageView) softViewHolder.itemView.findViewById(R.id.img_icon);
        softViewHolder.actionButton = (Button) softViewHolder.itemView.findViewById(R.id.button_add);
        return softViewHolder;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    }
}
