/*
 * Butter Knife binder for RRateDecActivity. The constructor looks up each view the activity uses
 * in the given source view and stores it in the activity's fields, and unbind clears those same
 * fields. The binder holds the target between the two calls, so construction must come first and
 * unbind can succeed only once. Every id here must exist in the layout the activity inflates,
 * because each lookup is a required one.
 */
package com.melnelia.belralor.ui.rrate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnelia.belralor.tablayout.SegmentTabLayout;

public class RRateDecActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null here means the bindings were already
     * released.
     */
    public RRateDecActivity target;

    @UiThread
    public RRateDecActivity_ViewBinding(RRateDecActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call throws IllegalStateException naming the quoted field if
        // the id is missing from source or the view is not of the given class, so a layout change
        // fails at bind time rather than later.
        target.toolbar = Utils.findRequiredViewAsType(source, 2131299250, "field 'toolbar'", Toolbar.class);
        target.mCalcBtn = Utils.findRequiredViewAsType(source, 2131299930, "field 'mCalcBtn'", Button.class);
        target.mDetailBtn = Utils.findRequiredViewAsType(source, 2131299931, "field 'mDetailBtn'", ViewGroup.class);
        target.mTvTitle1 = Utils.findRequiredViewAsType(source, 2131299940, "field 'mTvTitle1'", TextView.class);
        target.mTvTitle2 = Utils.findRequiredViewAsType(source, 2131299941, "field 'mTvTitle2'", TextView.class);
        target.mTvTitle3 = Utils.findRequiredViewAsType(source, 2131299942, "field 'mTvTitle3'", TextView.class);
        target.mLayoutResultDesc = Utils.findRequiredViewAsType(source, 2131299935, "field 'mLayoutResultDesc'",  ViewGroup.class);
        target.mLayoutResultList = Utils.findRequiredViewAsType(source, 2131299936, "field 'mLayoutResultList'",  ViewGroup.class);
        target.mInputValue1 = Utils.findRequiredViewAsType(source, 2131299932, "field 'mInputValue1'", EditText.class);
        target.mInputValue2 = Utils.findRequiredViewAsType(source, 2131299933, "field 'mInputValue2'", EditText.class);
        target.mInputValue3 = Utils.findRequiredViewAsType(source, 2131299934, "field 'mInputValue3'", EditText.class);
        target.mTvResultDesc = Utils.findRequiredViewAsType(source, 2131299944, "field 'mTvResultDesc'", TextView.class);
        target.mTvRealResult = Utils.findRequiredViewAsType(source, 2131299938, "field 'mTvRealResult'", TextView.class);
        target.mTvFakeResult = Utils.findRequiredViewAsType(source, 2131299937, "field 'mTvFakeResult'", TextView.class);
        target.mTvTotalInterest = Utils.findRequiredViewAsType(source, 2131299943, "field 'mTvTotalInterest'", TextView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, 2131299939, "field 'mTabLayout'", SegmentTabLayout.class);
        target.mViewAdBanner = Utils.findRequiredViewAsType(source, 2131296497, "field 'mViewAdBanner'", FrameLayout.class);
        // Bound with findRequiredView, so only the view's presence is checked and any View type is
        // accepted.
        target.mBannerCloseAdBtn = Utils.findRequiredView(source, 2131296499, "field 'mBannerCloseAdBtn'");
    }

    @Override
    public final void unbind() {
        // Copying the target to a local and nulling the field before clearing makes a second
        // unbind throw instead of running again.
        RRateDecActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field lets the views be collected even while the activity object is still
        // referenced.
        target.toolbar = null;
        target.mCalcBtn = null;
        target.mDetailBtn = null;
        target.mTvTitle1 = null;
        target.mTvTitle2 = null;
        target.mTvTitle3 = null;
        target.mLayoutResultDesc = null;
        target.mLayoutResultList = null;
        target.mInputValue1 = null;
        target.mInputValue2 = null;
        target.mInputValue3 = null;
        target.mTvResultDesc = null;
        target.mTvRealResult = null;
        target.mTvFakeResult = null;
        target.mTvTotalInterest = null;
        target.mTabLayout = null;
        target.mViewAdBanner = null;
        target.mBannerCloseAdBtn = null;
    }
}
