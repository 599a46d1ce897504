/*
 * Links a LoanActivity to views of its inflated layout: the constructor looks up 64 views by id
 * and stores each one in the matching field of target, and unbind() sets the same 64 fields to
 * null. Lookups are required and typed, so a missing id or a view of the wrong class stops
 * construction with an exception, and the remaining lookups never run. Between the two calls this
 * object holds nothing but target, and unbind may run once.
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
 * Binds the views of LoanActivity's layout to its fields, and unbind() clears them again.
 */
public class LoanActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind checks it to refuse a second call.
   */
  public LoanActivity target;

  /**
   * Must run on the main thread; ButterKnife.bind(Activity) passes the window's decor view as
   * source, the tree searched for every id below.
   */
  @UiThread
  public LoanActivity_ViewBinding(LoanActivity target, View source) {
    // Stored first; unbind later reads it back to reach the same activity.
    this.target = target;

    // Every line follows one pattern: find the id in source, cast to the field's class, assign;
    // the quoted text names the field in the exception message when a lookup fails.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_loan_all, "field 'toolbar'", Toolbar.class);
    target.mCalcBtn = Utils.findRequiredViewAsType(source, R.id.loan_all_calc_btn, "field 'mCalcBtn'", Button.class);
    // Type picker row and its label, which updateView sets to typeItems[loanType].
    target.mChooseLoanType = Utils.findRequiredViewAsType(source, R.id.loan_all_choose_type, "field 'mChooseLoanType'", ViewGroup.class);
    target.mTvLoanType = Utils.findRequiredViewAsType(source, R.id.loan_all_tv_type, "field 'mTvLoanType'", TextView.class);
    // The three section containers, of which updateView shows one per loanType.
    target.mLayoutSygjj = Utils.findRequiredViewAsType(source, R.id.loan_all_layout_sygjj, "field 'mLayoutSygjj'", ViewGroup.class);
    target.mLayoutGeren = Utils.findRequiredViewAsType(source, R.id.loan_all_layout_geren, "field 'mLayoutGeren'", ViewGroup.class);
    target.mLayoutZuhe = Utils.findRequiredViewAsType(source, R.id.loan_all_layout_zuhe, "field 'mLayoutZuhe'", ViewGroup.class);
    // Method picker and the three amount layers that sygjjMode switches between.
    target.mChooseMethod_sygjj = Utils.findRequiredViewAsType(source, R.id.loan_all_choose_method_sygjj, "field 'mChooseMethod_sygjj'", ViewGroup.class);
    target.mTvMethod_sygjj = Utils.findRequiredViewAsType(source, R.id.loan_all_tv_method_sygjj, "field 'mTvMethod_sygjj'", TextView.class);
    target.mLayerTotalLoan_sygjj = Utils.findRequiredViewAsType(source, R.id.loan_all_layer_total_loan_sygjj, "field 'mLayerTotalLoan_sygjj'", ViewGroup.class);
    target.mLayerMianji_sygjj = Utils.findRequiredViewAsType(source, R.id.loan_all_layer_mianji_sygjj, "field 'mLayerMianji_sygjj'", ViewGroup.class);
    target.mLayerTotalPrice_sygjj = Utils.findRequiredViewAsType(source, R.id.loan_all_layer_total_price_sygjj, "field 'mLayerTotalPrice_sygjj'", ViewGroup.class);
    // Inputs of the shared section, bound as EditText so that onCreate can attach input filters to
    // them.
    target.mInputValue1_sygjj = Utils.findRequiredViewAsType(source, R.id.loan_all_input_value1_sygjj, "field 'mInputValue1_sygjj'", EditText.class);
    target.mInputValue2_sygjj = Utils.findRequiredViewAsType(source, R.id.loan_all_input_value2_sygjj, "field 'mInputValue2_sygjj'", EditText.class);
    target.mInputValue3_sygjj = Utils.findRequiredViewAsType(source, R.id.loan_all_input_value3_sygjj, "field 'mInputValue3_sygjj'", EditText.class);
    target.mInputValue4_sygjj = Utils.findRequiredViewAsType(source, R.id.loan_all_input_value4_sygjj, "field 'mInputValue4_sygjj'", EditText.class);
    target.mInputValue5_sygjj = Utils.findRequiredViewAsType(source, R.id.loan_all_input_value5_sygjj, "field 'mInputValue5_sygjj'", EditText.class);
    target.mInputFenqi_sygjj = Utils.findRequiredViewAsType(source, R.id.loan_all_input_fenqi_sygjj, "field 'mInputFenqi_sygjj'", EditText.class);
    // Two loan-share picker rows with their labels; both labels show amountItems[unitIndex].
    target.mChoosePercent_sygjj = Utils.findRequiredViewAsType(source, R.id.loan_all_choose_percent_sygjj, "field 'mChoosePercent_sygjj'", ViewGroup.class);
    target.mTvChoosePercent_sygjj = Utils.findRequiredViewAsType(source, R.id.loan_all_tv_choose_percent_sygjj, "field 'mTvChoosePercent_sygjj'", TextView.class);
    target.mChoosePercent2_sygjj = Utils.findRequiredViewAsType(source, R.id.loan_all_choose_percent2_sygjj, "field 'mChoosePercent2_sygjj'", ViewGroup.class);
    target.mTvChoosePercent2_sygjj = Utils.findRequiredViewAsType(source, R.id.loan_all_tv_choose_percent2_sygjj, "field 'mTvChoosePercent2_sygjj'", TextView.class);
    // Term picker, its label, and the layer for a typed term shown at the last yearItems index.
    target.mChooseFenqi_sygjj = Utils.findRequiredViewAsType(source, R.id.loan_all_choose_fenqi_sygjj, "field 'mChooseFenqi_sygjj'", ViewGroup.class);
    target.mTvChooseFenqi_sygjj = Utils.findRequiredViewAsType(source, R.id.loan_all_tv_choose_fenqi_sygjj, "field 'mTvChooseFenqi_sygjj'", TextView.class);
    target.mLayerCustomFenqiNum_sygjj = Utils.findRequiredViewAsType(source, R.id.loan_all_layer_custom_fenqi_num_sygjj, "field 'mLayerCustomFenqiNum_sygjj'", ViewGroup.class);
    // Rate picker of the shared section and the layer shown when its custom rate entry is chosen.
    target.mChooseRate_sygjj = Utils.findRequiredViewAsType(source, R.id.loan_all_choose_rate_sygjj, "field 'mChooseRate_sygjj'", ViewGroup.class);
    target.mTvChooseRate_sygjj = Utils.findRequiredViewAsType(source, R.id.loan_all_tv_choose_rate_sygjj, "field 'mTvChooseRate_sygjj'", TextView.class);
    target.mLayerCustomRate_sygjj = Utils.findRequiredViewAsType(source, R.id.loan_all_layer_custom_rate_sygjj, "field 'mLayerCustomRate_sygjj'", ViewGroup.class);
    // Repay picker; its label is one of three that updateView sets from the same repayMode.
    target.mChooseHk_sygjj = Utils.findRequiredViewAsType(source, R.id.loan_all_choose_hk_sygjj, "field 'mChooseHk_sygjj'", ViewGroup.class);
    target.mTvChooseHk_sygjj = Utils.findRequiredViewAsType(source, R.id.loan_all_tv_choose_hk_sygjj, "field 'mTvChooseHk_sygjj'", TextView.class);
    // Result list of the shared section and its text views; updateView hides the list on every
    // redraw.
    target.mLayoutResultList_sygjj = Utils.findRequiredViewAsType(source, R.id.loan_all_layout_result_list_sygjj, "field 'mLayoutResultList_sygjj'", ViewGroup.class);
    target.mTvTotalLoan_sygjj = Utils.findRequiredViewAsType(source, R.id.loan_all_tv_total_loan_sygjj, "field 'mTvTotalLoan_sygjj'", TextView.class);
    target.mTvRRate_sygjj = Utils.findRequiredViewAsType(source, R.id.loan_all_tv_r_rate_sygjj, "field 'mTvRRate_sygjj'", TextView.class);
    target.mTvResultAllInterest_sygjj = Utils.findRequiredViewAsType(source, R.id.loan_all_tv_result_all_interest_sygjj, "field 'mTvResultAllInterest_sygjj'", TextView.class);
    target.mDetailBtn_sygjj = Utils.findRequiredViewAsType(source, R.id.loan_all_detail_btn_sygjj, "field 'mDetailBtn_sygjj'", ViewGroup.class);
    // Personal section: amount, rate and term inputs, then the repay picker, result description
    // and result list.
    target.mInputValue1_geren = Utils.findRequiredViewAsType(source, R.id.loan_all_input_value1_geren, "field 'mInputValue1_geren'", EditText.class);
    target.mInputValue4_geren = Utils.findRequiredViewAsType(source, R.id.loan_all_input_value4_geren, "field 'mInputValue4_geren'", EditText.class);
    target.mInputFenqi_geren = Utils.findRequiredViewAsType(source, R.id.loan_all_input_fenqi_geren, "field 'mInputFenqi_geren'", EditText.class);
    target.mChooseHk_geren = Utils.findRequiredViewAsType(source, R.id.loan_all_choose_hk_geren, "field 'mChooseHk_geren'", ViewGroup.class);
    target.mTvChooseHk_geren = Utils.findRequiredViewAsType(source, R.id.loan_all_tv_choose_hk_geren, "field 'mTvChooseHk_geren'", TextView.class);
    target.mLayoutResultDesc_geren = Utils.findRequiredViewAsType(source, R.id.loan_all_layout_result_desc_geren, "field 'mLayoutResultDesc_geren'", ViewGroup.class);
    target.mLayoutResultList_geren = Utils.findRequiredViewAsType(source, R.id.loan_all_layout_result_list_geren, "field 'mLayoutResultList_geren'", ViewGroup.class);
    target.mTvTotalLoan_geren = Utils.findRequiredViewAsType(source, R.id.loan_all_tv_total_loan_geren, "field 'mTvTotalLoan_geren'", TextView.class);
    target.mTvRRate_geren = Utils.findRequiredViewAsType(source, R.id.loan_all_tv_r_rate_geren, "field 'mTvRRate_geren'", TextView.class);
    target.mTvResultAllInterest_geren = Utils.findRequiredViewAsType(source, R.id.loan_all_tv_result_all_interest_geren, "field 'mTvResultAllInterest_geren'", TextView.class);
    target.mDetailBtn_geren = Utils.findRequiredViewAsType(source, R.id.loan_all_detail_btn_geren, "field 'mDetailBtn_geren'", ViewGroup.class);
    // Combined section: the two amounts LoanActivity.checkInput reads, and the rate input.
    target.mInputValue2 = Utils.findRequiredViewAsType(source, R.id.loan_all_input_value2, "field 'mInputValue2'", EditText.class);
    target.mInputValue4 = Utils.findRequiredViewAsType(source, R.id.loan_all_input_value4, "field 'mInputValue4'", EditText.class);
    target.mInputValue5 = Utils.findRequiredViewAsType(source, R.id.loan_all_input_value5, "field 'mInputValue5'", EditText.class);
    // Fund rate label and the term pickers of both parts of the combined loan.
    target.mTvGjjRate = Utils.findRequiredViewAsType(source, R.id.loan_all_tv_gjj_rate, "field 'mTvGjjRate'", TextView.class);
    target.mChooseFenqi_gjj = Utils.findRequiredViewAsType(source, R.id.loan_all_choose_fenqi_gjj, "field 'mChooseFenqi_gjj'", ViewGroup.class);
    target.mTvChooseFenqi_gjj = Utils.findRequiredViewAsType(source, R.id.loan_all_tv_choose_fenqi_gjj, "field 'mTvChooseFenqi_gjj'", TextView.class);
    target.mChooseFenqi_sy = Utils.findRequiredViewAsType(source, R.id.loan_all_choose_fenqi_sy, "field 'mChooseFenqi_sy'", ViewGroup.class);
    target.mTvChooseFenqi_sy = Utils.findRequiredViewAsType(source, R.id.loan_all_tv_choose_fenqi_sy, "field 'mTvChooseFenqi_sy'", TextView.class);
    // Commercial rate picker of the combined section and its custom-rate layer.
    target.mChooseRate_sy = Utils.findRequiredViewAsType(source, R.id.loan_all_choose_rate_sy, "field 'mChooseRate_sy'", ViewGroup.class);
    target.mTvChooseRate_sy = Utils.findRequiredViewAsType(source, R.id.loan_all_tv_choose_rate_sy, "field 'mTvChooseRate_sy'", TextView.class);
    target.mLayerCustomRate = Utils.findRequiredViewAsType(source, R.id.loan_all_layer_custom_rate, "field 'mLayerCustomRate'", ViewGroup.class);
    target.mChooseHk = Utils.findRequiredViewAsType(source, R.id.loan_all_choose_hk, "field 'mChooseHk'", ViewGroup.class);
    target.mTvChooseHk = Utils.findRequiredViewAsType(source, R.id.loan_all_tv_choose_hk, "field 'mTvChooseHk'", TextView.class);
    // Result list of the combined section, which closes the 64 lookups.
    target.mLayoutResultList = Utils.findRequiredViewAsType(source, R.id.loan_all_layout_result_list, "field 'mLayoutResultList'", ViewGroup.class);
    target.mTvTotalLoan = Utils.findRequiredViewAsType(source, R.id.loan_all_tv_total_loan, "field 'mTvTotalLoan'", TextView.class);
    target.mTvRRate = Utils.findRequiredViewAsType(source, R.id.loan_all_tv_r_rate, "field 'mTvRRate'", TextView.class);
    target.mTvResultAllInterest = Utils.findRequiredViewAsType(source, R.id.loan_all_tv_result_all_interest, "field 'mTvResultAllInterest'", TextView.class);
    target.mDetailBtn = Utils.findRequiredViewAsType(source, R.id.loan_all_detail_btn, "field 'mDetailBtn'", ViewGroup.class);
  }

  /**
   * Reverses the constructor field by field, so the activity holds no bound view afterwards.
   */
  @Override
  public final void unbind() {
    // Read into a local first so that the field can be cleared before the views are.
    LoanActivity target = this.target;
    // A second call finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so even the first call leaves this object holding no
    // reference to the activity.
    this.target = null;

    // Each field the constructor filled is set back to null in the same order; a field added to
    // the constructor needs its line here as well.
    target.toolbar = null;
    target.mCalcBtn = null;
    target.mChooseLoanType = null;
    target.mTvLoanType = null;
    target.mLayoutSygjj = null;
    target.mLayoutGeren = null;
    target.mLayoutZuhe = null;
    target.mChooseMethod_sygjj = null;
    target.mTvMethod_sygjj = null;
    target.mLayerTotalLoan_sygjj = null;
    target.mLayerMianji_sygjj = null;
    target.mLayerTotalPrice_sygjj = null;
    // Shared-section inputs, released together with the pickers and layers around them.
    target.mInputValue1_sygjj = null;
    target.mInputValue2_sygjj = null;
    target.mInputValue3_sygjj = null;
    target.mInputValue4_sygjj = null;
    target.mInputValue5_sygjj = null;
    target.mInputFenqi_sygjj = null;
    target.mChoosePercent_sygjj = null;
    target.mTvChoosePercent_sygjj = null;
    target.mChoosePercent2_sygjj = null;
    target.mTvChoosePercent2_sygjj = null;
    target.mChooseFenqi_sygjj = null;
    target.mTvChooseFenqi_sygjj = null;
    target.mLayerCustomFenqiNum_sygjj = null;
    target.mChooseRate_sygjj = null;
    target.mTvChooseRate_sygjj = null;
    target.mLayerCustomRate_sygjj = null;
    target.mChooseHk_sygjj = null;
    target.mTvChooseHk_sygjj = null;
    target.mLayoutResultList_sygjj = null;
    target.mTvTotalLoan_sygjj = null;
    target.mTvRRate_sygjj = null;
    target.mTvResultAllInterest_sygjj = null;
    target.mDetailBtn_sygjj = null;
    // Personal-section views, from the amount input through the detail button.
    target.mInputValue1_geren = null;
    target.mInputValue4_geren = null;
    target.mInputFenqi_geren = null;
    target.mChooseHk_geren = null;
    target.mTvChooseHk_geren = null;
    target.mLayoutResultDesc_geren = null;
    target.mLayoutResultList_geren = null;
    target.mTvTotalLoan_geren = null;
    target.mTvRRate_geren = null;
    target.mTvResultAllInterest_geren = null;
    target.mDetailBtn_geren = null;
    // Combined-section inputs and pickers.
    target.mInputValue2 = null;
    target.mInputValue4 = null;
    target.mInputValue5 = null;
    target.mTvGjjRate = null;
    target.mChooseFenqi_gjj = null;
    target.mTvChooseFenqi_gjj = null;
    target.mChooseFenqi_sy = null;
    target.mTvChooseFenqi_sy = null;
    target.mChooseRate_sy = null;
    target.mTvChooseRate_sy = null;
    target.mLayerCustomRate = null;
    target.mChooseHk = null;
    target.mTvChooseHk = null;
    // The combined section's result views come last, matching the end of the constructor.
    target.mLayoutResultList = null;
    target.mTvTotalLoan = null;
    target.mTvRRate = null;
    target.mTvResultAllInterest = null;
    target.mDetailBtn = null;
  }
}
