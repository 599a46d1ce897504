/*
 * Item-click handler in which the kind chosen at construction decides how target is read: kinds 0
 * to 2 treat it as a PopupDialog, and any other kind as a MaterialAutoCompleteTextView. Kind 2
 * dismisses the dialog through AdUtils when it has neither a helper nor a callback. The default
 * branch passes the chosen item to the text view and to its own click listener, then calls dismiss
 * on the view's a field.
 */
package ui.sheet;

import android.view.View;
import android.widget.AdapterView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import app.dialog.PopupDialog;

import common.AdUtils;

/**
 * 点击事件监听器
 */
public final class SelectionClickListener implements AdapterView.OnItemClickListener {
    public final int kind;

    /**
     * Its type must match kind, or the cast in onItemClick fails.
     */
    public final Object target;

    public SelectionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int pos, long id) {
        switch (kind) {
            case 0: {
                PopupDialog config = (PopupDialog) target;
                config.getClass();
                throw null;
            }
            case 1: {
                PopupDialog config = (PopupDialog) target;
                config.getClass();
                throw null;
            }
            case 2: {
                PopupDialog config = (PopupDialog) target;
                if (config.helper != null) {
                    config.getClass();
                    throw null;
                }

                if (config.callback != null) {
                    config.getClass();
                    throw null;
                }

                // Reached only when helper and callback are both null; false is passed as AdUtils'
                // flag.
                AdUtils.dismiss(config, false);
                break;
            }
            default: {
                MaterialAutoCompleteTextView view2 = (MaterialAutoCompleteTextView) target;
                // A negative pos takes the item from getSelectedItem on the a field instead of the
                // adapter: for example, pos 2 reads getAdapter().getItem(2), while pos -1 uses the
                // selection.
                Object adapterDataItem = pos < 0 ? view2.a.getSelectedItem() : view2.getAdapter().getItem(pos);
                MaterialAutoCompleteTextView.a(view2, adapterDataItem);

                AdapterView.OnItemClickListener listener = view2.getOnItemClickListener();
                if (listener != null) {
                    View v = view;
                    int p = pos;
                    long otherId = id;
                    // A null view or a negative pos swaps in the selected view, position and id
                    // together from the a field, so the forwarded call carries one consistent
                    // selection.
                    if (v == null || p < 0) {
                        v = view2.a.getSelectedView();
                        p = view2.a.getSelectedItemPosition();
                        otherId = view2.a.getSelectedItemId();
                    }

                    listener.onItemClick(view2.a.getListView(), v,
                            p,
                            otherId);
                }

                // dismiss runs whether or not a listener was set.
                view2.a.dismiss();
                break;
            }
        }
    }
}
