/*
 * Fills the month-pay activity's view fields from a root view and later empties them. The
 * constructor does one required lookup per field and stores the activity so unbind can null the
 * same fields. Each lookup is checked against the declared field type, except the close button's.
 * The ids here must stay equal to the @BindView ids on the activity's fields, and unbind is
 * allowed once.
 */
package com.melnelia.belralor.ui.belralor;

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

/**
 * Binds the fields of BelraLorMonthPayActivity to views found under the given root view, and clears
 * them on unbind.
 */
public class BelraLorMonthPayActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, which tests it to detect a repeated call.
     */
    public BelraLorMonthPayActivity activity;

    /**
     * Must run on the UI thread after the layout holding all these ids is in the view tree. A
     * missing id or a mismatched type throws at that lookup and leaves the later fields unset.
     */
    @UiThread
    public BelraLorMonthPayActivity_ViewBinding(BelraLorMonthPayActivity belraLorMonthPayActivity, View view) {
        this.activity = belraLorMonthPayActivity;
        // Typed as the androidx Toolbar, so a platform Toolbar at this id would fail the type
        // check.
        belraLorMonthPayActivity.toolbar = Utils.findRequiredViewAsType(view, 2131299245, "field 'toolbar'", Toolbar.class);
        belraLorMonthPayActivity.mCalcBtn = Utils.findRequiredViewAsType(view, 2131296578, "field 'mCalcBtn'", Button.class);
        belraLorMonthPayActivity.mDetailBtn = Utils.findRequiredViewAsType(view, 2131296579, "field 'mDetailBtn'", ViewGroup.class);
        belraLorMonthPayActivity.mTvTitle1 = Utils.findRequiredViewAsType(view, 2131296588, "field 'mTvTitle1'", TextView.class);
        belraLorMonthPayActivity.mTvTitle2 = Utils.findRequiredViewAsType(view, 2131296589, "field 'mTvTitle2'", TextView.class);
        belraLorMonthPayActivity.mTvTitle3 = Utils.findRequiredViewAsType(view, 2131296590, "field 'mTvTitle3'", TextView.class);
        belraLorMonthPayActivity.mLayoutResultDesc = Utils.findRequiredViewAsType(view, 2131296583, "field 'mLayoutResultDesc'", ViewGroup.class);
        belraLorMonthPayActivity.mLayoutResultList = Utils.findRequiredViewAsType(view, 2131296584, "field 'mLayoutResultList'", ViewGroup.class);
        belraLorMonthPayActivity.mInputValue1 = Utils.findRequiredViewAsType(view, 2131296580, "field 'mInputValue1'", EditText.class);
        belraLorMonthPayActivity.mInputValue2 = Utils.findRequiredViewAsType(view, 2131296581, "field 'mInputValue2'", EditText.class);
        belraLorMonthPayActivity.mInputValue3 = Utils.findRequiredViewAsType(view, 2131296582, "field 'mInputValue3'", EditText.class);
        belraLorMonthPayActivity.mTvResultDesc = Utils.findRequiredViewAsType(view, 2131296592, "field 'mTvResultDesc'", TextView.class);
        belraLorMonthPayActivity.mTvRealResult = Utils.findRequiredViewAsType(view, 2131296586, "field 'mTvRealResult'", TextView.class);
        belraLorMonthPayActivity.mTvFakeResult = Utils.findRequiredViewAsType(view, 2131296585, "field 'mTvFakeResult'", TextView.class);
        belraLorMonthPayActivity.mTvTotalInterest = Utils.findRequiredViewAsType(view, 2131296591, "field 'mTvTotalInterest'", TextView.class);
        belraLorMonthPayActivity.mBlockGuideLeft = Utils.findRequiredViewAsType(view, 2131296511, "field 'mBlockGuideLeft'", ViewGroup.class);
        belraLorMonthPayActivity.mBlockGuideMid = Utils.findRequiredViewAsType(view, 2131296513, "field 'mBlockGuideMid'", ViewGroup.class);
        belraLorMonthPayActivity.mBlockGuideRight = Utils.findRequiredViewAsType(view, 2131296515, "field 'mBlockGuideRight'", ViewGroup.class);
        // SegmentTabLayout is the app's own tab bar type; the layout must declare that class at
        // this id for the type check to pass.
        belraLorMonthPayActivity.mTabLayout = Utils.findRequiredViewAsType(view, 2131296587, "field 'mTabLayout'", SegmentTabLayout.class);
        belraLorMonthPayActivity.mViewAdBanner = Utils.findRequiredViewAsType(view, 2131296538, "field 'mViewAdBanner'", FrameLayout.class);
        // findRequiredView takes no type, so any View at this id is accepted; the field is
        // declared as a plain View to match.
        belraLorMonthPayActivity.mBannerCloseAdBtn = Utils.findRequiredView(view, 2131296540, "field 'mBannerCloseAdBtn'");
    }

    /**
     * Second and later calls throw instead of silently doing nothing.
     */
    @Override // butterknife.Unbinder
    public final void unbind() {
        BelraLorMonthPayActivity belraLorMonthPayActivity = this.activity;
        if (belraLorMonthPayActivity != null) {
            // Dropping the reference first stops this binding from keeping the activity reachable
            // and marks the binding as cleared.
            this.activity = null;
            // Nulls the same 21 fields the constructor set; a field added to one list must also be
            // added to the other.
            belraLorMonthPayActivity.toolbar = null;
            belraLorMonthPayActivity.mCalcBtn = null;
            belraLorMonthPayActivity.mDetailBtn = null;
            belraLorMonthPayActivity.mTvTitle1 = null;
            belraLorMonthPayActivity.mTvTitle2 = null;
            belraLorMonthPayActivity.mTvTitle3 = null;
            belraLorMonthPayActivity.mLayoutResultDesc = null;
            belraLorMonthPayActivity.mLayoutResultList = null;
            belraLorMonthPayActivity.mInputValue1 = null;
            belraLorMonthPayActivity.mInputValue2 = null;
            belraLorMonthPayActivity.mInputValue3 = null;
            belraLorMonthPayActivity.mTvResultDesc = null;
            belraLorMonthPayActivity.mTvRealResult = null;
            belraLorMonthPayActivity.mTvFakeResult = null;
            belraLorMonthPayActivity.mTvTotalInterest = null;
            belraLorMonthPayActivity.mBlockGuideLeft = null;
            belraLorMonthPayActivity.mBlockGuideMid = null;
            belraLorMonthPayActivity.mBlockGuideRight = null;
            belraLorMonthPayActivity.mTabLayout = null;
            belraLorMonthPayActivity.mViewAdBanner = null;
            belraLorMonthPayActivity.mBannerCloseAdBtn = null;
            return;
        }
        // Reached on a repeated unbind, when activity is already null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
