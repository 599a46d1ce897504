/*
 * Binds the toolbar, segment list, tab layout and manage button of a MyMonthPayActivity from a
 * source view, and nulls the same four fields in unbind(). Any field added with @BindView in the
 * activity needs a matching lookup here and a matching null in unbind().
 */
package com.melnelia.belralor.ui.settings;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnelia.belralor.R;
import com.melnelia.belralor.tablayout.SegmentTabLayout;

public class MyMonthPayActivity_ViewBinding implements Unbinder {
  public MyMonthPayActivity target;

  @UiThread
  public MyMonthPayActivity_ViewBinding(MyMonthPayActivity target, View source) {
    this.target = target;

    // The toolbar id is a raw number that has to agree with the one in the activity's own
    // annotation.
    target.toolbar = Utils.findRequiredViewAsType(source, 2131299241, "field 'toolbar'", Toolbar.class);
    target.mRvSegmentList = Utils.findRequiredViewAsType(source, R.id.code_et_segment_list, "field 'mRvSegmentList'", RecyclerView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SegmentTabLayout.class);
    target.mBtnGuanLi = Utils.findRequiredViewAsType(source, R.id.btn_guanli, "field 'mBtnGuanLi'", Button.class);
  }

  @Override
  public final void unbind() {
    MyMonthPayActivity target = this.target;
    // A null target means unbind() already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mRvSegmentList = null;
    target.mTabLayout = null;
    target.mBtnGuanLi = null;
  }
}
