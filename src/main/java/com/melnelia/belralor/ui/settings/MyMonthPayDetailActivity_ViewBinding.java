/*
 * Fills the twenty-two view fields of MyMonthPayDetailActivity from a source view in one
 * constructor pass and nulls them again in unbind(). The field list mirrors the activity's
 * @BindView annotations one for one. Renaming, retyping or adding a field there means editing the
 * lookup here and the matching line in unbind(), or the activity keeps a stale or null reference.
 * After unbind() this object holds no activity and cannot be reused.
 */
package com.melnelia.belralor.ui.settings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnelia.belralor.R;
import com.melnelia.belralor.bootstrap.BootstrapProgressBar;

public class MyMonthPayDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); it doubles as the guard against clearing twice.
   */
  public MyMonthPayDetailActivity target;

  /**
   * Each lookup throws when the layout has no view with that id or the view is of another class,
   * so a layout missing even one of these views makes the whole binding fail.
   */
  @UiThread
  public MyMonthPayDetailActivity_ViewBinding(MyMonthPayDetailActivity target, View source) {
    this.target = target;

    target.m_recyclerView = Utils.findRequiredViewAsType(source, R.id.m_recyclerView, "field 'm_recyclerView'", RecyclerView.class);
    // Unlike the others, this id is a raw number; it must equal the value in the activity's
    // annotation.
    target.toolbar = Utils.findRequiredViewAsType(source, 2131299242, "field 'toolbar'", Toolbar.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.f_detail_image, "field 'mImage'", ImageView.class);
    target.mTvDetailTitle = Utils.findRequiredViewAsType(source, R.id.f_tv_detail_title, "field 'mTvDetailTitle'", TextView.class);
    target.mLayoutWaitPay = Utils.findRequiredViewAsType(source, R.id.f_layout_wait_pay, "field 'mLayoutWaitPay'", LinearLayout.class);
    target.mLayoutDetail = Utils.findRequiredViewAsType(source, R.id.f_layout_prodetail, "field 'mLayoutDetail'", LinearLayout.class);
    target.mTvWaitPayNum = Utils.findRequiredViewAsType(source, R.id.f_tv_wait_pay_num, "field 'mTvWaitPayNum'", TextView.class);
    target.mTvCardNumber = Utils.findRequiredViewAsType(source, R.id.f_tv_card_num, "field 'mTvCardNumber'", TextView.class);
    target.mTvLastPayDate = Utils.findRequiredViewAsType(source, R.id.f_tv_last_pay_date, "field 'mTvLastPayDate'", TextView.class);
    target.mTvFirstPayDate = Utils.findRequiredViewAsType(source, R.id.f_tv_first_pay_date, "field 'mTvFirstPayDate'", TextView.class);
    target.mTvTotalLoan = Utils.findRequiredViewAsType(source, R.id.f_tv_total_loan, "field 'mTvTotalLoan'", TextView.class);
    target.mTvFenQiNum = Utils.findRequiredViewAsType(source, R.id.f_tv_fen_qi_num, "field 'mTvFenQiNum'", TextView.class);
    target.mTvPayMode = Utils.findRequiredViewAsType(source, R.id.f_tv_pay_mode, "field 'mTvPayMode'", TextView.class);
    target.mTvRRateTxt = Utils.findRequiredViewAsType(source, R.id.f_tv_remain_rate, "field 'mTvRRateTxt'", TextView.class);
    target.mTvTipDate = Utils.findRequiredViewAsType(source, R.id.f_tv_tip_date, "field 'mTvTipDate'", TextView.class);
    target.mTvTipDayNum = Utils.findRequiredViewAsType(source, R.id.f_tv_tip_day_num, "field 'mTvTipDayNum'", TextView.class);
    target.mTvTipDayTitle = Utils.findRequiredViewAsType(source, R.id.f_tv_tip_day_title, "field 'mTvTipDayTitle'", TextView.class);
    target.mLayoutTipDayNum = Utils.findRequiredViewAsType(source, R.id.f_layout_tip_day_num, "field 'mLayoutTipDayNum'", LinearLayout.class);
    // Bound as BootstrapProgressBar, so the layout view under this id has to be that class or a
    // subclass of it.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.f_bar, "field 'mProgressBar'", BootstrapProgressBar.class);
    target.mTvPercent = Utils.findRequiredViewAsType(source, R.id.f_percent, "field 'mTvPercent'", TextView.class);
    // Both copy controls are bound as plain ViewGroup, so any container in the layout fits; the
    // activity only sets their visibility and click listeners.
    target.mCopyBtn = Utils.findRequiredViewAsType(source, R.id.f_copy_btn, "field 'mCopyBtn'", ViewGroup.class);
    target.mCopyBlock = Utils.findRequiredViewAsType(source, R.id.f_copy_block, "field 'mCopyBlock'", ViewGroup.class);
  }

  @Override
  public final void unbind() {
    MyMonthPayDetailActivity target = this.target;
    // The guard reads the field and nulls it before the views are cleared, so a repeated call
    // throws instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set by the constructor is cleared here, so the activity does not keep views from
    // a detached layout.
    target.m_recyclerView = null;
    target.toolbar = null;
    target.mImage = null;
    target.mTvDetailTitle = null;
    target.mLayoutWaitPay = null;
    target.mLayoutDetail = null;
    target.mTvWaitPayNum = null;
    target.mTvCardNumber = null;
    target.mTvLastPayDate = null;
    target.mTvFirstPayDate = null;
    target.mTvTotalLoan = null;
    target.mTvFenQiNum = null;
    target.mTvPayMode = null;
    target.mTvRRateTxt = null;
    target.mTvTipDate = null;
    target.mTvTipDayNum = null;
    target.mTvTipDayTitle = null;
    target.mLayoutTipDayNum = null;
    target.mProgressBar = null;
    target.mTvPercent = null;
    target.mCopyBtn = null;
    target.mCopyBlock = null;
  }
}
