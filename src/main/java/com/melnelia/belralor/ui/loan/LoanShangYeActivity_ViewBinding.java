/*
 * Wires each of LoanShangYeActivity's 30 @BindView fields to the view with the same id inside a
 * given root view. The constructor does every lookup up front and stores the results on the
 * target. unbind drops the target reference and resets each of those fields to null. Use runs in
 * this order, once each: a second unbind throws IllegalStateException. A field added to or removed
 * from the activity needs a matching line in both the constructor and unbind.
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
 * Binds the views of LoanShangYeActivity's layout to its fields, and unbind() clears them again.
 */
public class LoanShangYeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here as the mark that the bindings
   * are already cleared.
   */
  public LoanShangYeActivity target;

  /**
   * Must run on the UI thread. findRequiredViewAsType throws, naming the field from the quoted
   * description, if an id is missing from source or the view has another type. A layout change
   * that drops one of these ids therefore breaks creation of this binding.
   */
  @UiThread
  public LoanShangYeActivity_ViewBinding(LoanShangYeActivity target, View source) {
    this.target = target;

    // Ids and types mirror the @BindView annotations of the activity; the string argument is the
    // text of that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_loan_sy, "field 'toolbar'", Toolbar.class);
    target.mCalcBtn = Utils.findRequiredViewAsType(source, R.id.loan_sy_calc_btn, "field 'mCalcBtn'", Button.class);
    // mDetailBtn and the choosers are bound as ViewGroup, so their layout views must be
    // containers, not plain buttons.
    target.mDetailBtn = Utils.findRequiredViewAsType(source, R.id.loan_sy_detail_btn, "field 'mDetailBtn'", ViewGroup.class);
    target.mLayoutResultList = Utils.findRequiredViewAsType(source, R.id.loan_sy_layout_result_list, "field 'mLayoutResultList'", ViewGroup.class);
    // The six EditText fields are the ones onCreate gives range filters right after binding.
    target.mInputValue1 = Utils.findRequiredViewAsType(source, R.id.loan_sy_input_value1, "field 'mInputValue1'", EditText.class);
    target.mInputValue2 = Utils.findRequiredViewAsType(source, R.id.loan_sy_input_value2, "field 'mInputValue2'", EditText.class);
    target.mInputValue3 = Utils.findRequiredViewAsType(source, R.id.loan_sy_input_value3, "field 'mInputValue3'", EditText.class);
    target.mInputValue4 = Utils.findRequiredViewAsType(source, R.id.loan_sy_input_value4, "field 'mInputValue4'", EditText.class);
    target.mInputValue5 = Utils.findRequiredViewAsType(source, R.id.loan_sy_input_value5, "field 'mInputValue5'", EditText.class);
    target.mInputFenqi = Utils.findRequiredViewAsType(source, R.id.loan_sy_input_fenqi, "field 'mInputFenqi'", EditText.class);
    target.mChooseType = Utils.findRequiredViewAsType(source, R.id.loan_sy_choose_type, "field 'mChooseType'", ViewGroup.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.loan_sy_tv_type, "field 'mTvType'", TextView.class);
    target.mChooseFenqi = Utils.findRequiredViewAsType(source, R.id.loan_sy_choose_fenqi, "field 'mChooseFenqi'", ViewGroup.class);
    target.mTvChooseFenqi = Utils.findRequiredViewAsType(source, R.id.loan_sy_tv_choose_fenqi, "field 'mTvChooseFenqi'", TextView.class);
    target.mChoosePercent = Utils.findRequiredViewAsType(source, R.id.loan_sy_choose_percent, "field 'mChoosePercent'", ViewGroup.class);
    target.mTvChoosePercent = Utils.findRequiredViewAsType(source, R.id.loan_sy_tv_choose_percent, "field 'mTvChoosePercent'", TextView.class);
    target.mChoosePercent2 = Utils.findRequiredViewAsType(source, R.id.loan_sy_choose_percent2, "field 'mChoosePercent2'", ViewGroup.class);
    target.mTvChoosePercent2 = Utils.findRequiredViewAsType(source, R.id.loan_sy_tv_choose_percent2, "field 'mTvChoosePercent2'", TextView.class);
    target.mChooseHk = Utils.findRequiredViewAsType(source, R.id.loan_sy_choose_hk, "field 'mChooseHk'", ViewGroup.class);
    target.mTvChooseHk = Utils.findRequiredViewAsType(source, R.id.loan_sy_tv_choose_hk, "field 'mTvChooseHk'", TextView.class);
    target.mChooseRate = Utils.findRequiredViewAsType(source, R.id.loan_sy_choose_rate, "field 'mChooseRate'", ViewGroup.class);
    target.mTvChooseRate = Utils.findRequiredViewAsType(source, R.id.loan_sy_tv_choose_rate, "field 'mTvChooseRate'", TextView.class);
    target.mTvTotalLoan = Utils.findRequiredViewAsType(source, R.id.loan_sy_tv_total_loan, "field 'mTvTotalLoan'", TextView.class);
    target.mTvRRate = Utils.findRequiredViewAsType(source, R.id.loan_sy_tv_r_rate, "field 'mTvRRate'", TextView.class);
    target.mTvResultAllInterest = Utils.findRequiredViewAsType(source, R.id.loan_sy_tv_result_all_interest, "field 'mTvResultAllInterest'", TextView.class);
    // These five layers are the views whose visibility refreshViews switches by mode and by the
    // custom term or rate.
    target.mLayerTotalLoan = Utils.findRequiredViewAsType(source, R.id.loan_sy_layer_total_loan, "field 'mLayerTotalLoan'", ViewGroup.class);
    target.mLayerMianji = Utils.findRequiredViewAsType(source, R.id.loan_sy_layer_mianji, "field 'mLayerMianji'", ViewGroup.class);
    target.mLayerTotalPrice = Utils.findRequiredViewAsType(source, R.id.loan_sy_layer_total_price, "field 'mLayerTotalPrice'", ViewGroup.class);
    target.mLayerCustomRate = Utils.findRequiredViewAsType(source, R.id.loan_sy_layer_custom_rate, "field 'mLayerCustomRate'", ViewGroup.class);
    target.mLayerCustomFenqiNum = Utils.findRequiredViewAsType(source, R.id.loan_sy_layer_custom_fenqi_num, "field 'mLayerCustomFenqiNum'", ViewGroup.class);
  }

  @Override
  public final void unbind() {
    // Copied to a local first so the field can be nulled before the views are cleared; a repeated
    // call then finds null and throws.
    LoanShangYeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field lets the activity drop its view references; any later use of these
    // fields meets null.
    target.toolbar = null;
    target.mCalcBtn = null;
    target.mDetailBtn = null;
    target.mLayoutResultList = null;
    target.mInputValue1 = null;
    target.mInputValue2 = null;
    target.mInputValue3 = null;
    target.mInputValue4 = null;
    target.mInputValue5 = null;
    target.mInputFenqi = null;
    target.mChooseType = null;
    target.mTvType = null;
    target.mChooseFenqi = null;
    target.mTvChooseFenqi = null;
    target.mChoosePercent = null;
    target.mTvChoosePercent = null;
    target.mChoosePercent2 = null;
    target.mTvChoosePercent2 = null;
    target.mChooseHk = null;
    target.mTvChooseHk = null;
    target.mChooseRate = null;
    target.mTvChooseRate = null;
    target.mTvTotalLoan = null;
    target.mTvRRate = null;
    target.mTvResultAllInterest = null;
    target.mLayerTotalLoan = null;
    target.mLayerMianji = null;
    target.mLayerTotalPrice = null;
    target.mLayerCustomRate = null;
    target.mLayerCustomFenqiNum = null;
  }
}
