/*
 * Butter Knife binder for RRateFragment: the constructor looks up a required Button by id, and
 * unbind always throws IllegalStateException.
 */
package com.melnelia.belralor.ui.rrate;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RRateFragment_ViewBinding implements Unbinder {

    @UiThread
    public RRateFragment_ViewBinding(RRateFragment target, View source) {
        // Throws if the id is missing or the view is not a Button.
        Button button = Utils.findRequiredViewAsType(source, 2131299909, "field 'mCalcBtn'", Button.class);
        throw null;
    }

    @Override
    public final void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
