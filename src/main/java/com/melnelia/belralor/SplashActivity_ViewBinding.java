/*
 * Binds SplashActivity's two required ViewGroups by id when constructed;
 * Utils.findRequiredViewAsType throws if either view is missing or of another type. unbind clears
 * the target first, so a second call throws IllegalStateException.
 */
package com.melnelia.belralor;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SplashActivity_ViewBinding implements Unbinder {
  public SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.blockCloseBtn = Utils.findRequiredViewAsType(source, R.id.blockCloseBtn, "field 'blockCloseBtn'", ViewGroup.class);
    target.blockOpenVip = Utils.findRequiredViewAsType(source, R.id.blockOpenVip, "field 'blockOpenVip'", ViewGroup.class);
  }

  @Override
  public final void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.blockCloseBtn = null;
    target.blockOpenVip = null;
  }
}
