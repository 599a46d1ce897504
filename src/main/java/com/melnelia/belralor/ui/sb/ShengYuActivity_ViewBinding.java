/*
 * Binds the views of ShengYuActivity: the constructor looks up each view in source by its resource
 * id, checks its type and stores it in the matching field of the activity, and unbind later clears
 * those fields. Between the two calls the binding holds the activity in target, and a null target
 * marks it as already unbound, so unbind may run at most once and only after construction.
 */
package com.melnelia.belralor.ui.sb;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnelia.belralor.R;

/**
 * Implements ButterKnife's Unbinder, so whoever keeps this object can release all the views with a
 * single unbind call without knowing which fields were set.
 */
public class ShengYuActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it stays set from construction until unbind sets it to
   * null, which is how a repeated unbind is detected.
   */
  public ShengYuActivity target;

  /**
   * Must run on the UI thread once the activity's layout is in place under source. A lookup throws
   * an IllegalStateException naming the quoted field when its id is absent or its view has another
   * type, so one bad view stops binding at that line and leaves the fields before it already set.
   */
  @UiThread
  public ShengYuActivity_ViewBinding(ShengYuActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mCalcBtn = Utils.findRequiredViewAsType(source, R.id.btn_calc, "field 'mCalcBtn'", Button.class);
    target.mChooseProvine = Utils.findRequiredViewAsType(source, R.id.block_choose_provine, "field 'mChooseProvine'", ViewGroup.class);
    target.mChooseProvineTip = Utils.findRequiredViewAsType(source, R.id.block_choose_provine_tip, "field 'mChooseProvineTip'", ViewGroup.class);
    target.mTvProvine = Utils.findRequiredViewAsType(source, R.id.tv_provine, "field 'mTvProvine'", TextView.class);
    target.mChooseDuixiang = Utils.findRequiredViewAsType(source, R.id.block_choose_duixiang, "field 'mChooseDuixiang'", ViewGroup.class);
    target.mTvDuixiang = Utils.findRequiredViewAsType(source, R.id.tv_duixiang, "field 'mTvDuixiang'", TextView.class);
    target.mBlockWomenSetting = Utils.findRequiredViewAsType(source, R.id.block_women_setting, "field 'mBlockWomenSetting'", ViewGroup.class);
    target.mChooseType = Utils.findRequiredViewAsType(source, R.id.block_choose_type, "field 'mChooseType'", ViewGroup.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mBlockLiuChan = Utils.findRequiredViewAsType(source, R.id.block_liu_chan, "field 'mBlockLiuChan'", ViewGroup.class);
    target.mChooseLiuChan = Utils.findRequiredViewAsType(source, R.id.block_choose_liuchan, "field 'mChooseLiuChan'", ViewGroup.class);
    target.mTvLiuChan = Utils.findRequiredViewAsType(source, R.id.tv_liuchan, "field 'mTvLiuChan'", TextView.class);
    target.mBlockBabyNumTip = Utils.findRequiredViewAsType(source, R.id.block_baby_num_tip, "field 'mBlockBabyNumTip'", ViewGroup.class);
    target.mTvBabyNum = Utils.findRequiredViewAsType(source, R.id.tv_babynum, "field 'mTvBabyNum'", TextView.class);
    target.mChooseBabyNum = Utils.findRequiredViewAsType(source, R.id.block_choose_babynum, "field 'mChooseBabyNum'", ViewGroup.class);
    target.mBlockAgeTip = Utils.findRequiredViewAsType(source, R.id.block_age_tip, "field 'mBlockAgeTip'", ViewGroup.class);
    target.mTvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'mTvAge'", TextView.class);
    target.mChooseAge = Utils.findRequiredViewAsType(source, R.id.block_choose_age, "field 'mChooseAge'", ViewGroup.class);
    // The field is typed as EditText, so a plain TextView under input_pingjunyuegongzi fails the
    // type check here rather than when the input is read.
    target.mInputPingJunGongzi = Utils.findRequiredViewAsType(source, R.id.input_pingjunyuegongzi, "field 'mInputPingJunGongzi'", EditText.class);
    target.mBlockPingJunGongzi = Utils.findRequiredViewAsType(source, R.id.block_pingjunyuegongzi, "field 'mBlockPingJunGongzi'", ViewGroup.class);
    target.mLayoutResultDesc = Utils.findRequiredViewAsType(source, R.id.block_result, "field 'mLayoutResultDesc'", ViewGroup.class);
    target.mLayoutResultList = Utils.findRequiredViewAsType(source, R.id.block_result_list, "field 'mLayoutResultList'", ViewGroup.class);
    // mDetailBtn is requested as a ViewGroup, not a Button, so the layout must put a container
    // under btn_detail; a plain Button there would make the type check throw.
    target.mDetailBtn = Utils.findRequiredViewAsType(source, R.id.btn_detail, "field 'mDetailBtn'", ViewGroup.class);
    // This is the platform android.widget.Switch, so the element under switch_advance must be that
    // class or a subclass of it.
    target.mSwitchAdvance = Utils.findRequiredViewAsType(source, R.id.switch_advance, "field 'mSwitchAdvance'", Switch.class);
    // Unlike the other lookups this one does no type check, so any View under block_advance is
    // accepted and the field keeps the plain View type.
    target.mAdvanceBlock = Utils.findRequiredView(source, R.id.block_advance, "field 'mAdvanceBlock'");
    target.mSwitchFirstBaby = Utils.findRequiredViewAsType(source, R.id.switch_first_baby, "field 'mSwitchFirstBaby'", Switch.class);
    target.mSwitchNanChan = Utils.findRequiredViewAsType(source, R.id.switch_nanchan, "field 'mSwitchNanChan'", Switch.class);
    target.mTipFirstBaby = Utils.findRequiredViewAsType(source, R.id.block_firstbaby_tip, "field 'mTipFirstBaby'", ViewGroup.class);
    target.mTipNanChan = Utils.findRequiredViewAsType(source, R.id.block_nanchan_tip, "field 'mTipNanChan'", ViewGroup.class);
    target.mBlockMarryTip = Utils.findRequiredViewAsType(source, R.id.block_marry_tip, "field 'mBlockMarryTip'", ViewGroup.class);
    target.mTvMarry = Utils.findRequiredViewAsType(source, R.id.tv_marry, "field 'mTvMarry'", TextView.class);
    target.mChooseMarry = Utils.findRequiredViewAsType(source, R.id.block_choose_marry, "field 'mChooseMarry'", ViewGroup.class);
    target.mTvRealResult = Utils.findRequiredViewAsType(source, R.id.tv_real_result, "field 'mTvRealResult'", TextView.class);
    target.mTvMonthNum = Utils.findRequiredViewAsType(source, R.id.tv_month_num, "field 'mTvMonthNum'", TextView.class);
    target.mTvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'mTvTotalNum'", TextView.class);
    target.mTip1What = Utils.findRequiredViewAsType(source, R.id.block_1_what, "field 'mTip1What'", ViewGroup.class);
    target.mTip2HowMuch = Utils.findRequiredViewAsType(source, R.id.block_2_how_much, "field 'mTip2HowMuch'", ViewGroup.class);
    target.mTip3Condition = Utils.findRequiredViewAsType(source, R.id.block_3_condition, "field 'mTip3Condition'", ViewGroup.class);
    target.mTip4HowLong = Utils.findRequiredViewAsType(source, R.id.block_4_how_long, "field 'mTip4HowLong'", ViewGroup.class);
  }

  @Override
  public final void unbind() {
    // Reading target into a local first lets the fields still be cleared after this.target is set
    // to null.
    ShengYuActivity target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is set back to null so the activity no longer holds its
    // views; this list must match the constructor's, or a view stays referenced after unbind.
    target.toolbar = null;
    target.mCalcBtn = null;
    target.mChooseProvine = null;
    target.mChooseProvineTip = null;
    target.mTvProvine = null;
    target.mChooseDuixiang = null;
    target.mTvDuixiang = null;
    target.mBlockWomenSetting = null;
    target.mChooseType = null;
    target.mTvType = null;
    target.mBlockLiuChan = null;
    target.mChooseLiuChan = null;
    target.mTvLiuChan = null;
    target.mBlockBabyNumTip = null;
    target.mTvBabyNum = null;
    target.mChooseBabyNum = null;
    target.mBlockAgeTip = null;
    target.mTvAge = null;
    target.mChooseAge = null;
    target.mInputPingJunGongzi = null;
    target.mBlockPingJunGongzi = null;
    target.mLayoutResultDesc = null;
    target.mLayoutResultList = null;
    target.mDetailBtn = null;
    target.mSwitchAdvance = null;
    target.mAdvanceBlock = null;
    target.mSwitchFirstBaby = null;
    target.mSwitchNanChan = null;
    target.mTipFirstBaby = null;
    target.mTipNanChan = null;
    target.mBlockMarryTip = null;
    target.mTvMarry = null;
    target.mChooseMarry = null;
    target.mTvRealResult = null;
    target.mTvMonthNum = null;
    target.mTvTotalNum = null;
    target.mTip1What = null;
    target.mTip2HowMuch = null;
    target.mTip3Condition = null;
    target.mTip4HowLong = null;
  }
}
