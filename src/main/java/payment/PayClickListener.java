package payment;

import android.view.View;

import com.melnelia.belralor.ui.ck.CKWaibiActivity;

import app.dispatch.ActionHolder;

/**
 * Buttons of the CKWaibi end-date picker (ActionHolder kind 23): code 0 confirms and dismisses,
 * other codes only dismiss. ref.target must be a CKWaibiActivity.
 */
public final class PayClickListener implements View.OnClickListener {
    public final int action;
    public final ActionHolder ref;

    public PayClickListener(ActionHolder ref, int action) {
        this.action = action;
        this.ref = ref;
    }

    @Override
    public void onClick(View view) {
        CKWaibiActivity activity = (CKWaibiActivity) this.ref.target;
        if (this.action == 0) {
            activity.endPicker.confirm();
        }
        activity.endPicker.dismiss();
    }
}
