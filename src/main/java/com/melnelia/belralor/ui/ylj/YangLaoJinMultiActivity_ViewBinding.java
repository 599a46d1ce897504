/*
 * Connects the multi-career input activity to its layout. The constructor finds thirty-seven views
 * by numeric id under source and assigns each one, cast to its field type, into the activity;
 * unbind nulls the same thirty-seven fields. Construction must happen before the activity reads
 * these fields, and unbind may run at most once afterwards. The target field records which of the
 * two states the binding is in.
 */
package com.melnelia.belralor.ui.ylj;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.Switch;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/** Binds the views of YangLaoJinMultiActivity into its fields (the ids of its @BindView fields). */
public class YangLaoJinMultiActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind's guard relies on this.
   */
  public YangLaoJinMultiActivity target;

  /**
   * Runs on the UI thread because every step reads the view tree.
   */
  @UiThread
  public YangLaoJinMultiActivity_ViewBinding(YangLaoJinMultiActivity target, View source) {
    this.target = target;

    // Ids are written as integer literals, not R.id references, so they must equal the values the
    // build assigns to these views. If resources are regenerated with other values, the lookup
    // fails with an IllegalStateException naming the field.
    target.toolbar = Utils.findRequiredViewAsType(source, 2131299331, "field 'toolbar'", Toolbar.class);
    target.mChooseAgeCur = Utils.findRequiredViewAsType(source, 2131299976, "field 'mChooseAgeCur'", ViewGroup.class);
    target.mChooseAgeRetire = Utils.findRequiredViewAsType(source, 2131299977, "field 'mChooseAgeRetire'", ViewGroup.class);
    target.mChooseAgeRetireTip = Utils.findRequiredViewAsType(source, 2131299978, "field 'mChooseAgeRetireTip'", ViewGroup.class);
    target.mChooseMaxNum = Utils.findRequiredViewAsType(source, 2131299984, "field 'mChooseMaxNum'", ViewGroup.class);
    target.mBlockMaxNumTip = Utils.findRequiredViewAsType(source, 2131299985, "field 'mBlockMaxNumTip'", ViewGroup.class);
    target.mTvAgeCur = Utils.findRequiredViewAsType(source, 2131299995, "field 'mTvAgeCur'", TextView.class);
    target.mTvAgeRetire = Utils.findRequiredViewAsType(source, 2131299996, "field 'mTvAgeRetire'", TextView.class);
    target.mTvMaxNum = Utils.findRequiredViewAsType(source, 2131299998, "field 'mTvMaxNum'", TextView.class);
    // The binding only stores the RecyclerView and sets no layout manager or adapter, so the list
    // shows nothing until one is set.
    target.mRvSegmentList = Utils.findRequiredViewAsType(source, 2131298743, "field 'mRvSegmentList'", RecyclerView.class);
    target.mBtnGuanLi = Utils.findRequiredViewAsType(source, 2131298741, "field 'mBtnGuanLi'", Button.class);
    target.mChoosefPersonRate = Utils.findRequiredViewAsType(source, 2131299982, "field 'mChoosefPersonRate'", ViewGroup.class);
    target.mChoosefZhiGongRate = Utils.findRequiredViewAsType(source, 2131299983, "field 'mChoosefZhiGongRate'", ViewGroup.class);
    target.mCalcBtn = Utils.findRequiredViewAsType(source, 2131299850, "field 'mCalcBtn'", Button.class);
    target.mChooseArea = Utils.findRequiredViewAsType(source, 2131299979, "field 'mChooseArea'", ViewGroup.class);
    target.mChooseAreaTip = Utils.findRequiredViewAsType(source, 2131299980, "field 'mChooseAreaTip'", ViewGroup.class);
    target.mBlockfZhiGongGongZi = Utils.findRequiredViewAsType(source, 2131299974, "field 'mBlockfZhiGongGongZi'", ViewGroup.class);
    target.mBlockPersonRate = Utils.findRequiredViewAsType(source, 2131299845, "field 'mBlockPersonRate'", ViewGroup.class);
    // Input fields are typed EditText, so the layout may use EditText or any subclass such as
    // AppCompatEditText.
    target.mInputfPersonRate = Utils.findRequiredViewAsType(source, 2131299991, "field 'mInputfPersonRate'", EditText.class);
    target.mInputfZhiGongGongZi = Utils.findRequiredViewAsType(source, 2131299992, "field 'mInputfZhiGongGongZi'", EditText.class);
    target.mInputfZhiGongRate = Utils.findRequiredViewAsType(source, 2131299993, "field 'mInputfZhiGongRate'", EditText.class);
    // Typed as the framework android.widget.Switch. A SwitchCompat in the layout would not pass
    // this cast, since it does not extend Switch.
    target.mSwitchAdvance = Utils.findRequiredViewAsType(source, 2131299973, "field 'mSwitchAdvance'", Switch.class);
    // Bound as a plain View, so the advanced block may be any view type; only View methods such as
    // setVisibility are available without a cast.
    target.mAdvanceBlock = Utils.findRequiredViewAsType(source, 2131299972, "field 'mAdvanceBlock'", View.class);
    target.mTvArea = Utils.findRequiredViewAsType(source, 2131299997, "field 'mTvArea'", TextView.class);
    target.mChooseShitongNum = Utils.findRequiredViewAsType(source, 2131299988, "field 'mChooseShitongNum'", ViewGroup.class);
    target.mChooseShitongIndex = Utils.findRequiredViewAsType(source, 2131299986, "field 'mChooseShitongIndex'", ViewGroup.class);
    target.mBlockShitongNumTip = Utils.findRequiredViewAsType(source, 2131299989, "field 'mBlockShitongNumTip'", ViewGroup.class);
    target.mBlockShitongIndexTip = Utils.findRequiredViewAsType(source, 2131299987, "field 'mBlockShitongIndexTip'", ViewGroup.class);
    target.mBlockGuodu = Utils.findRequiredViewAsType(source, 2131299838, "field 'mBlockGuodu'", ViewGroup.class);
    target.mBlockGuoduIndexTip = Utils.findRequiredViewAsType(source, 2131299938, "field 'mBlockGuoduIndexTip'", ViewGroup.class);
    target.mInputAccountRate = Utils.findRequiredViewAsType(source, 2131299990, "field 'mInputAccountRate'", EditText.class);
    target.mChooseAccountRate = Utils.findRequiredViewAsType(source, 2131299975, "field 'mChooseAccountRate'", ViewGroup.class);
    target.mTvShitongIndex = Utils.findRequiredViewAsType(source, 2131299999, "field 'mTvShitongIndex'", TextView.class);
    target.mTvShitongNum = Utils.findRequiredViewAsType(source, 2131300000, "field 'mTvShitongNum'", TextView.class);
    target.mTvGuoduIndex = Utils.findRequiredViewAsType(source, 2131299966, "field 'mTvGuoduIndex'", TextView.class);
    target.mBlockShiTong = Utils.findRequiredViewAsType(source, 2131299846, "field 'mBlockShiTong'", ViewGroup.class);
    // This picker is also a plain View, whereas the other mChoose fields above are typed
    // ViewGroup.
    target.mChooseGuoduIndex = Utils.findRequiredViewAsType(source, 2131299937, "field 'mChooseGuoduIndex'", View.class);
  }

  /**
   * Not final here, so a subclass could override it. The body guards first, then clears in the
   * same order the constructor assigned.
   */
  @Override
  public void unbind() {
    YangLaoJinMultiActivity target = this.target;
    // Throws on a second call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field in assignment order; after this the activity must not touch them.
    target.toolbar = null;
    target.mChooseAgeCur = null;
    target.mChooseAgeRetire = null;
    target.mChooseAgeRetireTip = null;
    target.mChooseMaxNum = null;
    target.mBlockMaxNumTip = null;
    target.mTvAgeCur = null;
    target.mTvAgeRetire = null;
    target.mTvMaxNum = null;
    target.mRvSegmentList = null;
    target.mBtnGuanLi = null;
    target.mChoosefPersonRate = null;
    target.mChoosefZhiGongRate = null;
    target.mCalcBtn = null;
    target.mChooseArea = null;
    target.mChooseAreaTip = null;
    target.mBlockfZhiGongGongZi = null;
    target.mBlockPersonRate = null;
    target.mInputfPersonRate = null;
    target.mInputfZhiGongGongZi = null;
    target.mInputfZhiGongRate = null;
    target.mSwitchAdvance = null;
    target.mAdvanceBlock = null;
    target.mTvArea = null;
    target.mChooseShitongNum = null;
    target.mChooseShitongIndex = null;
    target.mBlockShitongNumTip = null;
    target.mBlockShitongIndexTip = null;
    target.mBlockGuodu = null;
    target.mBlockGuoduIndexTip = null;
    target.mInputAccountRate = null;
    target.mChooseAccountRate = null;
    target.mTvShitongIndex = null;
    target.mTvShitongNum = null;
    target.mTvGuoduIndex = null;
    target.mBlockShiTong = null;
    target.mChooseGuoduIndex = null;
  }
}
