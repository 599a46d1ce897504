/*
 * List adapter for the option rows of a PopupDialog, reading the model's items list. Kind 0 draws
 * plain buttons when the model has no selected items and icon rows otherwise, each with an
 * OptionClickListener. Any other kind always draws buttons whose clicks go to ClickHandler. Button
 * rows choose a rounded background by position so the list reads as one grouped block.
 */
package app.picker;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dialog.PopupDialog;
import app.passage.LoanCalculator;
import com.melnelia.belralor.MainApplication;
import com.melnelia.belralor.R;

import app.click.ClickHandler;
import app.utils.KeyboardUtils;

public final class OptionAdapter extends BaseAdapter {
    /**
     * Kind 0 also makes getItem return null and getItemId return 0; other kinds return the item
     * and its position.
     */
    public final int kind;
    public final PopupDialog model;
    public final Context context;

    public OptionAdapter(int kind, Context context, PopupDialog model) {
        super();

        this.kind = kind;
        this.model = model;
        this.context = context;
    }

    @Override
    public final int getCount() {
        // model.items must be non-null, since the row count comes straight from it.
        return this.model.items.size();
    }

    @Override
    public final Object getItem(int position) {
        switch (this.kind) {
            case 0:
                return null;
            default:
                return this.model.items.get(position);
        }
    }

    @Override
    public final long getItemId(int position) {
        switch (this.kind) {
            case 0:
                return 0;
            default:
                return position;
        }
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        switch (this.kind) {
            case 0:
                ViewGroup layout = null;
                // A null or empty selectedItems list selects button rows. Otherwise selectedItems
                // is indexed by the same position as items, so it must be at least as long.
                if (this.model.selectedItems == null || this.model.selectedItems.size() <= 0) {
                    layout = (RelativeLayout) View.inflate(
                            this.context, R.layout.itemr, null);

                    var button = (Button) layout.findViewById(R.id.utilsView);

                    // Background by position: a lone row gets the single style, and with three
                    // rows, row 0 gets top, row 1 middle and row 2 bottom.
                    if (this.getCount() < 2) {
                        button.setBackgroundResource(R.drawable.itemr_single);

                    } else {
                        if (position == 0) {
                            // the header text is always null, so the first row takes the top background
                            if (TextUtils.isEmpty(null)) {
                                button.setBackgroundResource(R.drawable.itemr_top);

                            } else {
                                button.setBackgroundResource(R.drawable.itemr_middle);
                            }
                        } else {
                            if (position == this.getCount() - 1) {
                                button.setBackgroundResource(R.drawable.itemr_bottom);

                            } else {
                                button.setBackgroundResource(R.drawable.itemr_middle);
                            }
                        }
                    }

                    button.setText(this.model.items.get(position));
                    // Listener kind 0 is for button rows and kind 1 for icon rows; both close the
                    // dialog and report the position.
                    button.setOnClickListener(new OptionClickListener(this, position, 0));

                } else {
                    layout = (ViewGroup) View.inflate(
                            this.context, R.layout.itemw, null);

                    var textView = (TextView) layout.findViewById(R.id.appWidgetView);

                    textView.setText(this.model.items.get(position));

                    // In icon rows the whole row takes the click rather than a button.
                    layout.setOnClickListener(new OptionClickListener(this, position, 1));

                    var imageView = (ImageView) layout.findViewById(R.id.mSwitcherOut);
                    // The icon loads only when the layout has the image view, from a drawable URI
                    // built for the selected item at this position.
                    if (imageView != null) {
                        var uri = LoanCalculator.drawableUri(
                                MainApplication.getContext(), this.model.selectedItems.get(position));
                        var context = MainApplication.getContext();
                        KeyboardUtils.loadInto(context, imageView, uri, 6);
                    }
                }

                return layout;

            default:
                // Every kind other than 0 always draws a button row with the same background rule
                // and routes its click to ClickHandler with kind 3.
                var itemView = (RelativeLayout) View.inflate(
                        this.context, R.layout.itemr, null);
                var button = (Button) itemView.findViewById(R.id.utilsView);

                if (this.getCount() < 2) {
                    button.setBackgroundResource(R.drawable.itemr_single);

                } else {
                    if (position == 0) {
                        // the header text is always null, so the first row takes the top background
                        if (TextUtils.isEmpty(null)) {
                            button.setBackgroundResource(R.drawable.itemr_top);

                        } else {
                            button.setBackgroundResource(R.drawable.itemr_middle);
                        }
                    } else {
                        if (position == this.getCount() - 1) {
                            button.setBackgroundResource(R.drawable.itemr_bottom);
                        } else {
                            button.setBackgroundResource(R.drawable.itemr_middle);
                        }
                    }
                }

                button.setText(this.model.items.get(position));
                button.setOnClickListener(new ClickHandler(this, position, 3));

                return itemView;
        }
    }
}
