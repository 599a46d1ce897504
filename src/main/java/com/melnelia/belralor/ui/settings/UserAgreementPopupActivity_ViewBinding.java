/*
 * Fills the toolbar field of UserAgreementPopupActivity from the given root and clears it on
 * unbind. The constructor throws if the view is missing or is not a Toolbar. A second unbind
 * throws IllegalStateException.
 */
package com.melnelia.belralor.ui.settings;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserAgreementPopupActivity_ViewBinding implements Unbinder {
    public UserAgreementPopupActivity target;

    @UiThread
    public UserAgreementPopupActivity_ViewBinding(UserAgreementPopupActivity userAgreementPopupActivity, View view) {
        this.target = userAgreementPopupActivity;
        // Uses the same numeric id as the activity's @BindView on toolbar.
        userAgreementPopupActivity.toolbar = (Toolbar) Utils.findRequiredViewAsType(view, 2131299248, "field 'toolbar'", Toolbar.class);
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        UserAgreementPopupActivity userAgreementPopupActivity = this.target;
        if (userAgreementPopupActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled before the field so any repeat unbind fails at the check above.
        this.target = null;
        userAgreementPopupActivity.toolbar = null;
    }
}
