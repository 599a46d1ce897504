/*
 * Links UserRankListActivity's annotated fields to views under a root view and clears them on
 * unbind. Each id is looked up and cast to the field type; unbind nulls all fields and works only
 * once.
 */
package com.melnelia.belralor.ui.settings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnelia.belralor.R;

public class UserRankListActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, which uses it to know what to clear.
     */
    public UserRankListActivity target;

    @UiThread
    public UserRankListActivity_ViewBinding(UserRankListActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a Toolbar; the string names the field.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.m_recyclerView1 = Utils.findRequiredViewAsType(source, R.id.m_recyclerView1, "field 'm_recyclerView1'", RecyclerView.class);
        target.m_tvMyRank = Utils.findRequiredViewAsType(source, R.id.m_tvMyRank, "field 'm_tvMyRank'", TextView.class);
        target.m_blockMyRank = Utils.findRequiredViewAsType(source, R.id.m_blockMyRank, "field 'm_blockMyRank'", ViewGroup.class);
        target.m_blockRefresh = Utils.findRequiredViewAsType(source, R.id.m_blockRefresh, "field 'm_blockRefresh'", ViewGroup.class);
    }

    @Override
    public final void unbind() {
        UserRankListActivity target = this.target;
        // A repeated unbind throws here instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.m_recyclerView1 = null;
        target.m_tvMyRank = null;
        target.m_blockMyRank = null;
        target.m_blockRefresh = null;
    }
}
