/*
 * Binds the rules screen's single toolbar field by id and clears it in unbind; the target
 * reference marks live bindings, so a second unbind throws IllegalStateException.
 */
package com.melnelia.belralor.ui.ylj;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnelia.belralor.R;

public class YangLaoJinCountryRuleActivity_ViewBinding implements Unbinder {
    public YangLaoJinCountryRuleActivity target;

    @UiThread
    public YangLaoJinCountryRuleActivity_ViewBinding(YangLaoJinCountryRuleActivity target, View source) {
        this.target = target;

        // Throws at bind time if the toolbar id is missing from source or is not a Toolbar.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public final void unbind() {
        YangLaoJinCountryRuleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
    }
}
