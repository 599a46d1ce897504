/*
 * ButterKnife binder for AddMonthPayActivity, located by its class name when the activity calls
 * ButterKnife.bind(this). The constructor looks up each of the activity's nineteen @BindView views
 * in the given root and assigns it to the matching field. unbind reverses this by nulling the same
 * fields. The IDs here must match both the @BindView annotations and the inflated layout, or
 * binding fails as soon as the activity is created.
 */
package com.melnelia.belralor.ui.settings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnelia.belralor.R;

public class AddMonthPayActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterward marks the bindings as already cleared.
   */
  public AddMonthPayActivity target;

  /**
   * Runs on the main thread because it reads views from the layout; source is the root view in
   * which each ID is searched.
   */
  @UiThread
  public AddMonthPayActivity_ViewBinding(AddMonthPayActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when an ID is missing from the layout or
    // the view is not of the given class, and the quoted field text names the field in that
    // message. A layout change therefore fails at bind time rather than later, as a null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_add_loan, "field 'toolbar'", Toolbar.class);
    target.mSubmitBtn = Utils.findRequiredViewAsType(source, R.id.submitBtn, "field 'mSubmitBtn'", Button.class);
    target.mInputMonthPay = Utils.findRequiredViewAsType(source, R.id.input_month_pay, "field 'mInputMonthPay'", EditText.class);
    target.mInputTotalLoan = Utils.findRequiredViewAsType(source, R.id.input_total_loan, "field 'mInputTotalLoan'", EditText.class);
    target.mInputTitle = Utils.findRequiredViewAsType(source, R.id.input_title, "field 'mInputTitle'", EditText.class);
    target.mInputCardNum = Utils.findRequiredViewAsType(source, R.id.input_card_num, "field 'mInputCardNum'", EditText.class);
    target.mChooseBank = Utils.findRequiredViewAsType(source, R.id.layoutChooseBank, "field 'mChooseBank'", ViewGroup.class);
    target.mTvBankName = Utils.findRequiredViewAsType(source, R.id.tvBankName, "field 'mTvBankName'", TextView.class);
    target.mImgBank = Utils.findRequiredViewAsType(source, R.id.imgBank, "field 'mImgBank'", ImageView.class);
    target.mChoosePayMode = Utils.findRequiredViewAsType(source, R.id.layoutChoosePayMode, "field 'mChoosePayMode'", ViewGroup.class);
    target.mTvPayMode = Utils.findRequiredViewAsType(source, R.id.tvPayMode, "field 'mTvPayMode'", TextView.class);
    target.mChooseFenQi = Utils.findRequiredViewAsType(source, R.id.layoutChoosefenqi, "field 'mChooseFenQi'", ViewGroup.class);
    target.mTvFenQiNum = Utils.findRequiredViewAsType(source, R.id.tvFenQiNum, "field 'mTvFenQiNum'", TextView.class);
    target.mChooseDate = Utils.findRequiredViewAsType(source, R.id.layoutChooseDate, "field 'mChooseDate'", ViewGroup.class);
    target.mTvBeginDate = Utils.findRequiredViewAsType(source, R.id.tvBeginDate, "field 'mTvBeginDate'", TextView.class);
    target.mChooseTipDay = Utils.findRequiredViewAsType(source, R.id.layoutChooseTipDay, "field 'mChooseTipDay'", ViewGroup.class);
    target.mTvTipDay = Utils.findRequiredViewAsType(source, R.id.tvTipDay, "field 'mTvTipDay'", TextView.class);
    target.mSwitchTipDay = Utils.findRequiredViewAsType(source, R.id.switchTipDay, "field 'mSwitchTipDay'", Switch.class);
    target.mTipBlock = Utils.findRequiredViewAsType(source, R.id.layoutTipDay, "field 'mTipBlock'", ViewGroup.class);
  }

  @Override
  public final void unbind() {
    // The null check makes a second unbind throw instead of silently running twice, because the
    // first call clears target on the next line.
    AddMonthPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field drops the activity's references to the layout's views; any later
    // code that touches these fields gets a NullPointerException.
    target.toolbar = null;
    target.mSubmitBtn = null;
    target.mInputMonthPay = null;
    target.mInputTotalLoan = null;
    target.mInputTitle = null;
    target.mInputCardNum = null;
    target.mChooseBank = null;
    target.mTvBankName = null;
    target.mImgBank = null;
    target.mChoosePayMode = null;
    target.mTvPayMode = null;
    target.mChooseFenQi = null;
    target.mTvFenQiNum = null;
    target.mChooseDate = null;
    target.mTvBeginDate = null;
    target.mChooseTipDay = null;
    target.mTvTipDay = null;
    target.mSwitchTipDay = null;
    target.mTipBlock = null;
  }
}
