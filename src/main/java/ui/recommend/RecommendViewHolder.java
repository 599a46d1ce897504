/*
 * Holder for a page list row: its view fields are public and assigned after construction in
 * PageListAdapter.onCreateViewHolder, and setExpanded shows or hides the row's three ad parts
 * together.
 */
package ui.recommend;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class RecommendViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;
    public TextView subtitleView;
    public ImageView iconView;
    public ViewGroup contentGroup;
    public FrameLayout frameView;
    public View dividerView;
    public ViewGroup footerView;

    /**
     * frameView, dividerView and footerView must all be assigned before this is called, since each
     * is dereferenced without a null check; true makes them VISIBLE, false makes them GONE.
     */
    public final void setExpanded(boolean expanded) {
        frameView.setVisibility(expanded ? View.VISIBLE : View.GONE);
        dividerView.setVisibility(expanded ? View.VISIBLE : View.GONE);
        footerView.setVisibility(expanded ? View.VISIBLE : View.GONE);
    }

    public RecommendViewHolder(View itemView) {
        super(itemView);
    }
}
