/*
 * Fills BelraLorDecActivity's view fields from its layout when the screen is created and sets them
 * back to null in unbind. The fields cover the toolbar, three guide blocks, the segment tabs, the
 * calc button and the detail area. They also cover three titles with their three number inputs,
 * the result description and list areas, the result texts and the banner ad container with its
 * close button. No listeners are attached here, so unbind has nothing to detach and only clears
 * fields. Each lookup is required, so a layout that lacks one of these ids, or has it with another
 * view type, makes binding fail.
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
import com.melnelia.belralor.tablayout.SegmentTabLayout;

/** Binds the views of BelraLorDecActivity (ButterKnife finds this class by name). */
public class BelraLorDecActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks it to refuse a second call.
   */
  public BelraLorDecActivity target;

  @UiThread
  public BelraLorDecActivity_ViewBinding(BelraLorDecActivity target, View source) {
    this.target = target;

    // The toolbar has its own id, dec_toolbar, rather than a shared toolbar id.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.dec_toolbar, "field 'toolbar'", Toolbar.class);
    target.mBlockGuideLeft = Utils.findRequiredViewAsType(source, R.id.block_guide_left, "field 'mBlockGuideLeft'", ViewGroup.class);
    target.mBlockGuideMid = Utils.findRequiredViewAsType(source, R.id.block_guide_mid, "field 'mBlockGuideMid'", ViewGroup.class);
    target.mBlockGuideRight = Utils.findRequiredViewAsType(source, R.id.block_guide_right, "field 'mBlockGuideRight'", ViewGroup.class);
    // mTabLayout must be the app's own SegmentTabLayout, because the lookup checks the view type.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SegmentTabLayout.class);
    target.mCalcBtn = Utils.findRequiredViewAsType(source, R.id.dec_btn_calc, "field 'mCalcBtn'", Button.class);
    // mDetailBtn is bound as a ViewGroup, not a Button, so its layout entry can hold several child
    // views.
    target.mDetailBtn = Utils.findRequiredViewAsType(source, R.id.dec_btn_detail, "field 'mDetailBtn'", ViewGroup.class);
    target.mTvTitle1 = Utils.findRequiredViewAsType(source, R.id.dec_tv_title1, "field 'mTvTitle1'", TextView.class);
    target.mTvTitle2 = Utils.findRequiredViewAsType(source, R.id.dec_tv_title2, "field 'mTvTitle2'", TextView.class);
    target.mTvTitle3 = Utils.findRequiredViewAsType(source, R.id.dec_tv_title3, "field 'mTvTitle3'", TextView.class);
    target.mLayoutResultDesc = Utils.findRequiredViewAsType(source, R.id.dec_layout_result_desc, "field 'mLayoutResultDesc'", ViewGroup.class);
    target.mLayoutResultList = Utils.findRequiredViewAsType(source, R.id.dec_layout_result_list, "field 'mLayoutResultList'", ViewGroup.class);
    // The three inputs line up with the three titles above them, value1 under title1 and so on.
    target.mInputValue1 = Utils.findRequiredViewAsType(source, R.id.dec_input_value1, "field 'mInputValue1'", EditText.class);
    target.mInputValue2 = Utils.findRequiredViewAsType(source, R.id.dec_input_value2, "field 'mInputValue2'", EditText.class);
    target.mInputValue3 = Utils.findRequiredViewAsType(source, R.id.dec_input_value3, "field 'mInputValue3'", EditText.class);
    target.mTvResultDesc = Utils.findRequiredViewAsType(source, R.id.dec_tv_result_desc, "field 'mTvResultDesc'", TextView.class);
    // The real and the shown (fake) result each have their own text view, so they can be set
    // independently.
    target.mTvRealResult = Utils.findRequiredViewAsType(source, R.id.dec_tv_real_result, "field 'mTvRealResult'", TextView.class);
    target.mTvFakeResult = Utils.findRequiredViewAsType(source, R.id.dec_tv_fake_result, "field 'mTvFakeResult'", TextView.class);
    target.mTvTotalInterest = Utils.findRequiredViewAsType(source, R.id.dec_tv_total_interest, "field 'mTvTotalInterest'", TextView.class);
    // The banner close button is bound as a plain View, so any clickable view type works in the
    // layout.
    target.mBannerCloseAdBtn = Utils.findRequiredViewAsType(source, R.id.btn_close_ad_banner, "field 'mBannerCloseAdBtn'", View.class);
    target.mViewAdBanner = Utils.findRequiredViewAsType(source, R.id.ad_banner, "field 'mViewAdBanner'", FrameLayout.class);
  }

  @Override
  public final void unbind() {
    BelraLorDecActivity target = this.target;
    // A second unbind throws here instead of clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is set back to null here, so the views can be freed after
    // the activity is destroyed.
    target.toolbar = null;
    target.mBlockGuideLeft = null;
    target.mBlockGuideMid = null;
    target.mBlockGuideRight = null;
    target.mTabLayout = null;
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
    target.mBannerCloseAdBtn = null;
    target.mViewAdBanner = null;
  }
}
