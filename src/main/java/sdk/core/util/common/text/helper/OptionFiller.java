package sdk.core.util.common.text.helper;

import android.widget.TextView;

import java.util.List;

import bykvm_19do.bykvm_19do.bykvm_if122.bykvm_19do.bykvm_for12.bykvm_if122.f_2;

/** The option-list helpers of f_2 under the names the stage edit screen calls. */
public final class OptionFiller {
    private OptionFiller() {
    }

    /** The whole number a picker label shows (0 with nothing picked). */
    public static int parseViewInt(TextView textView) {
        return f_2.a(textView);
    }

    /** Adds the formatted option to list and returns the next index. */
    public static int addFormatted(String format, Object[] args, List list, int index, int step) {
        return f_2.b(format, args, list, index, step);
    }
}
