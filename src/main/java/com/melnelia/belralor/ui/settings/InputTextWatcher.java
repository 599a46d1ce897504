/*
 * Keeps an AddMonthPayActivity's payData in step with one of its text fields on every text change,
 * with the mode choosing the field: 0 for the total loan, 1 for the per-term payment, 2 for the
 * title, and any other mode for the card number. Only onTextChanged does work.
 */
package com.melnelia.belralor.ui.settings;

import android.text.Editable;
import android.text.TextWatcher;

import com.melnelia.belralor.utils.RRateUtil;

public final class InputTextWatcher implements TextWatcher {
    public final int mode;
    public final AddMonthPayActivity activity;

    public InputTextWatcher(AddMonthPayActivity addMonthPayActivity, int n) {
        this.mode = n;
        this.activity = addMonthPayActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.mode) {
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
        switch (this.mode) {
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
        AddMonthPayActivity addMonthPayActivity = this.activity;
        switch (this.mode) {
            case 0: {
                // Re-reads the whole field through parseAmount instead of using the changed
                // characters, so the stored amount always follows the full current text.
                addMonthPayActivity.payData.totalLoan = RRateUtil.parseAmount(addMonthPayActivity.mInputTotalLoan);
                return;
            }
            case 1: {
                addMonthPayActivity.payData.monthPay = RRateUtil.parseAmount(addMonthPayActivity.mInputMonthPay);
                return;
            }
            case 2: {
                // The title and card number are copied as raw text, empty strings included.
                addMonthPayActivity.payData.title = addMonthPayActivity.mInputTitle.getText().toString();
                return;
            }
            default: {
                addMonthPayActivity.payData.cardNumber = addMonthPayActivity.mInputCardNum.getText().toString();
                return;
            }
        }
    }
}
