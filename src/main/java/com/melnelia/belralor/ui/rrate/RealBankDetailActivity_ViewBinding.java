/*
 * Connects RealBankDetailActivity's list and toolbar fields to their views. The constructor looks
 * both up by resource id under the given root. unbind nulls both and clears the target, and it
 * throws if called again.
 */
package com.melnelia.belralor.ui.rrate;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RealBankDetailActivity_ViewBinding implements Unbinder {
    public RealBankDetailActivity target;
    @UiThread
    public RealBankDetailActivity_ViewBinding(RealBankDetailActivity rRBankDetailActivity, View view) {
        this.target = rRBankDetailActivity;
        // findRequiredViewAsType fails at bind time if either view is absent or has another class.
        rRBankDetailActivity.m_recyclerView = Utils.findRequiredViewAsType(view, 2131299906, "field 'm_recyclerView'", RecyclerView.class);
        rRBankDetailActivity.toolbar = Utils.findRequiredViewAsType(view, 2131299244, "field 'toolbar'", Toolbar.class);
    }

    /**
     * Releases both view references; the target is cleared first, so a second call throws the
     * exception below.
     */
    @Override // butterknife.Unbinder
    public final void unbind() {
        RealBankDetailActivity rRBankDetailActivity = this.target;
        if (rRBankDetailActivity != null) {
            this.target = null;
            rRBankDetailActivity.m_recyclerView = null;
            rRBankDetailActivity.toolbar = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
