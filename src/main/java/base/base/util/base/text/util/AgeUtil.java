package base.base.util.base.text.util;

import android.widget.TextView;

import util.FormHelpers;

/** Reads an age back from a picker label (another name of FormHelpers.readInt). */
public final class AgeUtil {
    private AgeUtil() {
    }

    /** "30" gives 30. */
    public static int parseAge(TextView textView) {
        return FormHelpers.readInt(textView);
    }
}
