/*
 * Fills the toolbar field of UserPrivatePopupActivity from the given root and clears it on unbind.
 * The constructor throws if the view is missing or is not a Toolbar. A second unbind throws
 * IllegalStateException.
 */
package com.melnelia.belralor.ui.settings;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserPrivatePopupActivity_ViewBinding implements Unbinder {
    public UserPrivatePopupActivity target;

    @UiThread
    public UserPrivatePopupActivity_ViewBinding(UserPrivatePopupActivity userPrivatePopupActivity, View view) {
        this.target = userPrivatePopupActivity;
        // Uses the same numeric id as the activity's @BindView on toolbar.
        userPrivatePopupActivity.toolbar = (Toolbar) Utils.findRequiredViewAsType(view, 2131299249, "field 'toolbar'", Toolbar.class);
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        UserPrivatePopupActivity userPrivatePopupActivity = this.target;
        if (userPrivatePopupActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled before the field so any repeat unbind fails at the check above.
        this.target = null;
        userPrivatePopupActivity.toolbar = null;
    }
}
