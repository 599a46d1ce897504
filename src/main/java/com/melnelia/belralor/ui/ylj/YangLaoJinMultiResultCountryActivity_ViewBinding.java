/*
 * Connects the country result activity to its layout. The constructor resolves thirty-seven views
 * by R.id under source and stores each one in the activity field of the matching type; unbind sets
 * those thirty-seven fields back to null. The target reference doubles as the bound/unbound flag.
 * Construction comes first, the activity may use the fields in between, and unbind may run once.
 */
package com.melnelia.belralor.ui.ylj;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnelia.belralor.R;

/** Binds the views of YangLaoJinMultiResultCountryActivity into its fields (the ids of its @BindView fields). */
public class YangLaoJinMultiResultCountryActivity_ViewBinding implements Unbinder {
  /**
   * Reset to null by unbind, which is how a repeated unbind is detected.
   */
  public YangLaoJinMultiResultCountryActivity target;

  /**
   * Each lookup throws IllegalStateException with the field description if the id is absent under
   * source or the view cannot be cast. A layout lacking any one of these views therefore fails
   * here.
   */
  @UiThread
  public YangLaoJinMultiResultCountryActivity_ViewBinding(YangLaoJinMultiResultCountryActivity target, View source) {
    this.target = target;

    // Blocks are typed ViewGroup, so the layout may use any container class for them.
    target.mBlockTotal = Utils.findRequiredViewAsType(source, R.id.block_total, "field 'mBlockTotal'", ViewGroup.class);
    target.mBlockCollect = Utils.findRequiredViewAsType(source, R.id.block_collect, "field 'mBlockCollect'", ViewGroup.class);
    target.mBlockAccountInterest = Utils.findRequiredViewAsType(source, R.id.block_account_interest, "field 'mBlockAccountInterest'", ViewGroup.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The id is spelled img_collect_noraml, and the lookup uses it exactly as generated in R, so
    // renaming it in the layout requires changing this line.
    target.imgCollectNoraml = Utils.findRequiredViewAsType(source, R.id.img_collect_noraml, "field 'imgCollectNoraml'", ImageView.class);
    target.imgCollectSel = Utils.findRequiredViewAsType(source, R.id.img_collect_sel, "field 'imgCollectSel'", ImageView.class);
    target.mBlockSubmitList = Utils.findRequiredViewAsType(source, R.id.block_submit_list, "field 'mBlockSubmitList'", ViewGroup.class);
    target.mBlockVipTip = Utils.findRequiredViewAsType(source, R.id.block_vip_tip, "field 'mBlockVipTip'", ViewGroup.class);
    target.mBlockOpenVip = Utils.findRequiredViewAsType(source, R.id.block_open_vip, "field 'mBlockOpenVip'", ViewGroup.class);
    target.mBlockFreeBtn = Utils.findRequiredViewAsType(source, R.id.block_free_btn, "field 'mBlockFreeBtn'", ViewGroup.class);
    // The load-more control is typed ViewGroup, so any container class can serve as the button.
    target.mBtnLoadMore = Utils.findRequiredViewAsType(source, R.id.btn_load_more, "field 'mBtnLoadMore'", ViewGroup.class);
    target.mBlockLoadMoreDetail = Utils.findRequiredViewAsType(source, R.id.block_load_more_detail, "field 'mBlockLoadMoreDetail'", ViewGroup.class);
    // The detail and rule buttons are also ViewGroups, so a plain Button in the layout would fail
    // the cast.
    target.mDetailBtn = Utils.findRequiredViewAsType(source, R.id.detail_btn, "field 'mDetailBtn'", ViewGroup.class);
    target.mDetailRuleBtn1 = Utils.findRequiredViewAsType(source, R.id.detail_rule_btn1, "field 'mDetailRuleBtn1'", ViewGroup.class);
    target.mDetailRuleBtn2 = Utils.findRequiredViewAsType(source, R.id.detail_rule_btn2, "field 'mDetailRuleBtn2'", ViewGroup.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mTvAccountTotal = Utils.findRequiredViewAsType(source, R.id.tv_account_total, "field 'mTvAccountTotal'", TextView.class);
    target.mTvYearRetire = Utils.findRequiredViewAsType(source, R.id.tv_year_retire, "field 'mTvYearRetire'", TextView.class);
    target.mTvMonthBase = Utils.findRequiredViewAsType(source, R.id.tv_month_base, "field 'mTvMonthBase'", TextView.class);
    target.mTvTotalYear = Utils.findRequiredViewAsType(source, R.id.tv_total_year, "field 'mTvTotalYear'", TextView.class);
    target.mTvNeedYearNum = Utils.findRequiredViewAsType(source, R.id.tv_need_year_num, "field 'mTvNeedYearNum'", TextView.class);
    // Text fields are typed TextView, so the layout may use TextView or any subclass for them.
    target.mTvTotalAlreadySubmitYear = Utils.findRequiredViewAsType(source, R.id.tv_total_already_submit_year, "field 'mTvTotalAlreadySubmitYear'", TextView.class);
    target.mTvNeedYearTo = Utils.findRequiredViewAsType(source, R.id.tv_need_year_to, "field 'mTvNeedYearTo'", TextView.class);
    target.mTvPersonTotalSubmit = Utils.findRequiredViewAsType(source, R.id.tv_person_total_submit, "field 'mTvPersonTotalSubmit'", TextView.class);
    target.mTvEndYear = Utils.findRequiredViewAsType(source, R.id.tv_end_year, "field 'mTvEndYear'", TextView.class);
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
    target.mTvGetbackYear = Utils.findRequiredViewAsType(source, R.id.tv_getback_year, "field 'mTvGetbackYear'", TextView.class);
    target.mTvMonthPersonAccount = Utils.findRequiredViewAsType(source, R.id.tv_month_person_account, "field 'mTvMonthPersonAccount'", TextView.class);
    target.mTvJiFaNum = Utils.findRequiredViewAsType(source, R.id.tv_ji_fa_num, "field 'mTvJiFaNum'", TextView.class);
    target.mTvYearSubmit = Utils.findRequiredViewAsType(source, R.id.tv_year_submit, "field 'mTvYearSubmit'", TextView.class);
    target.mTvAccountInterest = Utils.findRequiredViewAsType(source, R.id.tv_account_interest, "field 'mTvAccountInterest'", TextView.class);
    target.mTvRateBase = Utils.findRequiredViewAsType(source, R.id.tv_rate_base, "field 'mTvRateBase'", TextView.class);
    target.mTvRateAccount = Utils.findRequiredViewAsType(source, R.id.tv_rate_account, "field 'mTvRateAccount'", TextView.class);
    // These four TextViews are the last lookups. A missing one still fails the whole binding,
    // since every lookup here is required.
    target.mTvButieSheng = Utils.findRequiredViewAsType(source, R.id.tv_butie_sheng, "field 'mTvButieSheng'", TextView.class);
    target.mTvButieShi = Utils.findRequiredViewAsType(source, R.id.tv_butie_shi, "field 'mTvButieShi'", TextView.class);
    target.mTvButieXian = Utils.findRequiredViewAsType(source, R.id.tv_butie_xian, "field 'mTvButieXian'", TextView.class);
    target.mTvButieJiti = Utils.findRequiredViewAsType(source, R.id.tv_butie_jiti, "field 'mTvButieJiti'", TextView.class);
  }

  /**
   * Reads the target into a local and checks it, then clears both the binding's reference and the
   * activity's fields.
   */
  @Override
  public void unbind() {
    YangLaoJinMultiResultCountryActivity target = this.target;
    // Throws IllegalStateException on any call after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding drops its activity reference while the local
    // still points to the activity until this method returns.
    this.target = null;

    // Nulls the fields in the order they were assigned; activity code that reads a view field
    // after this point gets null.
    target.mBlockTotal = null;
    target.mBlockCollect = null;
    target.mBlockAccountInterest = null;
    target.toolbar = null;
    target.imgCollectNoraml = null;
    target.imgCollectSel = null;
    target.mBlockSubmitList = null;
    target.mBlockVipTip = null;
    target.mBlockOpenVip = null;
    target.mBlockFreeBtn = null;
    target.mBtnLoadMore = null;
    target.mBlockLoadMoreDetail = null;
    target.mDetailBtn = null;
    target.mDetailRuleBtn1 = null;
    target.mDetailRuleBtn2 = null;
    target.mTvNumber = null;
    target.mTvAccountTotal = null;
    target.mTvYearRetire = null;
    target.mTvMonthBase = null;
    target.mTvTotalYear = null;
    target.mTvNeedYearNum = null;
    target.mTvTotalAlreadySubmitYear = null;
    target.mTvNeedYearTo = null;
    target.mTvPersonTotalSubmit = null;
    target.mTvEndYear = null;
    target.mTvArea = null;
    target.mTvGetbackYear = null;
    target.mTvMonthPersonAccount = null;
    target.mTvJiFaNum = null;
    target.mTvYearSubmit = null;
    target.mTvAccountInterest = null;
    target.mTvRateBase = null;
    target.mTvRateAccount = null;
    target.mTvButieSheng = null;
    target.mTvButieShi = null;
    target.mTvButieXian = null;
    target.mTvButieJiti = null;
  }
}
