/*
 * Binds the toolbar and the segment list of PageRecommandDetailActivity from the given root view.
 * findRequiredViewAsType throws if a view is missing or has the wrong type. unbind nulls the
 * target and both fields, so calling it a second time throws IllegalStateException.
 */
package com.melnelia.belralor.ui.pagelist;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnelia.belralor.R;

public class PageRecommandDetailActivity_ViewBinding implements Unbinder {
    public PageRecommandDetailActivity target;

    @UiThread
    public PageRecommandDetailActivity_ViewBinding(PageRecommandDetailActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.cv_toolbar, "field 'toolbar'", Toolbar.class);
        target.mRvSegmentList = Utils.findRequiredViewAsType(source, R.id.rv_segment_list, "field 'mRvSegmentList'", RecyclerView.class);
    }

    @Override
    public final void unbind() {
        PageRecommandDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.toolbar = null;
            target.mRvSegmentList = null;
        }
    }
}
