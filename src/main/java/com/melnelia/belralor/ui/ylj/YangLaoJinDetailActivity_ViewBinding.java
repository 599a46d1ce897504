/*
 * The constructor looks up each view by its id under the source view and stores it in the matching
 * activity field. unbind sets the same fields back to null. The two lists must stay in step: a
 * field added only to the constructor would still hold its view after unbind.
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

/** Binds the views of YangLaoJinDetailActivity (ButterKnife finds this class by name). */
public class YangLaoJinDetailActivity_ViewBinding implements Unbinder {
  /**
   * This is non-null while the views are bound. unbind clears it, which marks the binding as
   * released.
   */
  public YangLaoJinDetailActivity target;

  @UiThread
  public YangLaoJinDetailActivity_ViewBinding(YangLaoJinDetailActivity target, View source) {
    this.target = target;

    // The lookup fails with an exception if the id is missing or the view has the wrong type. The
    // quoted string names the field in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Some field names differ from their ids: mBlockShare reads block_collect, mTvTotalNum reads
    // tv_number, mTvEndYear reads tv_year_retire, and mTvSubmitBase reads tv_month_base.
    target.mBlockShare = Utils.findRequiredViewAsType(source, R.id.block_collect, "field 'mBlockShare'", ViewGroup.class);
    target.mTvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvTotalNum'", TextView.class);
    target.mTvEndYear = Utils.findRequiredViewAsType(source, R.id.tv_year_retire, "field 'mTvEndYear'", TextView.class);
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
    target.mTvPrevYear = Utils.findRequiredViewAsType(source, R.id.tv_prev_year, "field 'mTvPrevYear'", TextView.class);
    target.mTvSubmitBase = Utils.findRequiredViewAsType(source, R.id.tv_month_base, "field 'mTvSubmitBase'", TextView.class);
    target.mTvMonthSubmitNum = Utils.findRequiredViewAsType(source, R.id.tv_month_submit_num, "field 'mTvMonthSubmitNum'", TextView.class);
    target.mTvGongziIndex = Utils.findRequiredViewAsType(source, R.id.tv_gongzi_index, "field 'mTvGongziIndex'", TextView.class);
    target.mTvAccountInterest = Utils.findRequiredViewAsType(source, R.id.tv_account_interest, "field 'mTvAccountInterest'", TextView.class);
    target.mTvPersonTotalSubmit = Utils.findRequiredViewAsType(source, R.id.tv_person_total_submit, "field 'mTvPersonTotalSubmit'", TextView.class);
    target.mTvNeedYearNum = Utils.findRequiredViewAsType(source, R.id.tv_need_year_num, "field 'mTvNeedYearNum'", TextView.class);
    target.mTvTotalAlreadySubmitYear = Utils.findRequiredViewAsType(source, R.id.tv_total_already_submit_year, "field 'mTvTotalAlreadySubmitYear'", TextView.class);
    target.mTvNeedYearTo = Utils.findRequiredViewAsType(source, R.id.tv_need_year_to, "field 'mTvNeedYearTo'", TextView.class);
    target.mTvTotalYear = Utils.findRequiredViewAsType(source, R.id.tv_total_year, "field 'mTvTotalYear'", TextView.class);
    target.mBlockAccountInterest = Utils.findRequiredViewAsType(source, R.id.block_account_interest, "field 'mBlockAccountInterest'", ViewGroup.class);
    target.m_recyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'm_recyclerView'", RecyclerView.class);
  }

  @Override
  public final void unbind() {
    YangLaoJinDetailActivity target = this.target;
    // A second call throws here, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding no longer points at the activity
    // once it is released.
    this.target = null;

    // Nulling each field drops the activity's references to the old views after unbind.
    target.toolbar = null;
    target.mBlockShare = null;
    target.mTvTotalNum = null;
    target.mTvEndYear = null;
    target.mTvArea = null;
    target.mTvPrevYear = null;
    target.mTvSubmitBase = null;
    target.mTvMonthSubmitNum = null;
    target.mTvGongziIndex = null;
    target.mTvAccountInterest = null;
    target.mTvPersonTotalSubmit = null;
    target.mTvNeedYearNum = null;
    target.mTvTotalAlreadySubmitYear = null;
    target.mTvNeedYearTo = null;
    target.mTvTotalYear = null;
    target.mBlockAccountInterest = null;
    target.m_recyclerView = null;
  }
}
