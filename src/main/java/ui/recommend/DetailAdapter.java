/*
 * Binds each row of the page detail list. A row's data is a Pair from LoanCalculator.toSections,
 * but its text, ad and info fields come from the activity's current page item at the same
 * position, so the sections and the page items must line up by index. convert fills text slots
 * through PageDetailActivity's static helpers and shows an info card only for type 7 items. It
 * also builds a nested one-column thumbnail list from the pair's second element, whose taps go to
 * DetailItemClickListener.
 */
package ui.recommend;

import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.s_2;
import com.melnelia.belralor.R;
import com.melnelia.belralor.ui.pagelist.PageDetailActivity;

import preview.ClickHandler;

import app.passage.ListItem;
import app.passage.LoanCalculator;
import app.passage.Passage;

import adapter.BaseItemAdapter;

import viewholder.ItemViewHolder;

import decoration.SpaceItemDecoration;

import util.KeyboardUtils;

import java.util.List;

/**
 * 图文详情适配器
 */
public final class DetailAdapter extends BaseItemAdapter {
    /**
     * Owning activity: its currentPage supplies the items, and it serves as the context for the
     * nested layout manager and thumbnail adapter; DetailItemClickListener also reads it.
     */
    public final PageDetailActivity activity;
    /**
     * One decoration instance is shared by every row's nested list, which is why convert removes
     * it before adding it again.
     */
    public final SpaceItemDecoration decoration;

    public DetailAdapter(PageDetailActivity activity) {
        // Sections are computed from currentPage once, here, while convert reads currentPage again
        // on every bind.
        super(activity, R.layout.item_page_detail_th, LoanCalculator.toSections(activity.currentPage));
        this.decoration = new SpaceItemDecoration(s_2.a(8f), s_2.a(8f));
        this.activity = activity;
    }

    @Override
    public final void convert(ItemViewHolder holder, Object t, int pos) {
        // The pair's second element is the list of thumbnail entries for this row; its first
        // element is not read here.
        Pair pair = (Pair) t;

        PageDetailActivity activity = this.activity;
        Passage page = activity.currentPage;
        // With no current page the row binds nothing, so a recycled view keeps whatever it showed
        // before.
        if (page == null) {
            return;
        }

        // The item is looked up by adapter position, so a null item also leaves the row unbound.
        ListItem item = page.getItem(pos);
        if (item == null) {
            return;
        }

        // Slot numbers 0 to 3, 5 and 6 pair each view id with an item field through the activity's
        // helper; the ad slot is given the position as well.
        PageDetailActivity.bindTextSlot(holder, item, R.id.index_tv, 0);
        PageDetailActivity.bindTextSlot(holder, item, R.id.content_tv, 1);
        PageDetailActivity.bindTextSlot(holder, item, R.id.tail_tv, 2);
        PageDetailActivity.bindTextSlot(holder, item, R.id.date_tv, 3);
        PageDetailActivity.bindTextSlot(holder, item, R.id.desp_tv, 5);
        PageDetailActivity.bindTextSlot(holder, item, R.id.title_tv, 6);
        PageDetailActivity.bindAdSlot(holder, item, pos);
        LinearLayout linearLayout = holder.getView(R.id.detail_item_info_ly);
        // The card needs both type 7 and a non-null info; any other case sets it GONE so a
        // recycled row does not keep an older card.
        if (item.type == 7 && item.info != null) {
            linearLayout.setVisibility(View.VISIBLE);
            TextView infoTitleView = holder.getView(R.id.info_title_tv);
            String title = item.info.title;
            infoTitleView.setText(title);
            TextView infoDescView = holder.getView(R.id.info_desc_tv);
            String desc = item.info.desc;
            infoDescView.setText(desc);
            ImageView cover = holder.getView(R.id.info_cover_iv);
            String imagePath = LoanCalculator.drawableUri(this.context, item.info.image);
            KeyboardUtils.loadImage(this.context, cover, imagePath, 6);
            linearLayout.setOnClickListener(new ClickHandler(this, pos, 1));
        } else {
            linearLayout.setVisibility(View.GONE);
        }

        // 子项
        RecyclerView thumbView = holder.getView(R.id.thumbnail_container_rv);
        SpaceItemDecoration decoration = this.decoration;
        // Removing before adding keeps a recycled nested list from collecting repeated copies of
        // the shared decoration, which would stack the spacing.
        thumbView.removeItemDecoration(decoration);
        thumbView.addItemDecoration(decoration);
        // The layout manager is created once per view and kept across rebinds; a span count of 1
        // gives a single column.
        if (thumbView.getLayoutManager() == null) {
            thumbView.setLayoutManager(new GridLayoutManager(activity, 1));
        }

        // A new thumbnail adapter of type 0 is made on each bind; the listener captures this row's
        // position and pair, so a tap previews this row's image set.
        BaseItemAdapter thumbnailAdapter = new ThumbnailAdapter(activity, R.layout.item_page_detail_th_thumbnail, (List) pair.second, 0);
        thumbnailAdapter.setOnItemClickListener(new DetailItemClickListener(this, pos, pair));
        thumbView.setAdapter(thumbnailAdapter);
    }
}
