package com.melnelia.belralor.ui.other;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import java.util.List;

/** Small view helpers shared by the pension input screens of this package. */
final class InputViews {

    /** Hides the blocks a screen does not use in the shared input layout. */
    static void hide(Activity activity, int... ids) {
        for (int id : ids) {
            activity.findViewById(id).setVisibility(View.GONE);
        }
    }

    /** Writes the picked option into its input field; a negative index leaves the field as typed. */
    static void fill(EditText input, List<String> options, int index) {
        if (index >= 0) {
            input.setText(options.get(index));
        }
    }

    private InputViews() {
    }
}
