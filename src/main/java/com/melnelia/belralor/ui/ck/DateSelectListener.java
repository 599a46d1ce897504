package com.melnelia.belralor.ui.ck;

import java.util.Date;

import app.ui.callback.DateCallback;

/** Date picked on CKHuoQiActivity: kind 0 sets the begin date, any other kind the end date. */
public final class DateSelectListener implements DateCallback {
    public final CKHuoQiActivity activity;
    public final int kind;

    public DateSelectListener(CKHuoQiActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onDateSelected(Date date) {
        if (kind == 0) {
            activity.beginDate = date;
        } else {
            activity.endDate = date;
        }
        activity.refreshUi();
    }
}
