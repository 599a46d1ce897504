/*
 * Click handler for a dialog held in a MultiHolder, whose primary slot is the dialog and secondary
 * slot the owning Activity. Each click first dismisses the dialog. It then either launches the
 * shared default controller for that Activity or opens the reward tip dialog, depending on the
 * action code.
 */
package app.earnings.ui;

import android.app.Activity;
import android.view.View;

import app.openapi.MultiHolder;
import app.controller.ActivityController;
import app.pay.CommonDefaults;

public final class ActivityDialogClickListener implements View.OnClickListener {
    public final int action;
    public final MultiHolder holder;

    public ActivityDialogClickListener(MultiHolder multiHolder, int action) {
        this.action = action;
        this.holder = multiHolder;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 launches the controller; every other code goes to the reward tip branch.
        switch (this.action) {
            case 0:
                MultiHolder basicPayClickListener = this.holder;
                ((ThemedDialog) basicPayClickListener.primary).dismiss();
                ActivityController activityControllerVar =
                        CommonDefaults.defaultParams;
                Activity activity =
                        (Activity) basicPayClickListener.secondary;
                // The controller is one shared static instance, so its activity is set just before
                // launch and replaces whatever an earlier click left there.
                activityControllerVar.activity = activity;
                activityControllerVar.launch();
                return;
            default:
                MultiHolder rewardClickListener = this.holder;
                ((ThemedDialog) rewardClickListener.primary).dismiss();
                MultiHolder.showRewardTipDialog((Activity) rewardClickListener.secondary);
                return;
        }
    }
}
