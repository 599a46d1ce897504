/*
 * Opens the detail screen of a related passage when its card is tapped. The adapter kind decides
 * where the activity and current passage come from, the position picks the item, and the item's
 * info key goes to PageRecommandDetailActivity.
 */
package preview;

import android.app.Activity;
import android.view.View;

import app.passage.ListItem;
import app.passage.Passage;

import com.melnelia.belralor.ui.base.BaseActivity;
import com.melnelia.belralor.ui.pagelist.PageRecommandDetailActivity;

import ui.recommend.DetailAdapter;
import ui.recommend.RecommendAdapter;

/**
 * Tap on a related-passage card (row type 7) of an article: opens that passage. Kind 1 is a row of
 * DetailAdapter, kind 2 a row of RecommendAdapter.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object adapter;
    public final int position;
    public final int kind;

    public ClickHandler(Object adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Activity activity;
        Passage page;
        // Only kind 1 reads a DetailAdapter; any other kind, not just 2, is cast to
        // RecommendAdapter.
        switch (kind) {
            case 1:
                activity = ((DetailAdapter) adapter).activity;
                page = ((DetailAdapter) adapter).activity.currentPage;
                break;
            default:
                activity = ((RecommendAdapter) adapter).activity;
                page = ((RecommendAdapter) adapter).activity.currentPage;
                break;
        }
        // A missing page, item or info ends the tap with no navigation.
        ListItem item = page == null ? null : page.getItem(position);
        if (item == null || item.info == null) {
            return;
        }
        BaseActivity.startActivityWithId(activity, PageRecommandDetailActivity.class, item.info.key);
    }
}
