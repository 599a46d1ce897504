package app.tools;

import com.melnelia.belralor.ui.toollist.ToolListFragment;

import app.listener.OnItemClickListener;
import app.tabs.IntCallback;

/**
 * Tool list tab switch (loads the tab's tools and rebuilds the list) and second-slot tool taps
 * (routed like first-slot taps, through the adapter's first listener).
 */
public final class ToolListListener implements IntCallback, OnItemClickListener {

    public final ToolListFragment fragment;

    public ToolListListener(ToolListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(int position) {
        this.fragment.selectedTab = position;
        this.fragment.toolPresenter.loadItems(position);
        this.fragment.refreshToolList();
    }

    @Override
    public void onItemClick(int position) {
        OnItemClickListener listener = this.fragment.adapter.itemClickListener;
        if (listener != null) {
            listener.onItemClick(position);
        }
    }
}
