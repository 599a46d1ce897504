/*
 * ButterKnife binder for YLJFragment: the constructor looks up the calculate button by id, and
 * unbind throws IllegalStateException on every call.
 */
package com.melnelia.belralor.ui.ylj;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class YLJFragment_ViewBinding implements Unbinder {
    @UiThread
    public YLJFragment_ViewBinding(YLJFragment target, View source) {
        // This is the same id that the activity binding uses for mCalcBtn.
        Button button = Utils.findRequiredViewAsType(source, 2131299850, "field 'mCalcBtn'", Button.class);
        throw null;
    }

    @Override
    public final void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
