/*
 * Binds the calculator screen's views onto the fields of a LoanGongjjActivity and clears them
 * again. The constructor looks up each view in the given root view and assigns it to the matching
 * field; unbind() reverses this by nulling the same fields. The two methods must cover the same
 * set of fields, and unbind may run only once per binding.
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

/**
 * Holds the target between binding and unbinding; a non-null target means the bindings are still
 * live.
 */
public class LoanGongjjActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and reset to null by unbind(), which uses it to detect a second unbind
   * call.
   */
  public LoanGongjjActivity target;

  /**
   * Must run on the UI thread because it reads views from the inflated hierarchy; source is the
   * root view, and every lookup below searches within it.
   */
  @UiThread
  public LoanGongjjActivity_ViewBinding(LoanGongjjActivity target, View source) {
    this.target = target;

    // The toolbar is found by a literal integer id rather than an R.id constant, so that number
    // must equal the id the layout actually gives the toolbar, or this required lookup throws.
    target.toolbar = Utils.findRequiredViewAsType(source, 2131299236, "field 'toolbar'", Toolbar.class);
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view is
    // not of the given class, and uses the quoted field name in that message. A layout change
    // therefore fails here, at bind time, rather than later as a null field.
    target.mChooseType = Utils.findRequiredViewAsType(source, R.id.block_choose_type, "field 'mChooseType'", ViewGroup.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mCalcBtn = Utils.findRequiredViewAsType(source, R.id.block_result_calc_btn, "field 'mCalcBtn'", Button.class);
    // Although named as a button, this field is bound as a ViewGroup, so the activity's field and
    // the layout element must both be a ViewGroup type for the cast to succeed.
    target.mDetailBtn = Utils.findRequiredViewAsType(source, R.id.btn_load_detail, "field 'mDetailBtn'", ViewGroup.class);
    target.mLayoutResultList = Utils.findRequiredViewAsType(source, R.id.layout_result_list, "field 'mLayoutResultList'", ViewGroup.class);
    // The five numbered value inputs and the instalment-count input must all be EditText in the
    // layout. A TextView or other widget at any of these ids makes the cast fail.
    target.mInputValue1 = Utils.findRequiredViewAsType(source, R.id.input_loan_value1, "field 'mInputValue1'", EditText.class);
    target.mInputValue2 = Utils.findRequiredViewAsType(source, R.id.input_loan_value2, "field 'mInputValue2'", EditText.class);
    target.mInputValue3 = Utils.findRequiredViewAsType(source, R.id.input_loan_value3, "field 'mInputValue3'", EditText.class);
    target.mInputValue4 = Utils.findRequiredViewAsType(source, R.id.input_loan_value4, "field 'mInputValue4'", EditText.class);
    target.mInputValue5 = Utils.findRequiredViewAsType(source, R.id.input_loan_value5, "field 'mInputValue5'", EditText.class);
    target.mInputFenqi = Utils.findRequiredViewAsType(source, R.id.input_loan_fenqi_num, "field 'mInputFenqi'", EditText.class);
    target.mTvChooseHk = Utils.findRequiredViewAsType(source, R.id.tv_choose_hk, "field 'mTvChooseHk'", TextView.class);
    target.mTvChoosePercent = Utils.findRequiredViewAsType(source, R.id.tv_choose_percent, "field 'mTvChoosePercent'", TextView.class);
    target.mTvChooseFenqi = Utils.findRequiredViewAsType(source, R.id.tv_choose_fenqi, "field 'mTvChooseFenqi'", TextView.class);
    target.mTvChooseRate = Utils.findRequiredViewAsType(source, R.id.tv_choose_rate, "field 'mTvChooseRate'", TextView.class);
    target.mTvChoosePercent2 = Utils.findRequiredViewAsType(source, R.id.tv_choose_percent2, "field 'mTvChoosePercent2'", TextView.class);
    target.mTvTotalLoan = Utils.findRequiredViewAsType(source, R.id.tv_total_loan, "field 'mTvTotalLoan'", TextView.class);
    target.mTvRRate = Utils.findRequiredViewAsType(source, R.id.tv_rrate, "field 'mTvRRate'", TextView.class);
    target.mTvResultAllInterest = Utils.findRequiredViewAsType(source, R.id.tv_result_allinterest, "field 'mTvResultAllInterest'", TextView.class);
    // The layer fields are container groups, typed as ViewGroup, so any layout container kind is
    // accepted for them.
    target.mLayerTotalLoan = Utils.findRequiredViewAsType(source, R.id.layer_total_loan, "field 'mLayerTotalLoan'", ViewGroup.class);
    target.mLayerMianji = Utils.findRequiredViewAsType(source, R.id.layer_mianji, "field 'mLayerMianji'", ViewGroup.class);
    target.mLayerTotalPrice = Utils.findRequiredViewAsType(source, R.id.layer_total_price, "field 'mLayerTotalPrice'", ViewGroup.class);
    target.mLayerCustomRate = Utils.findRequiredViewAsType(source, R.id.layer_custom_rate, "field 'mLayerCustomRate'", ViewGroup.class);
    target.mLayerCustomFenqiNum = Utils.findRequiredViewAsType(source, R.id.layer_custom_fenqi_num, "field 'mLayerCustomFenqiNum'", ViewGroup.class);
    // The choose-blocks are likewise ViewGroups; each pairs with one of the TextView labels bound
    // above, such as mChooseHk with mTvChooseHk.
    target.mChooseFenqi = Utils.findRequiredViewAsType(source, R.id.block_choose_loan_fenqi, "field 'mChooseFenqi'", ViewGroup.class);
    target.mChooseHk = Utils.findRequiredViewAsType(source, R.id.block_choose_hk, "field 'mChooseHk'", ViewGroup.class);
    target.mChooseRate = Utils.findRequiredViewAsType(source, R.id.block_choose_loan_rate, "field 'mChooseRate'", ViewGroup.class);
    target.mChoosePercent = Utils.findRequiredViewAsType(source, R.id.block_choose_percent, "field 'mChoosePercent'", ViewGroup.class);
    target.mChoosePercent2 = Utils.findRequiredViewAsType(source, R.id.block_choose_percent2, "field 'mChoosePercent2'", ViewGroup.class);
  }

  /**
   * Releases every view reference so the target no longer holds the view hierarchy after it is
   * torn down.
   */
  @Override
  public final void unbind() {
    // Read into a local first so the field can be cleared before the views are released.
    LoanGongjjActivity target = this.target;
    // A second call, after target has been reset, throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below so that any later unbind call hits the check above.
    this.target = null;

    // Every field bound in the constructor is nulled here; a field added there must be added here
    // too, or it keeps its view after unbinding.
    target.toolbar = null;
    target.mChooseType = null;
    target.mTvType = null;
    target.mCalcBtn = null;
    target.mDetailBtn = null;
    target.mLayoutResultList = null;
    target.mInputValue1 = null;
    target.mInputValue2 = null;
    target.mInputValue3 = null;
    target.mInputValue4 = null;
    target.mInputValue5 = null;
    target.mInputFenqi = null;
    target.mTvChooseHk = null;
    target.mTvChoosePercent = null;
    target.mTvChooseFenqi = null;
    target.mTvChooseRate = null;
    target.mTvChoosePercent2 = null;
    target.mTvTotalLoan = null;
    target.mTvRRate = null;
    target.mTvResultAllInterest = null;
    target.mLayerTotalLoan = null;
    target.mLayerMianji = null;
    target.mLayerTotalPrice = null;
    target.mLayerCustomRate = null;
    target.mLayerCustomFenqiNum = null;
    target.mChooseFenqi = null;
    target.mChooseHk = null;
    target.mChooseRate = null;
    target.mChoosePercent = null;
    target.mChoosePercent2 = null;
  }
}
