/*
 * Connects each view field of LoanFuliActivity to a view found by resource id inside a given root,
 * and later releases those fields. The constructor looks up all sixteen views at once, casts each
 * to the field's declared type and keeps the activity as target. unbind then nulls the same
 * sixteen fields and drops target. The two must be called in that order, each once per binding.
 */
package com.melnelia.belralor.ui.loan;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnelia.belralor.R;
import com.melnelia.belralor.tablayout.SegmentTabLayout;

public class LoanFuliActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as proof that the bindings
   * were already cleared.
   */
  public LoanFuliActivity target;

  /**
   * Each lookup below throws if the id is absent from source, or if the view found is not of the
   * requested class; the quoted string names the field in that error. The activity's fields are
   * written directly, so they must not be private.
   */
  @UiThread
  public LoanFuliActivity_ViewBinding(LoanFuliActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_loan_fuli, "field 'toolbar'", Toolbar.class);
    target.mCalcBtn = Utils.findRequiredViewAsType(source, R.id.loan_fuli_calc_btn, "field 'mCalcBtn'", Button.class);
    target.mTvTitle1 = Utils.findRequiredViewAsType(source, R.id.loan_fuli_tv_title_1, "field 'mTvTitle1'", TextView.class);
    target.mTvTitle2 = Utils.findRequiredViewAsType(source, R.id.loan_fuli_tv_title_2, "field 'mTvTitle2'", TextView.class);
    target.mTvTitle3 = Utils.findRequiredViewAsType(source, R.id.loan_fuli_tv_title_3, "field 'mTvTitle3'", TextView.class);
    target.mLayoutResultDesc = Utils.findRequiredViewAsType(source, R.id.loan_fuli_layout_result_desc, "field 'mLayoutResultDesc'", ViewGroup.class);
    target.mLayoutResultList = Utils.findRequiredViewAsType(source, R.id.loan_fuli_layout_result_list, "field 'mLayoutResultList'", ViewGroup.class);
    target.mInputValue1 = Utils.findRequiredViewAsType(source, R.id.loan_fuli_input_value1, "field 'mInputValue1'", EditText.class);
    target.mInputValue2 = Utils.findRequiredViewAsType(source, R.id.loan_fuli_input_value2, "field 'mInputValue2'", EditText.class);
    target.mInputValue3 = Utils.findRequiredViewAsType(source, R.id.loan_fuli_input_value3, "field 'mInputValue3'", EditText.class);
    target.m_recyclerView = Utils.findRequiredViewAsType(source, R.id.loan_fuli_recycler_view, "field 'm_recyclerView'", RecyclerView.class);
    target.mTvResultDesc = Utils.findRequiredViewAsType(source, R.id.loan_fuli_tv_result_desc, "field 'mTvResultDesc'", TextView.class);
    target.mTvRealResult = Utils.findRequiredViewAsType(source, R.id.loan_fuli_tv_real_result, "field 'mTvRealResult'", TextView.class);
    target.mTvResultExtTitle = Utils.findRequiredViewAsType(source, R.id.loan_fuli_tv_result_ext_title, "field 'mTvResultExtTitle'", TextView.class);
    target.mTvResultExtInfo = Utils.findRequiredViewAsType(source, R.id.loan_fuli_tv_result_ext_info, "field 'mTvResultExtInfo'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.loan_fuli_tab_layout, "field 'mTabLayout'", SegmentTabLayout.class);
  }

  @Override
  public final void unbind() {
    // Copies target to a local before nulling the field, so the views below can still be cleared;
    // a second call finds null and throws instead of clearing twice.
    LoanFuliActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view reference lets the views be released even while this binding object is
    // still reachable.
    target.toolbar = null;
    target.mCalcBtn = null;
    target.mTvTitle1 = null;
    target.mTvTitle2 = null;
    target.mTvTitle3 = null;
    target.mLayoutResultDesc = null;
    target.mLayoutResultList = null;
    target.mInputValue1 = null;
    target.mInputValue2 = null;
    target.mInputValue3 = null;
    target.m_recyclerView = null;
    target.mTvResultDesc = null;
    target.mTvRealResult = null;
    target.mTvResultExtTitle = null;
    target.mTvResultExtInfo = null;
    target.mTabLayout = null;
  }
}
