/*
 * Scroll listener bound to one RecyclerViewFastScroller; on each scroll event it reads the
 * scroller's dragging flag and returns at once while a drag is in progress.
 */
package app.earnings.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.melnelia.belralor.ui.widget.RecyclerViewFastScroller;

public final class FastScrollListener extends RecyclerView.OnScrollListener {
    public final RecyclerViewFastScroller scroller;

    public FastScrollListener(RecyclerViewFastScroller recyclerViewFastScroller) {
        this.scroller = recyclerViewFastScroller;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerViewFastScroller recyclerViewFastScroller = this.scroller;
        if (recyclerViewFastScroller.dragging) {
            return;
        }
    }
}
