/*
 * Cell factory that gives every cell a variant 0 SimpleViewHolder on the image-and-text layout;
 * DetailViewHolder uses it as the default list model.
 */
package ui.sheet;

import android.content.Context;

import listcell.ViewFactory;
import listcell.ViewHolder;

public final class PlaceholderFactory extends ViewFactory {
    @Override
    public final ViewHolder createHolder(Context context) {
        return new SimpleViewHolder(context, 0);
    }

    public PlaceholderFactory(Context context) {
        super(context);
    }
}
