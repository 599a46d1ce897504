/*
 * Cell factory for the popup dialog's grid or list: createHolder picks a holder by viewType, with
 * 0 giving a styled image-and-text cell and any other value a SimpleViewHolder variant.
 */
package ui.sheet;

import android.content.Context;

import app.dialog.PopupDialog;

import listcell.ViewFactory;
import listcell.ViewHolder;

/**
 * 弹窗内容
 */
public final class BodyViewFactory extends ViewFactory {
    public final int viewType;

    public final PopupDialog config;

    public BodyViewFactory(int viewType, Context context, PopupDialog config) {
        super(context);
        this.viewType = viewType;
        this.config = config;
    }

    @Override
    public final ViewHolder createHolder(Context context) {
        switch (viewType) {
            case 0: {
                ImageTextHolder holder = new ImageTextHolder(context);
                // Style values come from the config's listener field, a DialogConfig, which must
                // be non-null whenever type 0 cells are made.
                holder.applyStyle(config.listener);
                return holder;
            }
            case 1: {
                // Type 1 and the default both build on the dialog's own context, not the context
                // argument.
                return new SimpleViewHolder(config.context, 2);
            }
            default:
                return new SimpleViewHolder(config.context, 1);
        }
    }
}
