/*
 * Handles the two buttons of the privacy popup screen. Code 0 closes activities through
 * BaseActivity.finishAllActivities. Any other code opens MainActivity from the popup's base
 * activity with a right-to-left slide.
 */
package app.settings;

import com.melnelia.belralor.R;
import android.content.Intent;
import android.view.View;

import com.melnelia.belralor.MainActivity;
import com.melnelia.belralor.ui.base.BaseActivity;
import com.melnelia.belralor.ui.settings.UserPrivatePopupActivity;

public final class PopupClickListener implements View.OnClickListener {
    public final int action;
    public final UserPrivatePopupActivity activity;

    public PopupClickListener(UserPrivatePopupActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                BaseActivity base = this.activity.baseActivity;
                // This is a static call, so it acts on the activities BaseActivity handles, not
                // only on this popup.
                BaseActivity.finishAllActivities();
                return;
            default:
                UserPrivatePopupActivity activity = this.activity;
                Intent intent = new Intent(activity.baseActivity, MainActivity.class);
                activity.baseActivity.startActivity(intent);
                // Must follow startActivity so the slide animation applies to this launch.
                activity.baseActivity.overridePendingTransition(R.anim.anim_page_enter_right2l, R.anim.anim_page_leave_l2r);
                return;
        }
    }
}
