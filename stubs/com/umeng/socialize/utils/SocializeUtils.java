// Stand-in for the Umeng Share SDK (com.umeng.umsdk:share-core, not on Maven Central): dialog helper.
package com.umeng.socialize.utils;

import android.app.Dialog;

public class SocializeUtils {
    /** Dismisses the dialog if it is showing; null is ignored. */
    public static void safeCloseDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
