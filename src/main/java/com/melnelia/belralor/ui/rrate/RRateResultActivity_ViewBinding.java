/*
 * Connects RRateResultActivity's result-screen fields to their views. The constructor looks up
 * each required view by resource id under the given root and assigns it, with its type, to the
 * matching activity field. unbind sets the same fields back to null. Only one unbind call is
 * allowed per binding.
 */
package com.melnelia.belralor.ui.rrate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Holds the target activity only until unbind, and that null target is what tells a repeated
 * unbind apart.
 */
public class RRateResultActivity_ViewBinding implements Unbinder {
    public RRateResultActivity target;

    @UiThread
    public RRateResultActivity_ViewBinding(RRateResultActivity rRateResultActivity, View view) {
        this.target = rRateResultActivity;
        // findRequiredViewAsType fails at bind time if a view is absent or has the wrong class, so
        // layout mismatches surface at bind time rather than at later use.
        rRateResultActivity.mBlockShare = Utils.findRequiredViewAsType(view, 2131296506, "field 'mBlockShare'", ViewGroup.class);
        rRateResultActivity.mCopyBtn = Utils.findRequiredViewAsType(view, 2131298890, "field 'mCopyBtn'", ViewGroup.class);
        rRateResultActivity.mTvRealResult = Utils.findRequiredViewAsType(view, 2131298912, "field 'mTvRealResult'", TextView.class);
        rRateResultActivity.mTvHkMode = Utils.findRequiredViewAsType(view, 2131298892, "field 'mTvHkMode'", TextView.class);
        rRateResultActivity.mTvFakeResult = Utils.findRequiredViewAsType(view, 2131298910, "field 'mTvFakeResult'", TextView.class);
        rRateResultActivity.mTvResultFenqiNum = Utils.findRequiredViewAsType(view, 2131298916, "field 'mTvResultFenqiNum'", TextView.class);
        rRateResultActivity.mTvResultExtInfo = Utils.findRequiredViewAsType(view, 2131298909, "field 'mTvResultExtInfo'", TextView.class);
        rRateResultActivity.mTvResultMonth = Utils.findRequiredViewAsType(view, 2131298911, "field 'mTvResultMonth'", TextView.class);
        rRateResultActivity.m_recyclerView = Utils.findRequiredViewAsType(view, 2131298907, "field 'm_recyclerView'", RecyclerView.class);
        rRateResultActivity.mTvResultTotalLoan = Utils.findRequiredViewAsType(view, 2131298914, "field 'mTvResultTotalLoan'", TextView.class);
        rRateResultActivity.mTvResultTotalRate = Utils.findRequiredViewAsType(view, 2131298915, "field 'mTvResultTotalRate'", TextView.class);
        rRateResultActivity.mTvResultTotalInterest = Utils.findRequiredViewAsType(view, 2131298913, "field 'mTvResultTotalInterest'", TextView.class);
        // The toolbar is bound here, so the activity can install it as its action bar once binding
        // is done.
        rRateResultActivity.toolbar = Utils.findRequiredViewAsType(view, 2131299246, "field 'toolbar'", Toolbar.class);
    }

    /**
     * Releases the view references so the activity no longer holds them once its views are gone.
     */
    @Override // butterknife.Unbinder
    public final void unbind() {
        RRateResultActivity rRateResultActivity = this.target;
        if (rRateResultActivity != null) {
            // The target is cleared before the fields, so any second call finds null and reaches
            // the exception below.
            this.target = null;
            rRateResultActivity.mBlockShare = null;
            rRateResultActivity.mCopyBtn = null;
            rRateResultActivity.mTvRealResult = null;
            rRateResultActivity.mTvHkMode = null;
            rRateResultActivity.mTvFakeResult = null;
            rRateResultActivity.mTvResultFenqiNum = null;
            rRateResultActivity.mTvResultExtInfo = null;
            rRateResultActivity.mTvResultMonth = null;
            rRateResultActivity.m_recyclerView = null;
            rRateResultActivity.mTvResultTotalLoan = null;
            rRateResultActivity.mTvResultTotalRate = null;
            rRateResultActivity.mTvResultTotalInterest = null;
            rRateResultActivity.toolbar = null;
            return;
        }
        // A repeated unbind throws instead of passing quietly.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
