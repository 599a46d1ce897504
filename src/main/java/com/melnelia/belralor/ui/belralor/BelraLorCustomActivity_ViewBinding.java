/*
 * Connects BelraLorCustomActivity's view fields to the inflated layout and later detaches them.
 * The constructor looks each view up by id in source and assigns it to the matching activity
 * field, failing at once when a required view is missing or has the wrong type. unbind reverses
 * this by nulling every field the constructor set. The activity reference doubles as the bound
 * flag: non-null between construction and unbind, null afterwards.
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

import com.melnelia.belralor.R;

public class BelraLorCustomActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already gone.
   */
  public BelraLorCustomActivity activity;

  /**
   * Needs the layout to exist already, since every lookup reads source. The quoted field name in
   * each call appears in the exception message when the view cannot be found or cast.
   */
  @UiThread
  public BelraLorCustomActivity_ViewBinding(BelraLorCustomActivity activity, View source) {
    this.activity = activity;
    activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    activity.mCalcBtn = Utils.findRequiredViewAsType(source, R.id.btn_calc, "field 'mCalcBtn'", Button.class);
    activity.mDetailBtn = Utils.findRequiredViewAsType(source, R.id.btn_detail, "field 'mDetailBtn'", ViewGroup.class);
    activity.mTvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'mTvTitle1'", TextView.class);
    activity.mTvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'mTvTitle2'", TextView.class);
    activity.mTvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'mTvTitle3'", TextView.class);
    activity.mTvTitle4 = Utils.findRequiredViewAsType(source, R.id.tv_title4, "field 'mTvTitle4'", TextView.class);
    activity.mLayoutResultDesc = Utils.findRequiredViewAsType(source, R.id.layout_result_desc, "field 'mLayoutResultDesc'", ViewGroup.class);
    activity.mLayoutResultList = Utils.findRequiredViewAsType(source, R.id.layout_result_list, "field 'mLayoutResultList'", ViewGroup.class);
    activity.mInputValue1 = Utils.findRequiredViewAsType(source, R.id.input_value1, "field 'mInputValue1'", EditText.class);
    activity.mInputValue2 = Utils.findRequiredViewAsType(source, R.id.input_value2, "field 'mInputValue2'", EditText.class);
    activity.mInputValue3 = Utils.findRequiredViewAsType(source, R.id.input_value3, "field 'mInputValue3'", EditText.class);
    activity.mInputValue4 = Utils.findRequiredViewAsType(source, R.id.input_value4, "field 'mInputValue4'", EditText.class);
    activity.mTvResultDesc = Utils.findRequiredViewAsType(source, R.id.tv_result_desc, "field 'mTvResultDesc'", TextView.class);
    activity.mTvRealResult = Utils.findRequiredViewAsType(source, R.id.tv_real_result, "field 'mTvRealResult'", TextView.class);
    activity.mTvFakeResult = Utils.findRequiredViewAsType(source, R.id.tv_fake_result, "field 'mTvFakeResult'", TextView.class);
    activity.mTvTotalInterest = Utils.findRequiredViewAsType(source, R.id.tv_total_interest, "field 'mTvTotalInterest'", TextView.class);
    activity.mBlockGuideLeft = Utils.findRequiredViewAsType(source, R.id.block_guide_left, "field 'mBlockGuideLeft'", ViewGroup.class);
    activity.mBlockGuideMid = Utils.findRequiredViewAsType(source, R.id.block_guide_mid, "field 'mBlockGuideMid'", ViewGroup.class);
    activity.mBlockGuideRight = Utils.findRequiredViewAsType(source, R.id.block_guide_right, "field 'mBlockGuideRight'", ViewGroup.class);
    activity.mChooseType = Utils.findRequiredViewAsType(source, R.id.block_choose_type, "field 'mChooseType'", ViewGroup.class);
    activity.mTvCustomType = Utils.findRequiredViewAsType(source, R.id.tv_custom_type, "field 'mTvCustomType'", TextView.class);
    activity.mViewAdBanner = Utils.findRequiredViewAsType(source, R.id.ad_banner, "field 'mViewAdBanner'", FrameLayout.class);
    // Looked up without a type check because the field is declared as a plain View, so any view
    // with this id is accepted.
    activity.mBannerCloseAdBtn = Utils.findRequiredView(source, R.id.btn_close_ad_banner, "field 'mBannerCloseAdBtn'");
  }

  /**
   * Works only once per binding: the reference is taken and cleared first, so a second call hits
   * the null check and throws IllegalStateException instead of touching the activity again.
   */
  @Override
  public final void unbind() {
    BelraLorCustomActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // After these assignments the activity's view fields are null, so any later use of them throws
    // NullPointerException.
    activity.toolbar = null;
    activity.mCalcBtn = null;
    activity.mDetailBtn = null;
    activity.mTvTitle1 = null;
    activity.mTvTitle2 = null;
    activity.mTvTitle3 = null;
    activity.mTvTitle4 = null;
    activity.mLayoutResultDesc = null;
    activity.mLayoutResultList = null;
    activity.mInputValue1 = null;
    activity.mInputValue2 = null;
    activity.mInputValue3 = null;
    activity.mInputValue4 = null;
    activity.mTvResultDesc = null;
    activity.mTvRealResult = null;
    activity.mTvFakeResult = null;
    activity.mTvTotalInterest = null;
    activity.mBlockGuideLeft = null;
    activity.mBlockGuideMid = null;
    activity.mBlockGuideRight = null;
    activity.mChooseType = null;
    activity.mTvCustomType = null;
    activity.mViewAdBanner = null;
    activity.mBannerCloseAdBtn = null;
  }
}
