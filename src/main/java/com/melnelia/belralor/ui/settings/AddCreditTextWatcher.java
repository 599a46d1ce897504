/*
 * Keeps one field of the owning AddCreditActivity's creditData in step with one text input. On
 * each text change it reads the whole current text of the matching view, not the change delta, and
 * stores it, so creditData always holds the latest full value. The activity's creditData and its
 * input views must exist before the watcher is attached, because onTextChanged reads them directly
 * on every keystroke.
 */
package com.melnelia.belralor.ui.settings;

import android.text.Editable;
import android.text.TextWatcher;

import com.melnelia.belralor.utils.RRateUtil;

/**
 * One watcher per input. inputType picks the creditData field it writes: 0 is cardNumber, 1 is
 * monthPay, and any other value is title.
 */
public final class AddCreditTextWatcher implements TextWatcher {
    /**
     * Owner whose creditData is written and whose input views are read on each change.
     */
    public final AddCreditActivity activity;
    public final int inputType;

    public AddCreditTextWatcher(AddCreditActivity activity, int inputType) {
        this.inputType = inputType;
        this.activity = activity;
    }

    private final void onTextChangedFirst(int start, int before, int count, CharSequence text) {
    }

    private final void onTextChangedSecond(int start, int before, int count, CharSequence text) {
    }
    private final void onTextChangedThird(int start, int before, int count, CharSequence text) {
    }
    private final void onTextEditedFirst(Editable editable) {
    }

    private final void onTextEditedSecond(Editable editable) {
    }

    private final void onTextEditedThird(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.inputType) {
            case 0: {
                break;
            }
            case 1: {
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
        switch (this.inputType) {
            case 0: {
                break;
            }
            case 1: {
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        switch (this.inputType) {
            case 0: {
                // Reads the view instead of the text argument, so the stored value is the full
                // field text; e.g. typing 4 after "123" stores "1234".
                this.activity.creditData.cardNumber = this.activity.mInputCardNum.getText().toString();
                return;
            }
            case 1: {
                // The value stored is whatever RRateUtil.getInputValue returns for the month-pay
                // view, including for empty or non-numeric text.
                this.activity.creditData.monthPay = RRateUtil.getInputValue(this.activity.mInputMonthPay);
                return;
            }
            default: {
                // Like the other branches, it returns at once, so only one field is written per
                // change.
                this.activity.creditData.title = this.activity.mInputTitle.getText().toString();
                return;
            }
        }
    }

}
