/*
 * Binds thumbnail images for the nested lists of the detail screens. Each data entry is read as a
 * String image source and loaded with Glide into the row's thumbnail_iv, with default_bg as the
 * placeholder. The viewType set at construction selects a switch branch. Every branch, default
 * included, runs the same load, so any type value gives the same result.
 */
package ui.recommend;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.melnelia.belralor.R;

import java.util.List;

import adapter.BaseItemAdapter;
import viewholder.ItemViewHolder;

public final class ThumbnailAdapter extends BaseItemAdapter {
    /**
     * Set once from the constructor; DetailAdapter passes 0.
     */
    public final int viewType;

    public ThumbnailAdapter(Context context, int layout, List data, int type) {
        super(context, layout, data);
        this.viewType = type;
    }

    @Override
    public final void convert(ItemViewHolder holder, Object t, int i) {
        switch (viewType) {
            case 0: {
                // Entries must be Strings; any other element type fails this cast.
                String content = (String) t;
                ImageView imageView = holder.getView(R.id.thumbnail_iv);
                // Glide.with(imageView) ties the request to the view's lifecycle, and
                // into(imageView) replaces any earlier request on a recycled view, so a rebind
                // does not show a stale image; the placeholder shows until the load finishes.
                Glide.with(imageView).load(content).placeholder(R.drawable.default_bg).into(imageView);
                break;
            }
            case 1: {
                String content = (String) t;
                ImageView imageView = holder.getView(R.id.thumbnail_iv);
                Glide.with(imageView).load(content).placeholder(R.drawable.default_bg).into(imageView);
                break;
            }
            case 2: {
                String content = (String) t;
                ImageView imageView = holder.getView(R.id.thumbnail_iv);
                Glide.with(imageView).load(content).placeholder(R.drawable.default_bg).into(imageView);
                break;
            }
            case 3: {
                String content = (String) t;
                ImageView imageView = holder.getView(R.id.thumbnail_iv);
                Glide.with(imageView).load(content).placeholder(R.drawable.default_bg).into(imageView);
                break;
            }
            case 4: {
                String content = (String) t;
                ImageView imageView = holder.getView(R.id.thumbnail_iv);
                Glide.with(imageView).load(content).placeholder(R.drawable.default_bg).into(imageView);
                break;
            }
            default: {
                String content = (String) t;
                ImageView imageView = holder.getView(R.id.thumbnail_iv);
                Glide.with(imageView).load(content).placeholder(R.drawable.default_bg).into(imageView);
                break;
            }
        }
    }
}
