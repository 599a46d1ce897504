/*
 * Finds the detail screen's views in an inflated layout by resource id and stores each one in a
 * field of YangLaoJinMultiDetailSoloActivity, then clears those fields on unbind. The constructor
 * must run after a layout containing all eighteen ids is in the view tree. unbind may run only
 * once after that. The activity field is both the binding target and the marker of whether the
 * bindings are still live.
 */
package com.melnelia.belralor.ui.ylj;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.melnelia.belralor.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class YangLaoJinMultiDetailSoloActivity_ViewBinding implements Unbinder {
  /**
   * Points at the bound activity until unbind sets it to null; unbind reads that null to reject a
   * second call.
   */
  public YangLaoJinMultiDetailSoloActivity activity;

  /**
   * Each lookup searches view for the id and casts the result to the given class. A missing id or
   * a widget of another type fails with an exception whose message carries the quoted field
   * description. Lookups run in order, so a failure leaves the earlier fields assigned and the
   * later ones untouched.
   */
  @UiThread
  public YangLaoJinMultiDetailSoloActivity_ViewBinding(YangLaoJinMultiDetailSoloActivity activity,
      View view) {
    this.activity = activity;
    activity.mBlockShare = Utils.findRequiredViewAsType(view, R.id.block_ylj_detail_share, "field 'mBlockShare'", ViewGroup.class);
    activity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    activity.mTvTotalNum = Utils.findRequiredViewAsType(view, R.id.tv_total_num, "field 'mTvTotalNum'", TextView.class);
    activity.mTvEndYear = Utils.findRequiredViewAsType(view, R.id.tv_end_year, "field 'mTvEndYear'", TextView.class);
    activity.mTvArea = Utils.findRequiredViewAsType(view, R.id.tv_area, "field 'mTvArea'", TextView.class);
    activity.mTvPrevYear = Utils.findRequiredViewAsType(view, R.id.tv_prev_year, "field 'mTvPrevYear'", TextView.class);
    activity.mTvSubmitBase = Utils.findRequiredViewAsType(view, R.id.tv_submit_base, "field 'mTvSubmitBase'", TextView.class);
    activity.mTvMonthSubmitNum = Utils.findRequiredViewAsType(view, R.id.tv_month_submit_num, "field 'mTvMonthSubmitNum'", TextView.class);
    activity.mTvTotalYear = Utils.findRequiredViewAsType(view, R.id.tv_total_year, "field 'mTvTotalYear'", TextView.class);
    activity.mTvNeedYearNum = Utils.findRequiredViewAsType(view, R.id.tv_need_year_num, "field 'mTvNeedYearNum'", TextView.class);
    activity.mTvTotalAlreadySubmitYear = Utils.findRequiredViewAsType(view, R.id.tv_total_already_year, "field 'mTvTotalAlreadySubmitYear'", TextView.class);
    activity.mTvNeedYearTo = Utils.findRequiredViewAsType(view, R.id.tv_need_year_to, "field 'mTvNeedYearTo'", TextView.class);
    activity.mTvGongziIndex = Utils.findRequiredViewAsType(view, R.id.tv_gongzi_index, "field 'mTvGongziIndex'", TextView.class);
    activity.mTvPersonAccountTotal = Utils.findRequiredViewAsType(view, R.id.tv_person_account_total, "field 'mTvPersonAccountTotal'", TextView.class);
    activity.mTvPersonTotalSubmit = Utils.findRequiredViewAsType(view, R.id.tv_person_total_submit, "field 'mTvPersonTotalSubmit'", TextView.class);
    activity.mBlockAccountInterest = Utils.findRequiredViewAsType(view, R.id.block_account_interest, "field 'mBlockAccountInterest'", ViewGroup.class);
    activity.mTvAccountInterest = Utils.findRequiredViewAsType(view, R.id.tv_account_interest, "field 'mTvAccountInterest'", TextView.class);
    // Only the reference is stored: no adapter, layout manager or listener is set on the
    // RecyclerView here.
    activity.m_recyclerView = Utils.findRequiredViewAsType(view, R.id.m_recyclerView, "field 'm_recyclerView'", RecyclerView.class);
  }

  @Override
  public final void unbind() {
    // Copying the field to a local and then nulling it lets a second call fail fast with
    // IllegalStateException instead of touching the activity again.
    YangLaoJinMultiDetailSoloActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // After this block every one of the eighteen bound fields is null again, so any activity code
    // that runs after unbind sees null in each of them.
    activity.mBlockShare = null;
    activity.toolbar = null;
    activity.mTvTotalNum = null;
    activity.mTvEndYear = null;
    activity.mTvArea = null;
    activity.mTvPrevYear = null;
    activity.mTvSubmitBase = null;
    activity.mTvMonthSubmitNum = null;
    activity.mTvTotalYear = null;
    activity.mTvNeedYearNum = null;
    activity.mTvTotalAlreadySubmitYear = null;
    activity.mTvNeedYearTo = null;
    activity.mTvGongziIndex = null;
    activity.mTvPersonAccountTotal = null;
    activity.mTvPersonTotalSubmit = null;
    activity.mBlockAccountInterest = null;
    activity.mTvAccountInterest = null;
    activity.m_recyclerView = null;
  }
}
