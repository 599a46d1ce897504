/*
 * Copies twelve views out of a source view hierarchy into fields of a MyCreditDetailActivity and
 * later clears them. The constructor does every lookup at once, so a layout lacking any of these
 * ids fails right there. unbind() reverses every assignment and drops its own reference to the
 * activity, which makes a second unbind() an error.
 */
package com.melnelia.belralor.ui.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyCreditDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); its null state is what marks the bindings as
   * already released.
   */
  public MyCreditDetailActivity target;

  @UiThread
  public MyCreditDetailActivity_ViewBinding(MyCreditDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // field name only appears in that error message. These ids are raw numbers, so they must match
    // the resource table of the built app.
    target.toolbar = Utils.findRequiredViewAsType(source, 2131299240, "field 'toolbar'", Toolbar.class);
    target.mImage = Utils.findRequiredViewAsType(source, 2131298681, "field 'mImage'", ImageView.class);
    target.mTvDetailTitle = Utils.findRequiredViewAsType(source, 2131298684, "field 'mTvDetailTitle'", TextView.class);
    target.mLayoutWaitPay = Utils.findRequiredViewAsType(source, 2131298685, "field 'mLayoutWaitPay'", LinearLayout.class);
    target.mLayoutDetail = Utils.findRequiredViewAsType(source, 2131298683, "field 'mLayoutDetail'", LinearLayout.class);
    target.mTvWaitPayNum = Utils.findRequiredViewAsType(source, 2131298686, "field 'mTvWaitPayNum'", TextView.class);
    target.mTvCardNumber = Utils.findRequiredViewAsType(source, 2131298680, "field 'mTvCardNumber'", TextView.class);
    target.mTvLastPayDate = Utils.findRequiredViewAsType(source, 2131298682, "field 'mTvLastPayDate'", TextView.class);
    target.mTvTipDate = Utils.findRequiredViewAsType(source, 2131298676, "field 'mTvTipDate'", TextView.class);
    target.mTvTipDayNum = Utils.findRequiredViewAsType(source, 2131298677, "field 'mTvTipDayNum'", TextView.class);
    target.mTvTipDayTitle = Utils.findRequiredViewAsType(source, 2131298679, "field 'mTvTipDayTitle'", TextView.class);
    target.mLayoutTipDayNum = Utils.findRequiredViewAsType(source, 2131298678, "field 'mLayoutTipDayNum'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    MyCreditDetailActivity target = this.target;
    // Checking the local copy and nulling the field before clearing the views makes a repeated
    // call throw rather than run a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mImage = null;
    target.mTvDetailTitle = null;
    target.mLayoutWaitPay = null;
    target.mLayoutDetail = null;
    target.mTvWaitPayNum = null;
    target.mTvCardNumber = null;
    target.mTvLastPayDate = null;
    target.mTvTipDate = null;
    target.mTvTipDayNum = null;
    target.mTvTipDayTitle = null;
    target.mLayoutTipDayNum = null;
  }
}
