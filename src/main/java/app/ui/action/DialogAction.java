package app.ui.action;

import android.app.Activity;
import android.view.View;

import com.melnelia.belralor.ui.base.BaseActivity;

import app.pay.CommonDefaults;

/**
 * Numbered dialog/button actions.
 * <ul>
 *     <li>(Activity): privacy "disagree": closes the pages and ends the process, as the privacy
 *     popup's "no" does.</li>
 *     <li>5: splash "open VIP": launches the shared VIP/login controller (its activity is set by
 *     the splash).</li>
 *     <li>1 (privacy cancel), 2 (rate later), 3/4 (tip confirm), 6-8, 9-13, 14, 15/16, 17: the
 *     dialogs dismiss themselves; nothing more to do.</li>
 * </ul>
 */
public final class DialogAction implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public DialogAction(int kind) {
        this.kind = kind;
        this.activity = null;
    }

    public DialogAction(Activity activity) {
        this.kind = -1;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case -1:
                this.activity.finish();
                BaseActivity.finishAllActivities();
                System.exit(0);
                return;
            case 5:
                CommonDefaults.defaultParams.launch();
                return;
            default:
                return;
        }
    }
}
