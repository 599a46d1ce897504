/*
 * Binds and clears the fragment's two annotated views: the constructor looks each one up by id in
 * the given view and assigns it to the fragment, and unbind sets both fields back to null.
 */
package com.melnelia.belralor.ui.toollist;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnelia.belralor.R;
import com.melnelia.belralor.tablayout.SegmentTabLayout;

public class ToolListFragment_ViewBinding
implements Unbinder {
    public ToolListFragment target;

    @UiThread
    public ToolListFragment_ViewBinding(ToolListFragment toolListFragment, View view2) {
        this.target = toolListFragment;
        // findRequiredViewAsType throws if the view is missing or has another type, and the field
        // name goes into that error message.
        toolListFragment.m_recyclerView = Utils.findRequiredViewAsType(view2, R.id.m_recyclerView, "field 'm_recyclerView'", RecyclerView.class);
        toolListFragment.tabLayout_1 = Utils.findRequiredViewAsType(view2, R.id.tab_layout_1, "field 'tabLayout_1'", SegmentTabLayout.class);
    }

    @Override
    public final void unbind() {
        ToolListFragment toolListFragment = this.target;
        // A second unbind finds target already null and throws, so unbind may run only once per
        // binding.
        if (toolListFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        toolListFragment.m_recyclerView = null;
        toolListFragment.tabLayout_1 = null;
    }
}
