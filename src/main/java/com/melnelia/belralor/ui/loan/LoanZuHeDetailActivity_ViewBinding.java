/*
 * Binds LoanZuHeDetailActivity's 32 view fields to the views under a root view, and later releases
 * them. The constructor runs ButterKnife's required lookup once per field in a fixed order. unbind
 * walks the same 32 fields in the same order and sets each one to null, so a field added to or
 * removed from one list has to change in the other too. The bound activity is kept in target,
 * which is both what unbind works on and what makes a second unbind fail.
 */
package com.melnelia.belralor.ui.loan;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnelia.belralor.R;

/**
 * Looks up each view by id and type when the activity is bound, and clears every reference on
 * unbind.
 */
public class LoanZuHeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind reads it and then sets it to null.
   */
  public LoanZuHeDetailActivity target;

  /**
   * Must run on the UI thread. layout_activity_zuhe_detail must contain every id below.
   */
  @UiThread
  public LoanZuHeDetailActivity_ViewBinding(LoanZuHeDetailActivity target, View source) {
    // Set before the lookups, so if one of them throws partway, the fields already assigned stay
    // set on the activity and the constructor never returns a binding.
    this.target = target;

    // The toolbar is looked up under toolbar_detail, not under an id named after the field. The
    // quoted field name in each call only goes into the exception message when the view is missing
    // or has the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_detail, "field 'toolbar'", androidx.appcompat.widget.Toolbar.class);
    // This one requires a FrameLayout, while the other ad views accept any ViewGroup or View, so a
    // layout that changes this container's type fails at bind time.
    target.mViewAdBanner = Utils.findRequiredViewAsType(source, R.id.header_ad, "field 'mViewAdBanner'", FrameLayout.class);
    target.mBlockAdBanner = Utils.findRequiredViewAsType(source, R.id.block_header_ad, "field 'mBlockAdBanner'", ViewGroup.class);
    // Typed as plain View, so any kind of view under this id passes the type check.
    target.mBannerCloseAdBtn = Utils.findRequiredViewAsType(source, R.id.header_ad_close_btn, "field 'mBannerCloseAdBtn'", View.class);
    target.mBlockShare = Utils.findRequiredViewAsType(source, R.id.layout_share, "field 'mBlockShare'", ViewGroup.class);
    target.mCopyBtn = Utils.findRequiredViewAsType(source, R.id.layout_copy_btn, "field 'mCopyBtn'", ViewGroup.class);
    target.mTvResultFirstMonth = Utils.findRequiredViewAsType(source, R.id.tv_result_first_month, "field 'mTvResultFirstMonth'", TextView.class);
    target.mTvResultPayMode = Utils.findRequiredViewAsType(source, R.id.tv_result_pay_mode, "field 'mTvResultPayMode'", TextView.class);
    target.mTvResultHkModeDes = Utils.findRequiredViewAsType(source, R.id.tv_result_hk_mode_des, "field 'mTvResultHkModeDes'", TextView.class);
    target.mTvResultTotalInterest = Utils.findRequiredViewAsType(source, R.id.tv_result_total_interest, "field 'mTvResultTotalInterest'", TextView.class);
    target.mTvResultTotalRate = Utils.findRequiredViewAsType(source, R.id.tv_result_total_rate, "field 'mTvResultTotalRate'", TextView.class);
    target.mTvResultTotalPay = Utils.findRequiredViewAsType(source, R.id.tv_result_total_pay, "field 'mTvResultTotalPay'", TextView.class);
    target.m_recyclerView = Utils.findRequiredViewAsType(source, R.id.m_recyclerView, "field 'm_recyclerView'", RecyclerView.class);
    target.mTvResultTotalLoan = Utils.findRequiredViewAsType(source, R.id.tv_result_total_loan, "field 'mTvResultTotalLoan'", TextView.class);
    // This lookup and the next five fill the _gjj result group. The six after them fill the _sy
    // group with the same suffix pattern, each from its own id.
    target.mTvResultTotalInterest_gjj = Utils.findRequiredViewAsType(source, R.id.tv_result_total_interest_gjj, "field 'mTvResultTotalInterest_gjj'", TextView.class);
    target.mTvResultRate_gjj = Utils.findRequiredViewAsType(source, R.id.tv_result_rate_gjj, "field 'mTvResultRate_gjj'", TextView.class);
    target.mTvResultTotalQixian_gjj = Utils.findRequiredViewAsType(source, R.id.tv_result_total_qixian_gjj, "field 'mTvResultTotalQixian_gjj'", TextView.class);
    target.mTvResultTotalRate_gjj = Utils.findRequiredViewAsType(source, R.id.tv_result_total_rate_gjj, "field 'mTvResultTotalRate_gjj'", TextView.class);
    target.mTvResultTotalPay_gjj = Utils.findRequiredViewAsType(source, R.id.tv_result_total_pay_gjj, "field 'mTvResultTotalPay_gjj'", TextView.class);
    target.mTvResultTotalLoan_gjj = Utils.findRequiredViewAsType(source, R.id.tv_result_total_loan_gjj, "field 'mTvResultTotalLoan_gjj'", TextView.class);
    target.mTvResultTotalInterest_sy = Utils.findRequiredViewAsType(source, R.id.tv_result_total_interest_sy, "field 'mTvResultTotalInterest_sy'", TextView.class);
    target.mTvResultRate_sy = Utils.findRequiredViewAsType(source, R.id.tv_result_rate_sy, "field 'mTvResultRate_sy'", TextView.class);
    target.mTvResultTotalQixian_sy = Utils.findRequiredViewAsType(source, R.id.tv_result_total_qixian_sy, "field 'mTvResultTotalQixian_sy'", TextView.class);
    target.mTvResultTotalRate_sy = Utils.findRequiredViewAsType(source, R.id.tv_result_total_rate_sy, "field 'mTvResultTotalRate_sy'", TextView.class);
    target.mTvResultTotalPay_sy = Utils.findRequiredViewAsType(source, R.id.tv_result_total_pay_sy, "field 'mTvResultTotalPay_sy'", TextView.class);
    target.mTvResultTotalLoan_sy = Utils.findRequiredViewAsType(source, R.id.tv_result_total_loan_sy, "field 'mTvResultTotalLoan_sy'", TextView.class);
    // The id tv_result_monthrate has no underscore before rate, unlike the field name; only the id
    // has to match the layout.
    target.mTvResultMonthRate = Utils.findRequiredViewAsType(source, R.id.tv_result_monthrate, "field 'mTvResultMonthRate'", TextView.class);
    target.mTvRRate = Utils.findRequiredViewAsType(source, R.id.tv_detail_r_rate, "field 'mTvRRate'", TextView.class);
    // The four blocks from here on are typed ViewGroup, so each id must name a container in the
    // layout.
    target.mBlockVipTip = Utils.findRequiredViewAsType(source, R.id.block_vip_tip, "field 'mBlockVipTip'", ViewGroup.class);
    target.mBlockVipDetail = Utils.findRequiredViewAsType(source, R.id.block_vip_detail, "field 'mBlockVipDetail'", ViewGroup.class);
    target.mBlockFreeBtn = Utils.findRequiredViewAsType(source, R.id.block_free, "field 'mBlockFreeBtn'", ViewGroup.class);
    target.mBlockOpenVip = Utils.findRequiredViewAsType(source, R.id.block_openvip, "field 'mBlockOpenVip'", ViewGroup.class);
  }

  @Override
  public final void unbind() {
    // Read into a local before the field is cleared, so the nulling below still reaches the
    // activity.
    LoanZuHeDetailActivity target = this.target;
    // Fires on any unbind after the first, because the first one leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views, so a repeated call stops at the check above and never touches the
    // activity again.
    this.target = null;

    // Nulls the same 32 fields in the constructor's order; a field left out here keeps its view
    // reachable from the activity after unbinding.
    target.toolbar = null;
    target.mViewAdBanner = null;
    target.mBlockAdBanner = null;
    target.mBannerCloseAdBtn = null;
    target.mBlockShare = null;
    target.mCopyBtn = null;
    target.mTvResultFirstMonth = null;
    target.mTvResultPayMode = null;
    target.mTvResultHkModeDes = null;
    target.mTvResultTotalInterest = null;
    target.mTvResultTotalRate = null;
    target.mTvResultTotalPay = null;
    target.m_recyclerView = null;
    target.mTvResultTotalLoan = null;
    target.mTvResultTotalInterest_gjj = null;
    target.mTvResultRate_gjj = null;
    target.mTvResultTotalQixian_gjj = null;
    target.mTvResultTotalRate_gjj = null;
    target.mTvResultTotalPay_gjj = null;
    target.mTvResultTotalLoan_gjj = null;
    target.mTvResultTotalInterest_sy = null;
    target.mTvResultRate_sy = null;
    target.mTvResultTotalQixian_sy = null;
    target.mTvResultTotalRate_sy = null;
    target.mTvResultTotalPay_sy = null;
    target.mTvResultTotalLoan_sy = null;
    target.mTvResultMonthRate = null;
    target.mTvRRate = null;
    target.mBlockVipTip = null;
    target.mBlockVipDetail = null;
    target.mBlockFreeBtn = null;
    target.mBlockOpenVip = null;
  }
}
