/*
 * Receives a picked date for the add-credit screen (mode 0) or, for any other mode, the add-loan
 * screen. It stores the date as that screen's payData begin date and refreshes the begin-date
 * label from the stored value.
 */
package com.melnelia.belralor.ui.settings;

import app.ui.callback.DateCallback;

import com.melnelia.belralor.data.MonthPayData;
import com.melnelia.belralor.ui.base.BaseActivity;

import java.util.Date;

public final class DateSelectListener implements DateCallback {
    /**
     * Must match the activity's class, because each branch casts activity to its own screen type.
     */
    public final int mode;
    public final BaseActivity activity;

    public DateSelectListener(BaseActivity baseActivity, int n) {
        this.mode = n;
        this.activity = baseActivity;
    }

    @Override
    public final void onDateSelected(Date date) {
        switch (this.mode) {
            case 0: {
                AddCreditActivity addCreditActivity = (AddCreditActivity) this.activity;
                MonthPayData monthPayData = addCreditActivity.payData;
                monthPayData.getClass();
                // The label is set from getBeginDateText only after this assignment, so it shows
                // the value formatted by formatDate rather than the raw Date.
                monthPayData.beginDate = MonthPayData.formatDate(date);
                addCreditActivity.mTvBeginDate.setText(addCreditActivity.payData.getBeginDateText());
                return;
            }
            default: {
                AddMonthPayActivity addMonthPayActivity = (AddMonthPayActivity) this.activity;
                MonthPayData monthPayData = addMonthPayActivity.payData;
                monthPayData.getClass();
                monthPayData.beginDate = MonthPayData.formatDate(date);
                addMonthPayActivity.mTvBeginDate.setText(addMonthPayActivity.payData.getBeginDateText());
                return;
            }
        }
    }
}
