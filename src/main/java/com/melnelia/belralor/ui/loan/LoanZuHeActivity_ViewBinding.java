/*
 * Connects LoanZuHeActivity's annotated view fields to the inflated layout. The constructor looks
 * up each id in the given root view and writes the typed view directly into the activity's
 * package-private fields. unbind nulls those same fields and the stored target, so neither keeps
 * the views alive. ButterKnife.bind in the activity creates this object, which must happen before
 * any view field is read, and it can be unbound only once.
 */
package com.melnelia.belralor.ui.loan;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnelia.belralor.R;

public class LoanZuHeActivity_ViewBinding implements Unbinder {
  /**
   * Held only so that unbind can reach the activity; it is null after unbind, which is how a
   * second call is detected.
   */
  public LoanZuHeActivity target;

  @UiThread
  public LoanZuHeActivity_ViewBinding(LoanZuHeActivity target, View source) {
    this.target = target;

    // Each id and field here must match a @BindView in LoanZuHeActivity; a field added there needs
    // a line here and a matching reset in unbind.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", androidx.appcompat.widget.Toolbar.class);
    target.mCalcBtn = Utils.findRequiredViewAsType(source, R.id.btn_calc, "field 'mCalcBtn'", Button.class);
    target.mDetailBtn = Utils.findRequiredViewAsType(source, R.id.layout_detail_btn, "field 'mDetailBtn'", ViewGroup.class);
    target.mLayoutResultList = Utils.findRequiredViewAsType(source, R.id.layout_result_list, "field 'mLayoutResultList'", ViewGroup.class);
    target.mInputValue2 = Utils.findRequiredViewAsType(source, R.id.input_value2, "field 'mInputValue2'", EditText.class);
    target.mInputValue3 = Utils.findRequiredViewAsType(source, R.id.input_value3, "field 'mInputValue3'", EditText.class);
    target.mInputValue4 = Utils.findRequiredViewAsType(source, R.id.input_value4, "field 'mInputValue4'", EditText.class);
    target.mInputValue5 = Utils.findRequiredViewAsType(source, R.id.input_value5, "field 'mInputValue5'", EditText.class);
    target.mTvChooseHk = Utils.findRequiredViewAsType(source, R.id.tv_choose_hk, "field 'mTvChooseHk'", TextView.class);
    target.mTvChooseFenqi_gjj = Utils.findRequiredViewAsType(source, R.id.tv_choose_fenqi_gjj, "field 'mTvChooseFenqi_gjj'", TextView.class);
    target.mTvChooseFenqi_sy = Utils.findRequiredViewAsType(source, R.id.tv_choose_fenqi_sy, "field 'mTvChooseFenqi_sy'", TextView.class);
    target.mTvChooseRate_gjj = Utils.findRequiredViewAsType(source, R.id.tv_choose_rate_gjj, "field 'mTvChooseRate_gjj'", TextView.class);
    target.mTvChooseRate_sy = Utils.findRequiredViewAsType(source, R.id.tv_choose_rate_sy, "field 'mTvChooseRate_sy'", TextView.class);
    target.mTvTotalLoan = Utils.findRequiredViewAsType(source, R.id.tv_total_loan, "field 'mTvTotalLoan'", TextView.class);
    target.mTvRRate = Utils.findRequiredViewAsType(source, R.id.tv_r_rate, "field 'mTvRRate'", TextView.class);
    target.mTvResultAllInterest = Utils.findRequiredViewAsType(source, R.id.tv_result_all_interest, "field 'mTvResultAllInterest'", TextView.class);
    target.mLayerCustomRate_gjj = Utils.findRequiredViewAsType(source, R.id.layer_custom_rate_gjj, "field 'mLayerCustomRate_gjj'", ViewGroup.class);
    target.mLayerCustomRate_sy = Utils.findRequiredViewAsType(source, R.id.layer_custom_rate_sy, "field 'mLayerCustomRate_sy'", ViewGroup.class);
    target.mChooseFenqi_gjj = Utils.findRequiredViewAsType(source, R.id.choose_fenqi_gjj, "field 'mChooseFenqi_gjj'", ViewGroup.class);
    target.mChooseFenqi_sy = Utils.findRequiredViewAsType(source, R.id.choose_fenqi_sy, "field 'mChooseFenqi_sy'", ViewGroup.class);
    target.mChooseHk = Utils.findRequiredViewAsType(source, R.id.choose_hk, "field 'mChooseHk'", ViewGroup.class);
    target.mChooseRate_gjj = Utils.findRequiredViewAsType(source, R.id.choose_rate_gjj, "field 'mChooseRate_gjj'", ViewGroup.class);
    target.mChooseRate_sy = Utils.findRequiredViewAsType(source, R.id.choose_rate_sy, "field 'mChooseRate_sy'", ViewGroup.class);
  }

  @Override
  public final void unbind() {
    LoanZuHeActivity target = this.target;
    // Checking and then clearing target first makes a repeat call fail with this exception instead
    // of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset here in the same order, so the activity
    // drops all its references to the layout.
    target.toolbar = null;
    target.mCalcBtn = null;
    target.mDetailBtn = null;
    target.mLayoutResultList = null;
    target.mInputValue2 = null;
    target.mInputValue3 = null;
    target.mInputValue4 = null;
    target.mInputValue5 = null;
    target.mTvChooseHk = null;
    target.mTvChooseFenqi_gjj = null;
    target.mTvChooseFenqi_sy = null;
    target.mTvChooseRate_gjj = null;
    target.mTvChooseRate_sy = null;
    target.mTvTotalLoan = null;
    target.mTvRRate = null;
    target.mTvResultAllInterest = null;
    target.mLayerCustomRate_gjj = null;
    target.mLayerCustomRate_sy = null;
    target.mChooseFenqi_gjj = null;
    target.mChooseFenqi_sy = null;
    target.mChooseHk = null;
    target.mChooseRate_gjj = null;
    target.mChooseRate_sy = null;
  }
}
