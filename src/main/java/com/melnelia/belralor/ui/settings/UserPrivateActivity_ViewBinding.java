/*
 * Fills the toolbar field of UserPrivateActivity from the given root and clears it on unbind. The
 * constructor throws if the view is missing or is not a Toolbar. A second unbind throws
 * IllegalStateException.
 */
package com.melnelia.belralor.ui.settings;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserPrivateActivity_ViewBinding implements Unbinder {
    public UserPrivateActivity target;

    @UiThread
    public UserPrivateActivity_ViewBinding(UserPrivateActivity userPrivateActivity, View view) {
        this.target = userPrivateActivity;
        // Uses the same numeric id as the activity's @BindView on toolbar.
        userPrivateActivity.toolbar = (Toolbar) Utils.findRequiredViewAsType(view, 2131299249, "field 'toolbar'", Toolbar.class);
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        UserPrivateActivity userPrivateActivity = this.target;
        if (userPrivateActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled first so any later unbind hits the check above.
        this.target = null;
        userPrivateActivity.toolbar = null;
    }
}
