/*
 * Lists the shared calculator's passages in a RecyclerView. When the view is created, it makes
 * this fragment's context the calculator's context, loads the config, binds the views and builds
 * the list; checkPermissions rebuilds the list again. refreshList walks an index order from
 * buildIndexList and turns each passage found into an ItemState. It inserts an empty placeholder
 * after every seventh passage, then installs a new PageListAdapter with a click handler. The item
 * list is kept in pageData and is cleared and refilled on each rebuild.
 */
package com.melnelia.belralor.ui.pagelist;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.action.BaseFragment;

import app.ads.AdCallbackHandler;
import app.ads.NativeAdLoader;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melnelia.belralor.R;

import java.util.List;
import java.util.Vector;

import pagedata.PageData;

import app.passage.LoanCalculator;
import passage.LoanHolder;
import app.passage.Passage;

import ui.recommend.PageListAdapter;

import app.page.ItemState;
import util.KeyboardUtils;

public class PageListFragment extends BaseFragment {
    public PageData pageData;
    public View rootView;
    public NativeAdLoader adLoader;
    public Context context2;
    public PageListAdapter adapter;

    @BindView(R.id.rv_listview)
    RecyclerView m_recyclerView;

    private Unbinder unbinder;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_list_view, container, false);
        this.context2 = rootView.getContext();

        LinearLayoutManager layout = new LinearLayoutManager(this.context2);
        return rootView;
    }

    @Override
    public final void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        Context context = rootView.getContext();
        LoanCalculator loanCalculator = LoanHolder.loanCalculator;
        // The context must be set before loadConfig runs.
        loanCalculator.context = context;
        loanCalculator.loadConfig();

        // refreshList reads pageData.items, so pageData has to exist before the first rebuild.
        pageData = new PageData();

        // The views are bound before m_recyclerView is first used.
        unbinder = ButterKnife.bind(this, v);
        LinearLayoutManager layout = new LinearLayoutManager(rootView.getContext());
        m_recyclerView.setLayoutManager(layout);

        refreshList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            // Setting the field to null means a later onDestroyView skips unbinding, because a
            // second unbind would throw.
            unbinder = null;
        }
    }

    public final void refreshList() {
        m_recyclerView.removeAllViews();
        List<ItemState> list = pageData.items;
        // A null list is replaced by a new Vector; an existing list is cleared and reused, so the
        // same object is filled again.
        if (list == null) {
            list = new Vector<>();
        }
        if (list.size() != 0) {
            list.clear();
        }

        Vector passages = (Vector) LoanHolder.loanCalculator.rows;
        Vector rows = KeyboardUtils.buildIndexList(passages.size(), 31);
        for (int i = 0; i < rows.size(); i++) {
            Passage onePassage;
            int idx = (Integer) rows.get(i);
            // An index that is not below passages.size() is skipped rather than read.
            if (idx < passages.size()) {
                onePassage = (Passage) passages.get(idx);
            } else {
                onePassage = null;
            }

            // adapter add data
            if (onePassage != null) {
                ItemState item = new ItemState();
                item.title = "";
                item.extra = "";
                item.desc = "";
                item.pageId = "";
                item.checked = false;
                item.desc = onePassage.description;
                item.title = onePassage.title;
                item.extra = onePassage.extra;
                item.pageId = onePassage.key;
                item.image = onePassage.image;
                list.add(item);

                // an empty placeholder entry follows every seventh passage
                if (list.size() % 8 == 7) {
                    List<ItemState> extraList = new Vector<>();
                    // The check triggers at sizes 7, 15, 23 and so on. After seven passages the
                    // list holds 7, and the placeholder makes 8; seven more passages bring it to
                    // 15.
                    ItemState item2 = new ItemState();
                    item2.title = "";
                    item2.extra = "";
                    item2.desc = "";
                    item2.pageId = "";
                    item2.checked = false;
                    item2.desc = null;
                    item2.title = "";
                    item2.extra = null;
                    item2.pageId = null;
                    list.add(item2);
                }
            }
        }

        pageData.items = list;
        // Each rebuild creates a new adapter over the same list object.
        PageListAdapter adapterNow = new PageListAdapter(this, list);
        m_recyclerView.setAdapter(adapterNow);
        adapter = adapterNow;

        adapter.setOnItemClickListener(new AdCallbackHandler(4, this));
    }

    @Override
    public final void checkPermissions() {
        super.checkPermissions();
        // After the base permission handling, the list is rebuilt from the calculator's current
        // rows.
        refreshList();
    }
}
