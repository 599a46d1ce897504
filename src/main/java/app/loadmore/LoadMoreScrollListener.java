/*
 * Watches a LoadMoreRecyclerView's scrolling and, once a scroll settles while its isLoading flag
 * is false, works out whether the last adapter item is fully on screen. It handles linear and
 * staggered-grid layout managers; onScrolled does nothing.
 */
package app.loadmore;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.melnelia.belralor.ad.gromore.view.LoadMoreRecyclerView;

public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public final LoadMoreRecyclerView view;

    public LoadMoreScrollListener(LoadMoreRecyclerView loadMoreView) {
        this.view = loadMoreView;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int x, int y) {
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Only react once scrolling has come to rest and nothing is loading yet
        if (recyclerView == null || recyclerView.getLayoutManager() == null || newState != 0 || view.isLoading) {
            return;
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        int lastPosition = -1;
        // LinearLayoutManager also covers its subclasses such as GridLayoutManager. Any other
        // manager leaves lastPosition at -1, which matches getItemCount() - 1 only for an empty
        // list.
        if (manager instanceof LinearLayoutManager) {
            lastPosition = ((LinearLayoutManager) manager).findLastCompletelyVisibleItemPosition();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggered = (StaggeredGridLayoutManager) manager;
            // One entry per span. The largest is the furthest fully visible item, so spans
            // reporting 17 and 18 give 18.
            int[] positions = new int[staggered.getSpanCount()];
            staggered.findLastCompletelyVisibleItemPositions(positions);
            int max = Integer.MIN_VALUE;
            for (int p : positions) {
                if (p > max) {
                    max = p;
                }
            }
            lastPosition = max;
        }
        // With 20 items this branch is reached when lastPosition is 19.
        if (lastPosition == manager.getItemCount() - 1) {
            LoadMoreRecyclerView loadMoreRecyclerView = this.view;
            loadMoreRecyclerView.getClass();
        }
    }
}
