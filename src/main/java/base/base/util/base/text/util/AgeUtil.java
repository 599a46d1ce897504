package base.base.util.base.text.util;

import android.widget.TextView;

import bykvm_19do.bykvm_19do.bykvm_if122.bykvm_19do.bykvm_for12.bykvm_if122.f_2;

/** Reads an age back from a picker label (another name of f_2.a). */
public final class AgeUtil {
    private AgeUtil() {
    }

    /** "30" gives 30. */
    public static int parseAge(TextView textView) {
        return f_2.a(textView);
    }
}
