/*
 * Butter Knife binder for RRateMonthPayActivity. The constructor fills every @BindView field of
 * the activity from the source view, and unbind sets them all back to null. Each id here matches
 * the @BindView annotation on the same field in the activity, so changing an id in one place means
 * changing it in the other. The stored target makes a second unbind call fail.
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

public class RRateMonthPayActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind; unbind sets it to null first.
   */
  public RRateMonthPayActivity target;

  @UiThread
  public RRateMonthPayActivity_ViewBinding(RRateMonthPayActivity target, View source) {
    this.target = target;

    // These are required lookups: a missing id or a view of a different class throws
    // IllegalStateException with the quoted field description during the activity's
    // ButterKnife.bind call.
    target.toolbar = Utils.findRequiredViewAsType(source, 2131299245, "field 'toolbar'", Toolbar.class);
    target.mCalcBtn = Utils.findRequiredViewAsType(source, 2131298873, "field 'mCalcBtn'", Button.class);
    target.mDetailBtn = Utils.findRequiredViewAsType(source, 2131298874, "field 'mDetailBtn'", ViewGroup.class);
    target.mTvTitle1 = Utils.findRequiredViewAsType(source, 2131298883, "field 'mTvTitle1'", TextView.class);
    target.mTvTitle2 = Utils.findRequiredViewAsType(source, 2131298884, "field 'mTvTitle2'", TextView.class);
    target.mTvTitle3 = Utils.findRequiredViewAsType(source, 2131298885, "field 'mTvTitle3'", TextView.class);
    target.mLayoutResultDesc = Utils.findRequiredViewAsType(source, 2131298878, "field 'mLayoutResultDesc'",  ViewGroup.class);
    target.mLayoutResultList = Utils.findRequiredViewAsType(source, 2131298879, "field 'mLayoutResultList'",  ViewGroup.class);
    target.mInputValue1 = Utils.findRequiredViewAsType(source, 2131298875, "field 'mInputValue1'", EditText.class);
    target.mInputValue2 = Utils.findRequiredViewAsType(source, 2131298876, "field 'mInputValue2'", EditText.class);
    target.mInputValue3 = Utils.findRequiredViewAsType(source, 2131298877, "field 'mInputValue3'", EditText.class);
    target.mTvResultDesc = Utils.findRequiredViewAsType(source, 2131298887, "field 'mTvResultDesc'", TextView.class);
    target.mTvRealResult = Utils.findRequiredViewAsType(source, 2131298881, "field 'mTvRealResult'", TextView.class);
    target.mTvFakeResult = Utils.findRequiredViewAsType(source, 2131298880, "field 'mTvFakeResult'", TextView.class);
    target.mTvTotalInterest = Utils.findRequiredViewAsType(source, 2131298886, "field 'mTvTotalInterest'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, 2131298882, "field 'mTabLayout'", SegmentTabLayout.class);
    target.mViewAdBanner = Utils.findRequiredViewAsType(source, 2131296497, "field 'mViewAdBanner'", FrameLayout.class);
    // The close button is only checked for presence and is kept as a plain View.
    target.mBannerCloseAdBtn = Utils.findRequiredView(source, 2131296499, "field 'mBannerCloseAdBtn'");
  }

  @Override
  public final void unbind() {
    RRateMonthPayActivity target = this.target;
    // Guards against a repeat call: after the first unbind the target field is null, so this
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After clearing, the activity no longer references any of its views, so they can be released
    // along with the layout.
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
