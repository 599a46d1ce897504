/*
 * Connects the annotated view fields of SheBaoResultActivity to the views under a given root, and
 * clears them again. The constructor looks up each field's view by id, checks its type and assigns
 * it; unbind drops the activity reference first and then sets every field back to null. The two
 * calls pair up: one constructor call, then at most one unbind, because a second unbind throws.
 * The fields form a header (toolbar, share block, totals) and six groups of seven views each, one
 * group per insurance line.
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

/**
 * Binds the @BindView fields of SheBaoResultActivity (layout shebao_result_activity) and clears
 * them in unbind.
 */
public class SheBaoResultActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as the sign of a repeated
   * call.
   */
  public SheBaoResultActivity target;

  /**
   * Must run on the main thread, as the UiThread annotation marks; source is the root view in
   * which the ids are looked up.
   */
  @UiThread
  public SheBaoResultActivity_ViewBinding(SheBaoResultActivity target, View source) {
    // Kept so that unbind can reach the same activity later.
    this.target = target;
    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // is missing from source or the view is not of the given class, so a layout change shows up
    // here at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Bound as a plain ViewGroup, so the activity gets no more specific layout type for it.
    target.mBlockShare = Utils.findRequiredViewAsType(source, R.id.block_share, "field 'mBlockShare'", ViewGroup.class);
    // Header totals: a container, then three TextViews for the overall sum and the Person and
    // Gongsi sums.
    target.mShebaoTotalTip = Utils.findRequiredViewAsType(source, R.id.shebao_total_tip, "field 'mShebaoTotalTip'", ViewGroup.class);
    target.mTvShebaoTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_shebao_total_num, "field 'mTvShebaoTotalNum'", TextView.class);
    target.mTvShebaoTotalNumPerson = Utils.findRequiredViewAsType(source, R.id.tv_shebao_total_num_person, "field 'mTvShebaoTotalNumPerson'", TextView.class);
    target.mTvShebaoTotalNumGongsi = Utils.findRequiredViewAsType(source, R.id.tv_shebao_total_num_gongsi, "field 'mTvShebaoTotalNumGongsi'", TextView.class);
    // First of six groups with the same shape: a ViewGroup tip, then TextViews for total, base,
    // person rate, person amount, Gongsi rate and Gongsi amount, in that order.
    target.mShebaoyanglaoTip = Utils.findRequiredViewAsType(source, R.id.shebaoyanglao_tip, "field 'mShebaoyanglaoTip'", ViewGroup.class);
    target.mShebaoyanglaoTotalNum = Utils.findRequiredViewAsType(source, R.id.shebaoyanglao_total_num, "field 'mShebaoyanglaoTotalNum'", TextView.class);
    target.mShebaoyanglaoBase = Utils.findRequiredViewAsType(source, R.id.shebaoyanglao_base, "field 'mShebaoyanglaoBase'", TextView.class);
    target.mShebaoyanglaoRatePerson = Utils.findRequiredViewAsType(source, R.id.shebaoyanglao_rate_person, "field 'mShebaoyanglaoRatePerson'", TextView.class);
    target.mShebaoyanglaoNumPerson = Utils.findRequiredViewAsType(source, R.id.shebaoyanglao_num_person, "field 'mShebaoyanglaoNumPerson'", TextView.class);
    target.mShebaoyanglaoRateGongsi = Utils.findRequiredViewAsType(source, R.id.shebaoyanglao_rate_gongsi, "field 'mShebaoyanglaoRateGongsi'", TextView.class);
    target.mShebaoyanglaoNumGongsi = Utils.findRequiredViewAsType(source, R.id.shebaoyanglao_num_gongsi, "field 'mShebaoyanglaoNumGongsi'", TextView.class);
    // The ids in each group share the field's prefix, so a new group needs seven matching ids in
    // the layout, seven assignments here and seven nulls in unbind.
    target.mShebaogongshangTip = Utils.findRequiredViewAsType(source, R.id.shebaogongshang_tip, "field 'mShebaogongshangTip'", ViewGroup.class);
    target.mShebaogongshangTotalNum = Utils.findRequiredViewAsType(source, R.id.shebaogongshang_total_num, "field 'mShebaogongshangTotalNum'", TextView.class);
    target.mShebaogongshangBase = Utils.findRequiredViewAsType(source, R.id.shebaogongshang_base, "field 'mShebaogongshangBase'", TextView.class);
    target.mShebaogongshangRatePerson = Utils.findRequiredViewAsType(source, R.id.shebaogongshang_rate_person, "field 'mShebaogongshangRatePerson'", TextView.class);
    target.mShebaogongshangNumPerson = Utils.findRequiredViewAsType(source, R.id.shebaogongshang_num_person, "field 'mShebaogongshangNumPerson'", TextView.class);
    target.mShebaogongshangRateGongsi = Utils.findRequiredViewAsType(source, R.id.shebaogongshang_rate_gongsi, "field 'mShebaogongshangRateGongsi'", TextView.class);
    target.mShebaogongshangNumGongsi = Utils.findRequiredViewAsType(source, R.id.shebaogongshang_num_gongsi, "field 'mShebaogongshangNumGongsi'", TextView.class);
    // Each lookup goes by id alone, so the order of these assignments has no effect on which view
    // a field receives.
    target.mShebaoshiyeTip = Utils.findRequiredViewAsType(source, R.id.shebaoshiye_tip, "field 'mShebaoshiyeTip'", ViewGroup.class);
    target.mShebaoshiyeTotalNum = Utils.findRequiredViewAsType(source, R.id.shebaoshiye_total_num, "field 'mShebaoshiyeTotalNum'", TextView.class);
    target.mShebaoshiyeBase = Utils.findRequiredViewAsType(source, R.id.shebaoshiye_base, "field 'mShebaoshiyeBase'", TextView.class);
    target.mShebaoshiyeRatePerson = Utils.findRequiredViewAsType(source, R.id.shebaoshiye_rate_person, "field 'mShebaoshiyeRatePerson'", TextView.class);
    target.mShebaoshiyeNumPerson = Utils.findRequiredViewAsType(source, R.id.shebaoshiye_num_person, "field 'mShebaoshiyeNumPerson'", TextView.class);
    target.mShebaoshiyeRateGongsi = Utils.findRequiredViewAsType(source, R.id.shebaoshiye_rate_gongsi, "field 'mShebaoshiyeRateGongsi'", TextView.class);
    target.mShebaoshiyeNumGongsi = Utils.findRequiredViewAsType(source, R.id.shebaoshiye_num_gongsi, "field 'mShebaoshiyeNumGongsi'", TextView.class);
    target.mShebaoshengyuTip = Utils.findRequiredViewAsType(source, R.id.shebaoshengyu_tip, "field 'mShebaoshengyuTip'", ViewGroup.class);
    target.mShebaoshengyuTotalNum = Utils.findRequiredViewAsType(source, R.id.shebaoshengyu_total_num, "field 'mShebaoshengyuTotalNum'", TextView.class);
    target.mShebaoshengyuBase = Utils.findRequiredViewAsType(source, R.id.shebaoshengyu_base, "field 'mShebaoshengyuBase'", TextView.class);
    target.mShebaoshengyuRatePerson = Utils.findRequiredViewAsType(source, R.id.shebaoshengyu_rate_person, "field 'mShebaoshengyuRatePerson'", TextView.class);
    target.mShebaoshengyuNumPerson = Utils.findRequiredViewAsType(source, R.id.shebaoshengyu_num_person, "field 'mShebaoshengyuNumPerson'", TextView.class);
    target.mShebaoshengyuRateGongsi = Utils.findRequiredViewAsType(source, R.id.shebaoshengyu_rate_gongsi, "field 'mShebaoshengyuRateGongsi'", TextView.class);
    target.mShebaoshengyuNumGongsi = Utils.findRequiredViewAsType(source, R.id.shebaoshengyu_num_gongsi, "field 'mShebaoshengyuNumGongsi'", TextView.class);
    target.mShebaoyiliaoTip = Utils.findRequiredViewAsType(source, R.id.shebaoyiliao_tip, "field 'mShebaoyiliaoTip'", ViewGroup.class);
    target.mShebaoyiliaoTotalNum = Utils.findRequiredViewAsType(source, R.id.shebaoyiliao_total_num, "field 'mShebaoyiliaoTotalNum'", TextView.class);
    target.mShebaoyiliaoBase = Utils.findRequiredViewAsType(source, R.id.shebaoyiliao_base, "field 'mShebaoyiliaoBase'", TextView.class);
    target.mShebaoyiliaoRatePerson = Utils.findRequiredViewAsType(source, R.id.shebaoyiliao_rate_person, "field 'mShebaoyiliaoRatePerson'", TextView.class);
    target.mShebaoyiliaoNumPerson = Utils.findRequiredViewAsType(source, R.id.shebaoyiliao_num_person, "field 'mShebaoyiliaoNumPerson'", TextView.class);
    target.mShebaoyiliaoRateGongsi = Utils.findRequiredViewAsType(source, R.id.shebaoyiliao_rate_gongsi, "field 'mShebaoyiliaoRateGongsi'", TextView.class);
    target.mShebaoyiliaoNumGongsi = Utils.findRequiredViewAsType(source, R.id.shebaoyiliao_num_gongsi, "field 'mShebaoyiliaoNumGongsi'", TextView.class);
    // Last group; with it the constructor has set 48 fields, and each one is matched by a null in
    // unbind.
    target.mShebaogjjTip = Utils.findRequiredViewAsType(source, R.id.shebaogjj_tip, "field 'mShebaogjjTip'", ViewGroup.class);
    target.mShebaogjjTotalNum = Utils.findRequiredViewAsType(source, R.id.shebaogjj_total_num, "field 'mShebaogjjTotalNum'", TextView.class);
    target.mShebaogjjBase = Utils.findRequiredViewAsType(source, R.id.shebaogjj_base, "field 'mShebaogjjBase'", TextView.class);
    target.mShebaogjjRatePerson = Utils.findRequiredViewAsType(source, R.id.shebaogjj_rate_person, "field 'mShebaogjjRatePerson'", TextView.class);
    target.mShebaogjjNumPerson = Utils.findRequiredViewAsType(source, R.id.shebaogjj_num_person, "field 'mShebaogjjNumPerson'", TextView.class);
    target.mShebaogjjRateGongsi = Utils.findRequiredViewAsType(source, R.id.shebaogjj_rate_gongsi, "field 'mShebaogjjRateGongsi'", TextView.class);
    target.mShebaogjjNumGongsi = Utils.findRequiredViewAsType(source, R.id.shebaogjj_num_gongsi, "field 'mShebaogjjNumGongsi'", TextView.class);
  }

  /**
   * Called once, when the activity is done with its views; a second call throws.
   */
  @Override
  public final void unbind() {
    // The local copy lets the field be nulled while this same activity's fields are still cleared
    // below.
    SheBaoResultActivity target = this.target;
    // Guard against a second unbind, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so that any later unbind stops at the check above.
    this.target = null;
    // From here each of the 48 fields is reset, so the activity no longer holds its views; code
    // that reads them after unbind gets null.
    target.toolbar = null;
    target.mBlockShare = null;
    target.mShebaoTotalTip = null;
    target.mTvShebaoTotalNum = null;
    target.mTvShebaoTotalNumPerson = null;
    target.mTvShebaoTotalNumGongsi = null;
    target.mShebaoyanglaoTip = null;
    target.mShebaoyanglaoTotalNum = null;
    target.mShebaoyanglaoBase = null;
    target.mShebaoyanglaoRatePerson = null;
    target.mShebaoyanglaoNumPerson = null;
    target.mShebaoyanglaoRateGongsi = null;
    target.mShebaoyanglaoNumGongsi = null;
    target.mShebaogongshangTip = null;
    target.mShebaogongshangTotalNum = null;
    target.mShebaogongshangBase = null;
    target.mShebaogongshangRatePerson = null;
    target.mShebaogongshangNumPerson = null;
    target.mShebaogongshangRateGongsi = null;
    target.mShebaogongshangNumGongsi = null;
    target.mShebaoshiyeTip = null;
    target.mShebaoshiyeTotalNum = null;
    target.mShebaoshiyeBase = null;
    target.mShebaoshiyeRatePerson = null;
    target.mShebaoshiyeNumPerson = null;
    target.mShebaoshiyeRateGongsi = null;
    target.mShebaoshiyeNumGongsi = null;
    target.mShebaoshengyuTip = null;
    target.mShebaoshengyuTotalNum = null;
    target.mShebaoshengyuBase = null;
    target.mShebaoshengyuRatePerson = null;
    target.mShebaoshengyuNumPerson = null;
    target.mShebaoshengyuRateGongsi = null;
    target.mShebaoshengyuNumGongsi = null;
    // Fields are cleared in the same seven-field group order as they were bound, which makes it
    // easy to check each group against the constructor.
    target.mShebaoyiliaoTip = null;
    target.mShebaoyiliaoTotalNum = null;
    target.mShebaoyiliaoBase = null;
    target.mShebaoyiliaoRatePerson = null;
    target.mShebaoyiliaoNumPerson = null;
    target.mShebaoyiliaoRateGongsi = null;
    target.mShebaoyiliaoNumGongsi = null;
    target.mShebaogjjTip = null;
    target.mShebaogjjTotalNum = null;
    target.mShebaogjjBase = null;
    target.mShebaogjjRatePerson = null;
    target.mShebaogjjNumPerson = null;
    target.mShebaogjjRateGongsi = null;
    // Last field; after this returns the binding object holds nothing.
    target.mShebaogjjNumGongsi = null;
  }
}
