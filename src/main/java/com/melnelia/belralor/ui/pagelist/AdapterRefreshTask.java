/*
 * Rebuilds the segment list of a detail screen. Mode 0 gives PageDetailActivity a new
 * DetailAdapter, and any other mode gives PageRecommandDetailActivity a new RecommendAdapter. The
 * activity wrapped by the target callback must match the mode, or the cast throws.
 */
package com.melnelia.belralor.ui.pagelist;

import app.ui.action.ActivityCallback;

import web.Callback;

import ui.recommend.DetailAdapter;
import ui.recommend.RecommendAdapter;

public final class AdapterRefreshTask implements Runnable {
    public final Callback target;
    public final int mode;

    public AdapterRefreshTask(Callback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                PageDetailActivity aDC = ((PageDetailActivity) ((ActivityCallback) target).target);
                // The old row views are removed before the new adapter is attached, so the list is
                // rebuilt from scratch.
                aDC.mRvSegmentList.removeAllViews();
                aDC.mRvSegmentList.setAdapter(new DetailAdapter(aDC));
                break;
            default:
                PageRecommandDetailActivity dARA = ((PageRecommandDetailActivity) ((ActivityCallback) target).target);
                dARA.mRvSegmentList.removeAllViews();
                dARA.mRvSegmentList.setAdapter(new RecommendAdapter(dARA));
                break;
        }
    }
}
