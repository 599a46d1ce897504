/*
 * ButterKnife binder for MySoftListActivity: the constructor fills its toolbar and m_recyclerView1
 * fields from the given view tree, and unbind clears them. ButterKnife.bind finds this class by
 * the target's class name with _ViewBinding appended.
 */
package com.melnelia.belralor.ui.settings;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnelia.belralor.R;

public class MySoftListActivity_ViewBinding implements Unbinder
{
    public MySoftListActivity target;
    
    @UiThread
    public MySoftListActivity_ViewBinding(
            MySoftListActivity target, View source)
    {
        this.target = target;
        
        target.toolbar = Utils
                .findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'",
                        Toolbar.class);
        target.m_recyclerView1 = Utils
                .findRequiredViewAsType(source, R.id.m_recyclerView1,
                        "field 'm_recyclerView1'", RecyclerView.class);
    }
    
    @Override
    public void unbind()
    {
        MySoftListActivity target = this.target;
        // A second unbind fails fast; target is nulled before the fields so a repeated call is
        // caught.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.toolbar = null;
        target.m_recyclerView1 = null;
        
    }
}
