package com.blankj.utilcode.util;

import android.content.res.Resources;

/**
 * The app's own size helper (not the blankj library): a(dp) turns a dp value into whole pixels,
 * used for the list item spacing.
 */
public final class s_2 {

    /** Converts dp to pixels with the system display density, rounded to the nearest pixel. */
    public static int a(float dp) {
        return (int) ((dp * Resources.getSystem().getDisplayMetrics().density) + 0.5f);
    }
}
