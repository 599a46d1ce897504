/*
 * Connects the result activity to its layout. The constructor looks up forty-two views by R.id
 * under source and stores each one, cast to its declared type, in a field of the target activity.
 * unbind later clears the same fields. The two methods must run in that order, and unbind may run
 * only once; the binding keeps its own target reference so it can detect a second unbind. Both
 * methods touch views, so both belong on the main thread.
 */
package com.melnelia.belralor.ui.ylj;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.melnelia.belralor.R;

/** Binds the views of YangLaoJinJiGuanResultActivity (ButterKnife finds this class by name). */
public class YangLaoJinJiGuanResultActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind; a null here is how unbind detects that the
   * bindings were already cleared.
   */
  public YangLaoJinJiGuanResultActivity target;

  /**
   * Every lookup is required. If an id is absent under source, or the view cannot be cast to the
   * requested class, ButterKnife's Utils throws an IllegalStateException that names the field from
   * the description string. The screen therefore fails at bind time rather than later on a null
   * field.
   */
  @UiThread
  public YangLaoJinJiGuanResultActivity_ViewBinding(YangLaoJinJiGuanResultActivity target, View source) {
    this.target = target;

    // When bound through ButterKnife.bind(activity), source is the window's decor view. The ids
    // come from the generated R class, so a view id renamed in the layout breaks compilation
    // instead of the lookup.
    target.mBlockCollect = Utils.findRequiredViewAsType(source, R.id.block_collect, "field 'mBlockCollect'", ViewGroup.class);
    // The description strings are used only in error messages; they repeat the field names exactly
    // as spelled in the activity.
    target.imgCollectNoraml = Utils.findRequiredViewAsType(source, R.id.img_collect_normal, "field 'imgCollectNoraml'", ImageView.class);
    target.imgCollectSel = Utils.findRequiredViewAsType(source, R.id.img_collect_sel, "field 'imgCollectSel'", ImageView.class);
    // Toolbar is the AndroidX AppCompat class, so the layout's toolbar element must be that widget
    // or a subclass for the cast to succeed.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Blocks are bound as ViewGroup, so the layout may use any container class for them.
    target.mBlockBefore2025 = Utils.findRequiredViewAsType(source, R.id.block_before_2025, "field 'mBlockBefore2025'", ViewGroup.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mTvYearRetire = Utils.findRequiredViewAsType(source, R.id.tv_year_retire, "field 'mTvYearRetire'", TextView.class);
    target.mTvNewNum = Utils.findRequiredViewAsType(source, R.id.tv_new_num, "field 'mTvNewNum'", TextView.class);
    target.mTvOldNum = Utils.findRequiredViewAsType(source, R.id.tv_old_num, "field 'mTvOldNum'", TextView.class);
    target.mTvFinalNum = Utils.findRequiredViewAsType(source, R.id.tv_final_num, "field 'mTvFinalNum'", TextView.class);
    target.mTvJibenNum = Utils.findRequiredViewAsType(source, R.id.tv_jiben_num, "field 'mTvJibenNum'", TextView.class);
    target.mTvJiFaNum = Utils.findRequiredViewAsType(source, R.id.tv_jifa_num, "field 'mTvJiFaNum'", TextView.class);
    target.mTvZhiyeNum = Utils.findRequiredViewAsType(source, R.id.tv_zhiye_num, "field 'mTvZhiyeNum'", TextView.class);
    target.mTvRatePerson = Utils.findRequiredViewAsType(source, R.id.tv_rate_person, "field 'mTvRatePerson'", TextView.class);
    target.mTvRateAccount = Utils.findRequiredViewAsType(source, R.id.tv_rate_account, "field 'mTvRateAccount'", TextView.class);
    target.mTvRateZhiGong = Utils.findRequiredViewAsType(source, R.id.tv_rate_zhigong, "field 'mTvRateZhiGong'", TextView.class);
    target.mTvYearJiaofei = Utils.findRequiredViewAsType(source, R.id.tv_year_jiaofei, "field 'mTvYearJiaofei'", TextView.class);
    target.mTvMonthBase = Utils.findRequiredViewAsType(source, R.id.tv_month_base, "field 'mTvMonthBase'", TextView.class);
    target.mTvTotalYear = Utils.findRequiredViewAsType(source, R.id.tv_total_year, "field 'mTvTotalYear'", TextView.class);
    target.mTvEndYear = Utils.findRequiredViewAsType(source, R.id.tv_endyear, "field 'mTvEndYear'", TextView.class);
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
    target.mTvZhiGongGongzi = Utils.findRequiredViewAsType(source, R.id.tv_zhigong, "field 'mTvZhiGongGongzi'", TextView.class);
    target.mTvMonthPersonAccount = Utils.findRequiredViewAsType(source, R.id.tv_month_person_account, "field 'mTvMonthPersonAccount'", TextView.class);
    target.mTvGongziIndex = Utils.findRequiredViewAsType(source, R.id.tv_gongzi_index, "field 'mTvGongziIndex'", TextView.class);
    target.mTvAccountInterest = Utils.findRequiredViewAsType(source, R.id.tv_account_interest, "field 'mTvAccountInterest'", TextView.class);
    target.mTvPersonTotalSubmit = Utils.findRequiredViewAsType(source, R.id.tv_person_total_submit, "field 'mTvPersonTotalSubmit'", TextView.class);
    target.mTvGetbackYear = Utils.findRequiredViewAsType(source, R.id.tv_getback_year, "field 'mTvGetbackYear'", TextView.class);
    target.mTvGuoduNum = Utils.findRequiredViewAsType(source, R.id.tv_guodu_num, "field 'mTvGuoduNum'", TextView.class);
    target.mTvNeedYearNum = Utils.findRequiredViewAsType(source, R.id.tv_need_year_num, "field 'mTvNeedYearNum'", TextView.class);
    target.mTvTotalAlreadySubmitYear = Utils.findRequiredViewAsType(source, R.id.tv_total_alreay_submit_year, "field 'mTvTotalAlreadySubmitYear'", TextView.class);
    target.mTvNeedYearTo = Utils.findRequiredViewAsType(source, R.id.tv_need_year_to, "field 'mTvNeedYearTo'", TextView.class);
    target.mBlockAccountInterest = Utils.findRequiredViewAsType(source, R.id.block_account_interest, "field 'mBlockAccountInterest'", ViewGroup.class);
    // The field name and the id differ here; the lookup uses only the id block_vip_tip_1.
    target.mBlockVipTip = Utils.findRequiredViewAsType(source, R.id.block_vip_tip_1, "field 'mBlockVipTip'", ViewGroup.class);
    target.mBlockFreeBtn = Utils.findRequiredViewAsType(source, R.id.block_free_btn, "field 'mBlockFreeBtn'", ViewGroup.class);
    // mBtnLoadMore is typed as a container, not a Button, so the layout's load-more control may be
    // any ViewGroup.
    target.mBtnLoadMore = Utils.findRequiredViewAsType(source, R.id.btn_load_more_detail, "field 'mBtnLoadMore'", ViewGroup.class);
    target.mBlockLoadMoreDetail = Utils.findRequiredViewAsType(source, R.id.block_load_more_detail, "field 'mBlockLoadMoreDetail'", ViewGroup.class);
    // Again the field and the id differ: mDetailBtn is looked up by block_100.
    target.mDetailBtn = Utils.findRequiredViewAsType(source, R.id.block_100, "field 'mDetailBtn'", ViewGroup.class);
    target.mDetailRuleBtn1 = Utils.findRequiredViewAsType(source, R.id.block_detail_rule_1, "field 'mDetailRuleBtn1'", ViewGroup.class);
    target.mDetailRuleBtn2 = Utils.findRequiredViewAsType(source, R.id.block_detail_rule_2, "field 'mDetailRuleBtn2'", ViewGroup.class);
    target.mBlockSubmitList = Utils.findRequiredViewAsType(source, R.id.block_detail_table, "field 'mBlockSubmitList'", ViewGroup.class);
    target.mBlockTotal = Utils.findRequiredViewAsType(source, R.id.block_detail_total, "field 'mBlockTotal'", ViewGroup.class);
    target.mBlockOpenVip = Utils.findRequiredViewAsType(source, R.id.block_open_vip, "field 'mBlockOpenVip'", ViewGroup.class);
  }

  /**
   * Declared final, so a subclass of this binding cannot replace the clearing step.
   */
  @Override
  public final void unbind() {
    YangLaoJinJiGuanResultActivity target = this.target;
    // A second call finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first; the local copy above keeps the activity reachable for the field resets below.
    this.target = null;

    // After these resets the activity's view fields are null, so any activity code that reads them
    // after unbind gets a NullPointerException. The order of the resets has no effect.
    target.mBlockCollect = null;
    target.imgCollectNoraml = null;
    target.imgCollectSel = null;
    target.toolbar = null;
    target.mBlockBefore2025 = null;
    target.mTvNumber = null;
    target.mTvYearRetire = null;
    target.mTvNewNum = null;
    target.mTvOldNum = null;
    target.mTvFinalNum = null;
    target.mTvJibenNum = null;
    target.mTvJiFaNum = null;
    target.mTvZhiyeNum = null;
    target.mTvRatePerson = null;
    target.mTvRateAccount = null;
    target.mTvRateZhiGong = null;
    target.mTvYearJiaofei = null;
    target.mTvMonthBase = null;
    target.mTvTotalYear = null;
    target.mTvEndYear = null;
    target.mTvArea = null;
    target.mTvZhiGongGongzi = null;
    target.mTvMonthPersonAccount = null;
    target.mTvGongziIndex = null;
    target.mTvAccountInterest = null;
    target.mTvPersonTotalSubmit = null;
    target.mTvGetbackYear = null;
    target.mTvGuoduNum = null;
    target.mTvNeedYearNum = null;
    target.mTvTotalAlreadySubmitYear = null;
    target.mTvNeedYearTo = null;
    target.mBlockAccountInterest = null;
    target.mBlockVipTip = null;
    target.mBlockFreeBtn = null;
    target.mBtnLoadMore = null;
    target.mBlockLoadMoreDetail = null;
    target.mDetailBtn = null;
    target.mDetailRuleBtn1 = null;
    target.mDetailRuleBtn2 = null;
    target.mBlockSubmitList = null;
    target.mBlockTotal = null;
    target.mBlockOpenVip = null;
  }
}
