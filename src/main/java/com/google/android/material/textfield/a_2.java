package com.google.android.material.textfield;

import android.text.Editable;
import android.text.TextWatcher;

import com.melnelia.belralor.ui.loan.LoanZuHeActivity;

/**
 * The app's own input watcher (it only carries a library package name). One kind per number:
 * 3 is the commercial-loan amount of LoanZuHeActivity; a new amount makes the shown combined
 * result stale, so the screen is refreshed, which hides the result list until the next calc.
 */
public final class a_2 implements TextWatcher {
    public final int kind;
    public final Object host;

    public a_2(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 3:
                ((LoanZuHeActivity) this.host).refreshView();
                break;
            default:
                break;
        }
    }
}
