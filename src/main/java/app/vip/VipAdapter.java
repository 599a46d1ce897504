/*
 * Shows a list of VipItem rows in a RecyclerView, each with up to three title-and-icon slots.
 * onCreateViewHolder inflates a row layout and caches its views in an ItemViewHolder.
 * onBindViewHolder copies one item's titles and icons into those views, hides any slot whose title
 * is empty, and attaches a DialogAction click handler to each slot. Icon images are resolved and
 * loaded with the host activity's context.
 */
package app.vip;

import app.passage.LoanCalculator;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnelia.belralor.ui.open_vip.OpenVIPActivity;

import app.listener.OnItemClickListener;
import app.ui.action.DialogAction;
import util.KeyboardUtils;

import java.util.List;
import java.util.Vector;

public final class VipAdapter extends RecyclerView.Adapter{

    public final OpenVIPActivity activity;
    public final List items;

    /**
     * Keeps the caller's Vector itself, so later changes to it appear in the list only after the
     * adapter is notified, as RecyclerView requires.
     */
    public VipAdapter(OpenVIPActivity activity, Vector items) {
        this.activity = activity;
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
    }

    public void setOnItemClickListener2(OnItemClickListener listener) {
    }

    public void setOnItemClickListener3(OnItemClickListener listener) {
    }

    @Override
    final public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder is never asked for a position.
        List list = this.items;
        return (list == null ? 0 : list.size());
    }

    @Override
    final public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The casts need every holder to come from onCreateViewHolder and every list element to be
        // a VipItem; otherwise they throw ClassCastException.
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        VipItem item = (VipItem) this.items.get(position);
        viewHolder.titleOne.setText(item.titleOne);
        viewHolder.titleTwo.setText(item.titleTwo);
        viewHolder.titleThree.setText(item.titleThree);

        OpenVIPActivity activity = this.activity;
        // Each icon name goes through LoanCalculator.drawableUri, and the resulting string is
        // handed to KeyboardUtils.loadImage along with the matching image view.
        String imageUri = LoanCalculator.drawableUri(activity.context, item.iconOne);
        KeyboardUtils.loadImage(activity.context, viewHolder.iconOne, imageUri);
        imageUri = LoanCalculator.drawableUri(activity.context, item.iconTwo);
        KeyboardUtils.loadImage(activity.context, viewHolder.iconTwo, imageUri);
        imageUri = LoanCalculator.drawableUri(activity.context, item.iconThree);
        KeyboardUtils.loadImage(activity.context, viewHolder.iconThree, imageUri);

        // An empty title hides the whole slot, so an item left at its empty-string defaults shows
        // only its filled slots. A null title would throw here.
        viewHolder.containerOne.setVisibility(item.titleOne.isEmpty() ? View.GONE : View.VISIBLE);
        // The slots get DialogAction codes 6, 7 and 8, one per slot, and each is set even when its
        // slot is hidden.
        viewHolder.containerOne.setOnClickListener(new DialogAction(6));

        viewHolder.containerTwo.setVisibility(item.titleTwo.isEmpty() ? View.GONE : View.VISIBLE);
        viewHolder.containerTwo.setOnClickListener(new DialogAction(7));

        viewHolder.containerThree.setVisibility(item.titleThree.isEmpty() ? View.GONE : View.VISIBLE);
        viewHolder.containerThree.setOnClickListener(new DialogAction(8));
    }

    @Override
    final public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself. The
        // parent is still passed so the layout's parameters are resolved against it.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(2131493034, parent, false);
        ItemViewHolder viewHolder = new ItemViewHolder(inflate);
        viewHolder.titleOne = (TextView) inflate.findViewById(2131298952);
        viewHolder.titleTwo = (TextView) inflate.findViewById(2131298953);
        viewHolder.titleThree = (TextView) inflate.findViewById(2131298954);
        viewHolder.iconOne = (ImageView) inflate.findViewById(2131298949);
        viewHolder.iconTwo = (ImageView) inflate.findViewById(2131298950);
        viewHolder.iconThree = (ImageView) inflate.findViewById(2131298951);
        viewHolder.containerOne = (ViewGroup) inflate.findViewById(2131298946);
        viewHolder.containerTwo = (ViewGroup) inflate.findViewById(2131298947);
        viewHolder.containerThree = (ViewGroup) inflate.findViewById(2131298948);

        return viewHolder;
    }
}
