/*
 * Holds one row's three slots, each a title, an icon and a container, so binding reuses them
 * instead of searching the layout. Every field stays null until VipAdapter.onCreateViewHolder
 * fills it.
 */
package app.vip;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder{

    public TextView titleOne;
    public TextView titleTwo;
    public TextView titleThree;
    public ImageView iconOne;
    public ImageView iconTwo;
    public ImageView iconThree;
    public ViewGroup containerOne;
    public ViewGroup containerTwo;
    public ViewGroup containerThree;

    public ItemViewHolder(View view) {
        super(view);
    }

}
