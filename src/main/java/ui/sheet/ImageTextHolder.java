/*
 * Grid cell holder for the dialog's image-and-text items on layout_cell_item_recycler_choose:
 * findViews caches the icon and the label, and applyStyle sizes and colors them from a
 * DialogConfig.
 */
package ui.sheet;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import util.FormHelpers;

import com.melnelia.belralor.R;

import app.dialog.DialogConfig;

import listcell.ViewHolder;

import common.DimenUtils;

/**
 * 内容 ViewHolder
 */
public final class ImageTextHolder extends ViewHolder {
    public ImageView imageView;
    public TextView textView;

    @Override
    public final void bind(Context context, Object obj) {
        FormHelpers.ignore(obj);
        throw null;
    }

    @Override
    public final void findViews() {
        this.imageView = (ImageView) this.rootView.findViewById(R.id.cell_item_icon_iv);
        this.textView = (TextView) this.rootView.findViewById(R.id.cell_item_name_tv);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.layout_cell_item_recycler_choose;
    }

    /**
     * Call only after findViews, since both views are dereferenced; text size and color come from
     * itemTextSize and the itemTextColor resource id.
     */
    public final void applyStyle(DialogConfig config) {
        this.textView.setTextSize(config.itemTextSize);
        this.textView.setTextColor(this.textView.getContext().getResources().getColor(config.itemTextColor));

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.imageView.getLayoutParams();
        // When the icon has no layout params yet, new LinearLayout params are made, with their
        // fill values replaced by the width and height below; params of any other class fail the
        // cast above.
        if (params == null) {
            params = new LinearLayout.LayoutParams(-1, -1);
        }

        params.bottomMargin = DimenUtils.dp2px(config.iconBottomMargin);
        // Width and height use the same dp size, so the icon stays square: for example, an
        // iconSize of 40 sets both sides to dp2px(40).
        int size = config.iconSize;
        params.width = DimenUtils.dp2px(size);
        params.height = DimenUtils.dp2px(size);
        this.imageView.setLayoutParams(params);
    }

    public ImageTextHolder(Context context) {
        super(context);
    }
}
