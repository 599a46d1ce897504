/*
 * Fills the toolbar field of UserAgreementActivity from the given root and clears it on unbind.
 * The constructor throws if the view is missing or is not a Toolbar. A second unbind throws
 * IllegalStateException.
 */
package com.melnelia.belralor.ui.settings;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserAgreementActivity_ViewBinding implements Unbinder {
    public UserAgreementActivity target;

    @UiThread
    public UserAgreementActivity_ViewBinding(UserAgreementActivity userAgreementActivity, View view) {
        this.target = userAgreementActivity;
        // Uses the same numeric id as the activity's @BindView on toolbar.
        userAgreementActivity.toolbar = (Toolbar) Utils.findRequiredViewAsType(view, 2131299248, "field 'toolbar'", Toolbar.class);
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        UserAgreementActivity userAgreementActivity = this.target;
        if (userAgreementActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled first so any later unbind hits the check above.
        this.target = null;
        userAgreementActivity.toolbar = null;
    }
}
