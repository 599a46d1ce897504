package sdk.core.util.common.text.helper;

import android.widget.TextView;

import java.util.List;

import util.FormHelpers;

/** The option-list helpers of FormHelpers under the names the stage edit screen calls. */
public final class OptionFiller {
    private OptionFiller() {
    }

    /** The whole number a picker label shows (0 with nothing picked). */
    public static int parseViewInt(TextView textView) {
        return FormHelpers.readInt(textView);
    }

    /** Adds the formatted option to list and returns the next index. */
    public static int addFormatted(String format, Object[] args, List list, int index, int step) {
        return FormHelpers.addFormatted(format, args, list, index, step);
    }
}
