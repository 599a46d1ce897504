/*
 * Handles list item and ad clicks for several adapters in one class, using an integer type to pick
 * the action and two untyped fields whose classes depend on that type. Each branch casts data and
 * holder to the classes it expects, so pairing a type with objects of other classes fails with
 * ClassCastException. Branches hide ad areas and set flags on a fragment or view holder, pass the
 * clicked adapter position to an adapter's listener, open a link, or show an ad dislike dialog.
 */
package app.ui.action;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bytedance.msdk.api.v2.GMAdDislike;
import com.melnelia.belralor.ui.base.BaseActivity;

import app.misc.DeviceInfoDelegate;
import ui.recommend.PageListAdapter;
import ui.recommend.RecommendViewHolder;
import app.settings.ItemAdapterBinderB;
import app.settings.SettingsAdapter;
import app.settings.SettingsViewHolder;
import app.settings.SoftItem;
import app.settings.SoftListAdapter;
import app.settings.SystemSettingViewHolder;
import app.page.ItemState;

/**
 * 通用列表项点击处理器
 * <p>
 * 通过类型区分不同的点击事件，目的是减少无必要的小型内部匿名类
 */
public final class ItemClickListener implements View.OnClickListener {
    /**
     * Values 0 to 6 select a branch; any other value makes the click do nothing.
     */
    public final int type;
    public final Object data;
    public final Object holder;

    /**
     *
     * @param type 点击的项目类型
     * @param data 关联的数据
     * @param holder ViewHolder实例，用于获取位置或其他状态参数
     */
    public ItemClickListener(int type, Object data, Object holder) {
        this.type = type;
        this.data = data;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                switchTabs((BaseFragment) holder, (String) data);
                break;
            case 1:
                switchToHome((ItemState) data, (RecommendViewHolder) holder);
                break;
            case 2:
                countMessage((RecommendViewHolder) data, (PageListAdapter) holder);
                break;
            case 3:
                // Type 3 opens the item's linkUrl with ACTION_VIEW from the owner's
                // hostActivity.
                BaseActivity owner = ((SoftListAdapter) holder).activity;
                String link = ((SoftItem) data).linkUrl;
                Activity target = owner.hostActivity;
                Intent intent = new Intent();
                intent.setData(Uri.parse(link));
                intent.setAction(Intent.ACTION_VIEW);
                target.startActivity(intent);
                break;
            case 4:
                ((SettingsAdapter) holder).itemClickListener.onItemClick(((SettingsViewHolder) data).getAdapterPosition());
                break;
            case 5:
                ((ItemAdapterBinderB) holder).itemClickListener.onItemClick((((SystemSettingViewHolder) data).getAdapterPosition()));
                break;
            case 6:
                GMAdDislike dislike = (GMAdDislike) data;
                dislike.showDislikeDialog();
                dislike.setDislikeCallback(new DeviceInfoDelegate(28, this));
                break;
            default:
                break;
        }
    }

    /**
     * swapped is never read; it only lets callers pass holder before data, the reverse of the
     * first constructor's order.
     */
    public ItemClickListener(int type, Object holder, Object data, boolean swapped) {
        this.type = type;
        this.holder = holder;
        this.data = data;
    }

    /**
     * Presets branch 0 with the fragment as holder and the event name as data, so a click reports
     * that event and hides the fragment's ad views.
     */
    public ItemClickListener(BaseFragment fragment) {
        this.type = 0;
        this.holder = fragment;
        this.data = "ck_click_close_ad";
    }

    /**
     * 将点击的列表位置交给适配器的点击监听处理
     */
    private void countMessage(RecommendViewHolder vh, PageListAdapter adapter) {
        int pos = vh.getAdapterPosition();
        adapter.clickListener.onItemClick(pos);
    }

    /**
     * 上报事件并关闭广告
     * @param base app.ui.action.BaseFragment 实例
     * @param action 上报的事件名
     */
    private void switchTabs(BaseFragment base, String action) {
        base.showToast(action);

        base.shown = true;
        base.closed = false;
        // adView must already be set when this runs, while container and adContainer may be null.
        base.adView.setVisibility(View.GONE);
        if (base.container != null) {
            base.container.setVisibility(View.GONE);
        }
        if (base.adContainer != null) {
            base.adContainer.setVisibility(View.GONE);
        }
    }

    /**
     * 标记状态并隐藏广告区域
     * @param state 菜单项状态实例
     * @param holder 主页 viewHolder 实例
     */
    private void switchToHome(ItemState state, final RecommendViewHolder holder) {
        // The dismissed flag goes on the item state, while the views are hidden on the holder;
        // dividerView must be non-null, but the other two views are checked.
        state.dismissed = true;
        holder.dividerView.setVisibility(View.GONE);

        if (holder.frameView != null) {
            holder.frameView.setVisibility(View.GONE);
        }
        if (holder.footerView != null) {
            holder.footerView.setVisibility(View.GONE);
        }
    }
}
