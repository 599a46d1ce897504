/*
 * Cell holder with three variants fixed at construction. Variant 0 uses the image-and-text cell
 * layout, 1 the single-choice item layout with the root itself as the checked text, and any other
 * value the multiple-choice layout with a check_tv view. bind does nothing beyond ignoring its
 * argument for variants other than 0 and 1. refresh uses the base class for every variant except
 * 2.
 */
package ui.sheet;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import util.FormHelpers;

import com.melnelia.belralor.R;

import listcell.ViewHolder;

public final class SimpleViewHolder extends ViewHolder {
    /**
     * Selects the layout, the view lookup and the bind behavior; BodyViewFactory passes 1 or 2,
     * and PlaceholderFactory passes 0.
     */
    public final int variant;

    public SimpleViewHolder(Context context, int variant) {
        // set before super: the base constructor already asks for the layout and views
        this.variant = variant;
        super(context);
    }

    @Override
    public final void bind(Context context, Object obj) {
        switch (variant) {
            case 0: {
                FormHelpers.ignore(obj);
                throw null;
            }
            case 1: {
                FormHelpers.ignore(obj);
                throw null;
            }
            default: {
                FormHelpers.ignore(obj);
                break;
            }
        }
    }

    @Override
    public void refresh(Context context, Object obj) {
        switch (variant) {
            case 2: {
                FormHelpers.ignore(obj);
                throw null;
            }
            default:
                super.refresh(context, obj);
                break;
        }
    }

    @Override
    public final void findViews() {
        switch (variant) {
            case 0: {
                View view = this.rootView;
                ImageView icon = view.findViewById(R.id.cell_item_icon_iv);
                TextView info = view.findViewById(R.id.cell_item_name_tv);
                break;
            }
            case 1: {
                // Variant 1 needs the inflated root itself to be a CheckedTextView, or this cast
                // fails.
                CheckedTextView info = (CheckedTextView) this.rootView;
                break;
            }
            default: {
                CheckedTextView textView = this.rootView.findViewById(R.id.check_tv);
                break;
            }
        }
    }

    @Override
    public final int getLayoutId() {
        // For example, variant 2 falls to the default and gets the multiple-choice layout, which
        // matches the check_tv lookup in findViews.
        switch (variant) {
            case 0:
                return R.layout.layout_cell_item_recycler_choose;
            case 1:
                return R.layout.simple_list_item_single_choice;
            default:
                return R.layout.simple_list_item_multiple_choice;
        }
    }
}
