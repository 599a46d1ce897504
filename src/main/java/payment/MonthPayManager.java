package payment;

import android.view.View;

import com.melnelia.belralor.ui.ck.CKHuoQiActivity;

import app.dispatch.ActionHolder;

/**
 * Buttons of the CKHuoQi end-date picker (ActionHolder kind 22): code 0 confirms and dismisses,
 * other codes only dismiss. ref.target must be a CKHuoQiActivity.
 */
public final class MonthPayManager implements View.OnClickListener {
    public final int action;
    public final ActionHolder ref;

    public MonthPayManager(ActionHolder ref, int action) {
        this.action = action;
        this.ref = ref;
    }

    @Override
    public void onClick(View view) {
        CKHuoQiActivity activity = (CKHuoQiActivity) this.ref.target;
        if (this.action == 0) {
            activity.endPicker.confirm();
        }
        activity.endPicker.dismiss();
    }
}
