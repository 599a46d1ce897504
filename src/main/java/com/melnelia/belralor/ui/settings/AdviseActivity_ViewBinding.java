/*
 * ButterKnife binder for AdviseActivity. The constructor fills the activity's eight @BindView
 * fields from the root view, and unbind nulls them and marks the binder as cleared.
 */
package com.melnelia.belralor.ui.settings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnelia.belralor.R;

public class AdviseActivity_ViewBinding implements Unbinder {
  public AdviseActivity target;

  /**
   * Each required lookup throws IllegalStateException when its ID is absent or the view has a
   * different class, so the layout and the field types must stay in step.
   */
  @UiThread
  public AdviseActivity_ViewBinding(AdviseActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_advise, "field 'toolbar'", Toolbar.class);
    target.mSubmitBtn = Utils.findRequiredViewAsType(source, R.id.adviseSubmitBtn, "field 'mSubmitBtn'", Button.class);
    target.mLayoutSubmitBlock = Utils.findRequiredViewAsType(source, R.id.layoutSubmitBlock, "field 'mLayoutSubmitBlock'", ViewGroup.class);
    target.mLayoutFinishBlock = Utils.findRequiredViewAsType(source, R.id.layoutFinishBlock, "field 'mLayoutFinishBlock'", ViewGroup.class);
    // The layoutWeixinBlock ID fills mLayoutWexinBlock; the two spellings differ, so search for
    // both when renaming either one.
    target.mLayoutWexinBlock = Utils.findRequiredViewAsType(source, R.id.layoutWeixinBlock, "field 'mLayoutWexinBlock'", ViewGroup.class);
    target.mInputTxt = Utils.findRequiredViewAsType(source, R.id.input_txt, "field 'mInputTxt'", EditText.class);
    target.mInputPhone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'mInputPhone'", EditText.class);
    target.mImageWechat = Utils.findRequiredViewAsType(source, R.id.imageWeixin, "field 'mImageWechat'", ImageView.class);
  }

  @Override
  public final void unbind() {
    AdviseActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, touching any of these fields on the activity gives a NullPointerException.
    target.toolbar = null;
    target.mSubmitBtn = null;
    target.mLayoutSubmitBlock = null;
    target.mLayoutFinishBlock = null;
    target.mLayoutWexinBlock = null;
    target.mInputTxt = null;
    target.mInputPhone = null;
    target.mImageWechat = null;
  }
}
