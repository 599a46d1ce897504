/*
 * Shows a two-tab segment bar above a list of tool items. When the view is created, it loads the
 * items into a VipItemLoader, binds the views, sets up the list layout and the tabs, and builds
 * the adapter. refreshToolList rebuilds the adapter over the loader's items and reattaches both
 * click listeners.
 */
package com.melnelia.belralor.ui.toollist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdCallbackHandler;
import app.tools.ToolListAdapter;
import app.tools.ToolListListener;
import app.ui.action.BaseFragment;
import app.vip.VipItemLoader;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnelia.belralor.tablayout.SegmentTabLayout;

import java.util.Vector;

public class ToolListFragment extends BaseFragment {
    public ToolListAdapter adapter;
    public View rootView;
    public VipItemLoader toolPresenter;
    public final String[] tabTitles = new String[]{"\u793e\u4fdd\u8ba1\u7b97\u5668", "\u8d37\u6b3e\u8ba1\u7b97\u5668"};
    @BindView(2131296609)
    RecyclerView m_recyclerView;
    public int selectedTab = 0;
    @BindView(2131296608)
    SegmentTabLayout tabLayout_1;

    public final void refreshToolList() {
        // Clears the old child views, then installs a new adapter that shares the loader's items
        // vector rather than a copy of it.
        this.m_recyclerView.removeAllViews();
        Vector vector = this.toolPresenter.items;
        ToolListAdapter toolListAdapter = new ToolListAdapter();
        toolListAdapter.items = vector;
        this.adapter = toolListAdapter;
        this.m_recyclerView.setAdapter(toolListAdapter);
        // Listeners are set on every new adapter, since the previous adapter is dropped together
        // with its listeners.
        this.adapter.setOnItemClickListener(new AdCallbackHandler(16, this));
        this.adapter.setOnItemClickListener2(new ToolListListener(this));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(2131493012, viewGroup, false);
        return this.rootView;
    }

    @Override
    public final void onViewCreated(View view2, Bundle bundle) {
        super.onViewCreated(view2, bundle);
        VipItemLoader loader = new VipItemLoader();
        loader.items = new Vector<>();
        // The loader gets a fresh vector and loads with argument 0 before refreshToolList reads
        // its items.
        loader.loadItems(0);
        this.toolPresenter = loader;
        // Binding must come before the lines below, which use m_recyclerView and tabLayout_1.
        ButterKnife.bind(this, view2);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.rootView.getContext());
        this.m_recyclerView.setLayoutManager(linearLayoutManager);
        this.tabLayout_1.setTabData(this.tabTitles);
        // ToolListListener serves here as the tab select listener and in refreshToolList as the
        // second item click listener.
        this.tabLayout_1.setOnTabSelectListener(new ToolListListener(this));
        // Runs last, because it needs both the bound views and toolPresenter.
        this.refreshToolList();
    }
}
