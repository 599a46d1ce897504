/*
 * Binds the result screen's views onto the fields of a LoanResultActivity and clears them again.
 * The constructor looks up each view in the given root and assigns it, and unbind() nulls the same
 * fields once. Both methods must list the same fields.
 */
package com.melnelia.belralor.ui.loan;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnelia.belralor.R;

/**
 * A non-null target means the bindings are live; unbind() resets it.
 */
public class LoanResultActivity_ViewBinding implements Unbinder {
  /**
   * Reset to null by unbind(), which is how a repeated unbind is detected.
   */
  public LoanResultActivity target;

  /**
   * Must run on the UI thread. Each lookup searches within source and fails at once if the view is
   * missing or of the wrong type.
   */
  @UiThread
  public LoanResultActivity_ViewBinding(LoanResultActivity target, View source) {
    this.target = target;

    // A required lookup: a missing id or a view that is not a ViewGroup throws
    // IllegalStateException, and the message names the field quoted here.
    target.mBlockShare = Utils.findRequiredViewAsType(source, R.id.block_share, "field 'mBlockShare'", ViewGroup.class);
    target.mCopyBtn = Utils.findRequiredViewAsType(source, R.id.layout_copy, "field 'mCopyBtn'", ViewGroup.class);
    target.mBlockVipTip = Utils.findRequiredViewAsType(source, R.id.block_vip_tip, "field 'mBlockVipTip'", ViewGroup.class);
    target.mBlockVipDetail = Utils.findRequiredViewAsType(source, R.id.block_vip_detail, "field 'mBlockVipDetail'", ViewGroup.class);
    target.mBlockOpenVip = Utils.findRequiredViewAsType(source, R.id.block_open_vip, "field 'mBlockOpenVip'", ViewGroup.class);
    target.mBlockFreeBtn = Utils.findRequiredViewAsType(source, R.id.block_free_btn, "field 'mBlockFreeBtn'", ViewGroup.class);
    target.mTvRealResult = Utils.findRequiredViewAsType(source, R.id.tv_real_result, "field 'mTvRealResult'", TextView.class);
    target.mTvHkMode = Utils.findRequiredViewAsType(source, R.id.tv_hk_mode, "field 'mTvHkMode'", TextView.class);
    target.mTvHkModeDes = Utils.findRequiredViewAsType(source, R.id.tv_hk_mode_des, "field 'mTvHkModeDes'", TextView.class);
    target.mTvResultFenqiNum = Utils.findRequiredViewAsType(source, R.id.tv_result_fenqi_num, "field 'mTvResultFenqiNum'", TextView.class);
    target.mTvResultMonthRate = Utils.findRequiredViewAsType(source, R.id.tv_result_month_rate, "field 'mTvResultMonthRate'", TextView.class);
    target.mBlockResultRealRate = Utils.findRequiredViewAsType(source, R.id.block_result_real_rate, "field 'mBlockResultRealRate'", ViewGroup.class);
    target.mTvRealRateDbdx = Utils.findRequiredViewAsType(source, R.id.tv_realrate_dbdx, "field 'mTvRealRateDbdx'", TextView.class);
    // The result list must be a RecyclerView, because the activity sets a layout manager,
    // decoration and adapter on it.
    target.m_recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'm_recyclerView'", RecyclerView.class);
    target.mTvResultTotalLoan = Utils.findRequiredViewAsType(source, R.id.tv_result_total_loan, "field 'mTvResultTotalLoan'", TextView.class);
    target.mTvResultTotalInterest = Utils.findRequiredViewAsType(source, R.id.tv_result_all_interest, "field 'mTvResultTotalInterest'", TextView.class);
    target.mTvResultTotalRate = Utils.findRequiredViewAsType(source, R.id.tv_result_total_rate, "field 'mTvResultTotalRate'", TextView.class);
    target.mTvResultTotalPay = Utils.findRequiredViewAsType(source, R.id.tv_result_total_pay, "field 'mTvResultTotalPay'", TextView.class);
    target.mTvFirstMonthTitle = Utils.findRequiredViewAsType(source, R.id.tv_1st_month_title, "field 'mTvFirstMonthTitle'", TextView.class);
    target.mTvFirstMonthNum = Utils.findRequiredViewAsType(source, R.id.tv_1st_month_num, "field 'mTvFirstMonthNum'", TextView.class);
    // The toolbar comes last here, but each lookup is independent, so the order of these
    // assignments does not affect the result.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  /**
   * Drops every view reference so the activity stops holding its view hierarchy.
   */
  @Override
  public final void unbind() {
    LoanResultActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call fails the check above.
    this.target = null;

    target.mBlockShare = null;
    target.mCopyBtn = null;
    target.mBlockVipTip = null;
    target.mBlockVipDetail = null;
    target.mBlockOpenVip = null;
    target.mBlockFreeBtn = null;
    target.mTvRealResult = null;
    target.mTvHkMode = null;
    target.mTvHkModeDes = null;
    target.mTvResultFenqiNum = null;
    target.mTvResultMonthRate = null;
    target.mBlockResultRealRate = null;
    target.mTvRealRateDbdx = null;
    target.m_recyclerView = null;
    target.mTvResultTotalLoan = null;
    target.mTvResultTotalInterest = null;
    target.mTvResultTotalRate = null;
    target.mTvResultTotalPay = null;
    target.mTvFirstMonthTitle = null;
    target.mTvFirstMonthNum = null;
    // This is the last of the fields bound in the constructor; a newly bound field also needs its
    // null reset here.
    target.toolbar = null;
  }
}
