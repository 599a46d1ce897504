/*
 * Binds RealBankDetailActivity's recycler view and toolbar by resource id and nulls them on
 * unbind; a second unbind throws IllegalStateException.
 */
package com.melnelia.belralor.ui.belralor;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RealBankDetailActivity_ViewBinding implements Unbinder {
    public RealBankDetailActivity target;

    @UiThread
    public RealBankDetailActivity_ViewBinding(RealBankDetailActivity target, View source) {
        this.target = target;

        // Both lookups throw at bind time if a view is missing or has another type.
        target.m_recyclerView = Utils.findRequiredViewAsType(source, 2131296541, "field 'm_recyclerView'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, 2131299244, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public final void unbind() {
        RealBankDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding drops its activity reference.
        this.target = null;

        target.m_recyclerView = null;
        target.toolbar = null;
    }
}
