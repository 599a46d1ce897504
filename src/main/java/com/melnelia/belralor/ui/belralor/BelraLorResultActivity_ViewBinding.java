/*
 * Binds the result screen's views into BelraLorResultActivity's fields by resource id, in
 * ButterKnife's binding pattern, and clears them again on unbind. The constructor looks up each
 * view in the given source and casts it to the field's type. unbind nulls the same fields, so the
 * activity holds no views afterwards. Each binding object can be unbound only once.
 */
package com.melnelia.belralor.ui.belralor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BelraLorResultActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared in unbind; null marks a binding that is already unbound.
     */
    public BelraLorResultActivity target;

    @UiThread
    public BelraLorResultActivity_ViewBinding(BelraLorResultActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, naming
        // the quoted field in the message, so a layout change fails here at bind time.
        target.mBlockShare = Utils.findRequiredViewAsType(source, 2131296506, "field 'mBlockShare'", ViewGroup.class);
        target.mCopyBtn = Utils.findRequiredViewAsType(source, 2131296595, "field 'mCopyBtn'", ViewGroup.class);
        target.mTvRealResult = Utils.findRequiredViewAsType(source, 2131296603, "field 'mTvRealResult'", TextView.class);
        target.mTvHkMode = Utils.findRequiredViewAsType(source, 2131296597, "field 'mTvHkMode'", TextView.class);
        target.mTvFakeResult = Utils.findRequiredViewAsType(source, 2131296601, "field 'mTvFakeResult'", TextView.class);
        target.mTvResultFenqiNum = Utils.findRequiredViewAsType(source, 2131296607, "field 'mTvResultFenqiNum'", TextView.class);
        target.mTvResultExtInfo = Utils.findRequiredViewAsType(source, 2131296600, "field 'mTvResultExtInfo'", TextView.class);
        target.mTvResultMonth = Utils.findRequiredViewAsType(source, 2131296602, "field 'mTvResultMonth'", TextView.class);
        target.m_recyclerView = Utils.findRequiredViewAsType(source, 2131296598, "field 'm_recyclerView'", RecyclerView.class);
        target.mTvResultTotalLoan = Utils.findRequiredViewAsType(source, 2131296605, "field 'mTvResultTotalLoan'", TextView.class);
        target.mTvResultTotalRate = Utils.findRequiredViewAsType(source, 2131296606, "field 'mTvResultTotalRate'", TextView.class);
        target.mTvResultTotalInterest = Utils.findRequiredViewAsType(source, 2131296604, "field 'mTvResultTotalInterest'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, 2131299246, "field 'toolbar'", Toolbar.class);
        target.mViewAdBanner = Utils.findRequiredViewAsType(source, 2131296538, "field 'mViewAdBanner'", FrameLayout.class);
        // Bound as a plain View, so no type is checked for this field.
        target.mBannerCloseAdBtn = Utils.findRequiredView(source, 2131296540, "field 'mBannerCloseAdBtn'");
        target.mBlockAdBanner = Utils.findRequiredViewAsType(source, 2131296539, "field 'mBlockAdBanner'", ViewGroup.class);
    }

    @Override
    public final void unbind() {
        BelraLorResultActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The activity reference is dropped before its fields are cleared.
        this.target = null;

        // Every field bound in the constructor is nulled here, so a new binding must be added to
        // both lists.
        target.mBlockShare = null;
        target.mCopyBtn = null;
        target.mTvRealResult = null;
        target.mTvHkMode = null;
        target.mTvFakeResult = null;
        target.mTvResultFenqiNum = null;
        target.mTvResultExtInfo = null;
        target.mTvResultMonth = null;
        target.m_recyclerView = null;
        target.mTvResultTotalLoan = null;
        target.mTvResultTotalRate = null;
        target.mTvResultTotalInterest = null;
        target.toolbar = null;
        target.mViewAdBanner = null;
        target.mBannerCloseAdBtn = null;
        target.mBlockAdBanner = null;
    }
}
