/*
 * Adapter for the page list fragment, where each row is either an article or an ad slot. A row
 * whose ItemState has a null or empty title hides the article content. It then asks the fragment's
 * lazily created NativeAdLoader to fill the row's frame. Rows with a title show the title,
 * description and cover and collapse the ad parts. Every row inflates the same layout, and
 * RecommendViewHolder carries the view references found in onCreateViewHolder.
 */
package ui.recommend;

import app.passage.ConfigHolder;
import app.passage.LoanCalculator;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.NativeAdLoader;

import com.melnelia.belralor.R;
import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.ui.pagelist.PageListFragment;
import com.melnelia.belralor.utils.RRateUtil;

import app.ui.action.ItemClickListener;

import app.listener.OnItemClickListener;

import app.page.ItemState;
import util.KeyboardUtils;

import java.util.List;

/**
 * 文章适配器
 */
public final class PageListAdapter extends RecyclerView.Adapter {

    /**
     * List of ItemState rows; it may be null, in which case getItemCount reports zero.
     */
    public final List items;
    public final PageListFragment fragment;

    /**
     * Null until setOnItemClickListener is called.
     */
    public OnItemClickListener clickListener;

    public PageListAdapter(PageListFragment fragment, List items) {
        super();
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        List data = items;
        return data == null ? 0 : data.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        RecommendViewHolder viewHolder = (RecommendViewHolder) holder;
        // A null entry returns early and leaves the recycled view as it was.
        ItemState state = (ItemState) items.get(pos);
        if (state == null) {
            return;
        }

        String title = state.title;
        PageListFragment fragment = this.fragment;

        // 无文本标题时显示广告
        if (title == null || title.isEmpty()) {
            viewHolder.contentGroup.setVisibility(View.GONE);

            // dismissed marks an ad the user closed. The ad parts show only when the config allows
            // item ads and the row is not dismissed: allowed and not dismissed gives true and
            // expands frame, divider and footer, while either condition failing collapses all
            // three.
            boolean viewAdEnable = state.dismissed;
            boolean hasAd = ConfigHolder.instance.isAdAllowedByItem();
            boolean visibleViewAd = hasAd && !viewAdEnable;
            viewHolder.setExpanded(visibleViewAd);

            View dividerView = viewHolder.dividerView;
            if (dividerView != null) {
                dividerView.setVisibility(visibleViewAd ? View.VISIBLE : View.GONE);
                // The divider gets a mode 1 click handler holding this row's state and holder.
                dividerView.setOnClickListener(new ItemClickListener(1, state, viewHolder));
            }

            // 加载广告
            if (fragment.adLoader == null) {
                fragment.adLoader = new NativeAdLoader();
            }

            NativeAdLoader loader = fragment.adLoader;
            // The activity is found from the fragment root view's context, so rootView must be set
            // before rows bind.
            Activity activity = RRateUtil.findActivity(fragment.rootView.getContext());
            String code = CommonConfigManager.pickCode13xx();
            // This call runs whether or not the ad parts were expanded above; the frame keeps the
            // visibility that setExpanded gave it.
            loader.showNativeAd(activity, viewHolder.frameView, code);
            return;
        }

        // 有文本标题
        viewHolder.contentGroup.setVisibility(View.VISIBLE);
        // Article rows collapse the ad parts so a view recycled from an ad row shows no leftover
        // ad.
        viewHolder.setExpanded(false);
        viewHolder.titleView.setText(state.title);
        viewHolder.subtitleView.setText(state.desc);
        // The cover's drawable URI is resolved with the fragment's context2, which also drives the
        // image load.
        String cover = LoanCalculator.drawableUri(fragment.context2, state.image);
        KeyboardUtils.loadImage(fragment.context2, viewHolder.iconView, cover, 6);
        ItemClickListener listener = new ItemClickListener(2, this, viewHolder, false);
        viewHolder.contentGroup.setOnClickListener(listener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // attachToRoot is false because RecyclerView attaches item views itself; one layout serves
        // both row kinds, so the type argument is not used.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_page_list_th, parent, false);

        // 绑定控件
        RecommendViewHolder holder = new RecommendViewHolder(view);
        holder.titleView = view.findViewById(R.id.title_tv);
        holder.subtitleView = view.findViewById(R.id.desp_tv);
        holder.iconView = view.findViewById(R.id.left_iv);
        holder.contentGroup = view.findViewById(R.id.content_ll);
        holder.frameView = view.findViewById(R.id.ad_fl);
        holder.dividerView = view.findViewById(R.id.divider_view);
        holder.footerView = view.findViewById(R.id.ad_container_fl);
        return holder;
    }

    /**
     * 点击
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }
}
