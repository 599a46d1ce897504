/*
 * Handles the three clickable parts of a ChoiceDialog, chosen by action code: 0 is the confirm
 * button, 1 picks yes and 2 picks no through the dialog's select method. Confirm reads the
 * dialog's port as the current choice and acts on it.
 */
package app.earnings.ui;

import android.app.Activity;
import android.view.View;

import com.melnelia.belralor.MainApplication;
import com.melnelia.belralor.utils.RRateUtil;

public final class ChoiceClickListener implements View.OnClickListener {
    public final int action;
    public final ChoiceDialog state;

    public ChoiceClickListener(ChoiceDialog choiceDialog, int action) {
        this.action = action;
        this.state = choiceDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ChoiceDialog excitingState = this.state;
                // Port -1 means no choice yet, so the dialog stays open and a toast asks the user
                // to choose; the toast appears only if a current activity exists.
                if (excitingState.port == -1) {
                    Activity currentActivity = MainApplication.getActivity();
                    if (currentActivity != null) {
                        RRateUtil.showToast(currentActivity, "请选择是否同意");
                        return;
                    }
                    return;
                }
                ((ThemedDialog) excitingState.fragment).dismiss();
                // Port 0 (no) runs the optional listener in decodedFragment and then ends the
                // process. Port 1 runs the optional listener in charset.
                if (excitingState.port == 0) {
                    View.OnClickListener rightClickListener = (View.OnClickListener) excitingState.decodedFragment;
                    if (rightClickListener != null) {
                        rightClickListener.onClick(view);
                    }
                    System.exit(0);
                    return;
                }
                View.OnClickListener leftClickListener = (View.OnClickListener) excitingState.charset;
                if (leftClickListener != null) {
                    leftClickListener.onClick(view);
                    return;
                }
                return;
            case 1:
                this.state.select(true);
                return;
            default:
                this.state.select(false);
                return;
        }
    }
}
