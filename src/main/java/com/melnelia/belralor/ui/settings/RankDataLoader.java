package com.melnelia.belralor.ui.settings;

import java.util.ArrayList;

import adapter.RankListAdapter;
import core.RankCache;
import core.RankItem;
import core.RankManager;
import core.RankManagerHolder;

/**
 * Shows the ranking held now (RankCache.list) with the user's own place, and asks the server for a
 * newer one, which the next load shows.
 */
public class RankDataLoader implements Runnable {
    public final UserRankListActivity activity;

    public RankDataLoader(UserRankListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RankManager manager = RankManagerHolder.instance;
        activity.listAdapter = new RankListAdapter(activity, new ArrayList<RankItem>(RankCache.list));
        activity.m_recyclerView1.setAdapter(activity.listAdapter);

        RankItem myItem = manager.getMyItem();
        activity.m_tvMyRank.setText(myItem == null ? "我的排名：未上榜"
                : String.format("我的排名：第%d名  %d积分", manager.getMyPosition() + 1, myItem.score));

        manager.refresh();
    }
}
