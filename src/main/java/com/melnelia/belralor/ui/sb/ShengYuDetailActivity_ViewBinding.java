/*
 * Binds the three views of ShengYuDetailActivity into its fields and clears them on unbind; a
 * lookup throws when its id is missing or its view has another type, and a second unbind throws
 * because target is already null.
 */
package com.melnelia.belralor.ui.sb;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnelia.belralor.R;

public class ShengYuDetailActivity_ViewBinding implements Unbinder {
  public ShengYuDetailActivity target;

  @UiThread
  public ShengYuDetailActivity_ViewBinding(ShengYuDetailActivity target, View source) {
    this.target = target;

    target.mBlockShare = Utils.findRequiredViewAsType(source, R.id.block_share, "field 'mBlockShare'", ViewGroup.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTvRealResult = Utils.findRequiredViewAsType(source, R.id.tv_detail_real_result, "field 'mTvRealResult'", TextView.class);
  }

  @Override
  public final void unbind() {
    ShengYuDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before the fields are cleared is what makes a repeated unbind fail at
    // the check above.
    this.target = null;

    target.mBlockShare = null;
    target.toolbar = null;
    target.mTvRealResult = null;
  }
}
