/*
 * Click handler that closes an item's ad area: it sets the ListItem's adClosed flag, then hides
 * the primary view and also the extra and footer views when they were given.
 */
package ui.recommend;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.passage.ListItem;

/**
 * 点击事件处理器
 */
public final class HideOnClickListener implements View.OnClickListener {

    public final ListItem state;
    public final View primaryView;
    public final FrameLayout extraView;
    public final ViewGroup footerView;

    public HideOnClickListener(ListItem state, View primaryView, FrameLayout extraView, ViewGroup footerView) {
        this.state = state;
        this.primaryView = primaryView;
        this.extraView = extraView;
        this.footerView = footerView;
    }

    @Override
    public final void onClick(View view) {
        // Setting adClosed on the shared ListItem keeps a record of the close beyond these views;
        // a null extra or footer view is simply skipped.
        state.adClosed = true;
        primaryView.setVisibility(View.GONE);
        if (extraView != null) {
            extraView.setVisibility(View.GONE);
        }
        if (footerView != null) {
            footerView.setVisibility(View.GONE);
        }
    }
}
