/*
 * Binds the list view of PageListFragment from the root view; findRequiredViewAsType throws if the
 * view is missing or has the wrong type. unbind clears the field and the target, so a second call
 * throws IllegalStateException.
 */
package com.melnelia.belralor.ui.pagelist;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnelia.belralor.R;

public class PageListFragment_ViewBinding implements Unbinder {
    public PageListFragment target;

    @UiThread
    public PageListFragment_ViewBinding(PageListFragment target, View source) {
        this.target = target;

        target.m_recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_listview, "field 'm_recyclerView'", RecyclerView.class);
    }

    @Override
    public final void unbind() {
        PageListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.m_recyclerView = null;
        }
    }
}
