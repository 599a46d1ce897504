/*
 * Binds the seventeen views of YangLaoJinMultiDetailActivity by resource ID when
 * ButterKnife.bind(this) runs in that activity's onCreate, and nulls the same fields on unbind.
 * Every lookup is required, so the activity layout must hold all of these IDs with matching widget
 * types. unbind may run only once per instance.
 */
package com.melnelia.belralor.ui.ylj;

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
 * Follows the same pattern as the add-screen binding: one assignment per annotated field in the
 * constructor and one reset per field in unbind.
 */
public class YangLaoJinMultiDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value here means this binding has already been released.
   */
  public YangLaoJinMultiDetailActivity target;

  /**
   * Runs on the UI thread. source is the tree searched for each ID, and the first missing or
   * mistyped view throws an IllegalStateException that names the field.
   */
  @UiThread
  public YangLaoJinMultiDetailActivity_ViewBinding(YangLaoJinMultiDetailActivity target,
      View source) {
    this.target = target;

    // Required like every other lookup here: without v_block_share in the layout, the whole
    // binding fails.
    target.mBlockShare = Utils.findRequiredViewAsType(source, R.id.v_block_share, "field 'mBlockShare'", ViewGroup.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTvTotalNum = Utils.findRequiredViewAsType(source, R.id.v_total_num_tv, "field 'mTvTotalNum'", TextView.class);
    target.mTvEndYear = Utils.findRequiredViewAsType(source, R.id.v_end_year_tv, "field 'mTvEndYear'", TextView.class);
    // mTvArea binds v_detail_area_tv, an ID distinct from the add screen's v_area_tv.
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.v_detail_area_tv, "field 'mTvArea'", TextView.class);
    target.mTvPrevYear = Utils.findRequiredViewAsType(source, R.id.v_prev_year_tv, "field 'mTvPrevYear'", TextView.class);
    target.mTvSubmitBase = Utils.findRequiredViewAsType(source, R.id.v_submit_base_tv, "field 'mTvSubmitBase'", TextView.class);
    target.mTvMonthSubmitNum = Utils.findRequiredViewAsType(source, R.id.v_month_submit_tv, "field 'mTvMonthSubmitNum'", TextView.class);
    target.mTvTotalYear = Utils.findRequiredViewAsType(source, R.id.v_total_year_tv, "field 'mTvTotalYear'", TextView.class);
    target.mTvNeedYearNum = Utils.findRequiredViewAsType(source, R.id.v_need_num_tv, "field 'mTvNeedYearNum'", TextView.class);
    target.mTvTotalAlreadySubmitYear = Utils.findRequiredViewAsType(source, R.id.v_year_num_already_tv, "field 'mTvTotalAlreadySubmitYear'", TextView.class);
    target.mTvNeedYearTo = Utils.findRequiredViewAsType(source, R.id.v_year_num_longto_tv, "field 'mTvNeedYearTo'", TextView.class);
    target.mTvGongziIndex = Utils.findRequiredViewAsType(source, R.id.v_gongzi_index_tv, "field 'mTvGongziIndex'", TextView.class);
    target.mTvPersonTotalSubmit = Utils.findRequiredViewAsType(source, R.id.v_total_submit_tv, "field 'mTvPersonTotalSubmit'", TextView.class);
    target.mBlockAccountInterest = Utils.findRequiredViewAsType(source, R.id.v_block_account_interest, "field 'mBlockAccountInterest'", ViewGroup.class);
    target.mTvAccountInterest = Utils.findRequiredViewAsType(source, R.id.v_account_interest_tv, "field 'mTvAccountInterest'", TextView.class);
    // Bound as a RecyclerView. updateViews sets its layout manager and adapter after this binding
    // completes.
    target.m_recyclerView = Utils.findRequiredViewAsType(source, R.id.v_recyclerView, "field 'm_recyclerView'", RecyclerView.class);
  }

  /**
   * Clears the target link first and then each field, so a later unbind throws and later field
   * reads return null.
   */
  @Override
  public final void unbind() {
    YangLaoJinMultiDetailActivity target = this.target;
    // A repeated unbind fails here instead of silently resetting fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets in the same order as the constructor assigns. Keep both lists in step when the layout
    // changes.
    target.mBlockShare = null;
    target.toolbar = null;
    target.mTvTotalNum = null;
    target.mTvEndYear = null;
    target.mTvArea = null;
    target.mTvPrevYear = null;
    target.mTvSubmitBase = null;
    target.mTvMonthSubmitNum = null;
    target.mTvTotalYear = null;
    target.mTvNeedYearNum = null;
    target.mTvTotalAlreadySubmitYear = null;
    target.mTvNeedYearTo = null;
    target.mTvGongziIndex = null;
    target.mTvPersonTotalSubmit = null;
    target.mBlockAccountInterest = null;
    target.mTvAccountInterest = null;
    target.m_recyclerView = null;
  }
}
