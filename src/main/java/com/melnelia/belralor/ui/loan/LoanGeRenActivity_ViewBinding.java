/*
 * Connects each view field of LoanGeRenActivity to a view found by resource id under a given root,
 * and later releases them. The constructor fills seventeen fields, each cast to its declared type,
 * and remembers the activity as target. unbind clears those seventeen fields and target, so
 * construction and unbind happen once each, in that order.
 */
package com.melnelia.belralor.ui.loan;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnelia.belralor.R;

public class LoanGeRenActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; null here is how unbind detects that it
   * already ran.
   */
  public LoanGeRenActivity target;

  /**
   * A missing id or a view of the wrong class makes the lookup throw, with the quoted field
   * description in the message. Assignment is direct, so the activity's bound fields must stay
   * visible within this package.
   */
  @UiThread
  public LoanGeRenActivity_ViewBinding(LoanGeRenActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_loan_geren, "field 'toolbar'", Toolbar.class);
    target.mCalcBtn = Utils.findRequiredViewAsType(source, R.id.loan_geren_calc_btn, "field 'mCalcBtn'", Button.class);
    target.mDetailBtn = Utils.findRequiredViewAsType(source, R.id.loan_geren_detail_btn, "field 'mDetailBtn'", ViewGroup.class);
    target.mLayoutResultDesc = Utils.findRequiredViewAsType(source, R.id.loan_geren_layout_result_desc, "field 'mLayoutResultDesc'", ViewGroup.class);
    target.mLayoutResultList = Utils.findRequiredViewAsType(source, R.id.loan_geren_layout_result_list, "field 'mLayoutResultList'", ViewGroup.class);
    target.mInputValue1 = Utils.findRequiredViewAsType(source, R.id.loan_geren_input_value1, "field 'mInputValue1'", EditText.class);
    target.mTvResultDesc = Utils.findRequiredViewAsType(source, R.id.loan_geren_tv_result_desc, "field 'mTvResultDesc'", TextView.class);
    target.mInputValue4 = Utils.findRequiredViewAsType(source, R.id.loan_geren_input_value4, "field 'mInputValue4'", EditText.class);
    target.mInputFenqi = Utils.findRequiredViewAsType(source, R.id.loan_geren_input_fenqi, "field 'mInputFenqi'", EditText.class);
    target.mTvChooseHk = Utils.findRequiredViewAsType(source, R.id.loan_geren_tv_choose_hk, "field 'mTvChooseHk'", TextView.class);
    target.mTvTotalLoan = Utils.findRequiredViewAsType(source, R.id.loan_geren_tv_total_loan, "field 'mTvTotalLoan'", TextView.class);
    target.mTvRRate = Utils.findRequiredViewAsType(source, R.id.loan_geren_tv_r_rate, "field 'mTvRRate'", TextView.class);
    target.mTvResultAllInterest = Utils.findRequiredViewAsType(source, R.id.loan_geren_tv_result_all_interest, "field 'mTvResultAllInterest'", TextView.class);
    target.mLayerTotalLoan = Utils.findRequiredViewAsType(source, R.id.loan_geren_layer_total_loan, "field 'mLayerTotalLoan'", ViewGroup.class);
    target.mLayerCustomRate = Utils.findRequiredViewAsType(source, R.id.loan_geren_layer_custom_rate, "field 'mLayerCustomRate'", ViewGroup.class);
    target.mLayerCustomFenqiNum = Utils.findRequiredViewAsType(source, R.id.loan_geren_layer_custom_fenqi_num, "field 'mLayerCustomFenqiNum'", ViewGroup.class);
    target.mChooseHk = Utils.findRequiredViewAsType(source, R.id.loan_geren_choose_hk, "field 'mChooseHk'", ViewGroup.class);
  }

  @Override
  public final void unbind() {
    // Takes the activity into a local first so its fields can be cleared after target is nulled;
    // calling unbind again throws IllegalStateException.
    LoanGeRenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each reference lets the views be released even if this binding object is still held
    // somewhere.
    target.toolbar = null;
    target.mCalcBtn = null;
    target.mDetailBtn = null;
    target.mLayoutResultDesc = null;
    target.mLayoutResultList = null;
    target.mInputValue1 = null;
    target.mTvResultDesc = null;
    target.mInputValue4 = null;
    target.mInputFenqi = null;
    target.mTvChooseHk = null;
    target.mTvTotalLoan = null;
    target.mTvRRate = null;
    target.mTvResultAllInterest = null;
    target.mLayerTotalLoan = null;
    target.mLayerCustomRate = null;
    target.mLayerCustomFenqiNum = null;
    target.mChooseHk = null;
  }
}
