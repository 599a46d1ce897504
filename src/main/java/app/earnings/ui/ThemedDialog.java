package app.earnings.ui;

import android.app.Dialog;
import android.content.Context;

/**
 * A plain dialog with the given theme (style) resource.
 */
public class ThemedDialog extends Dialog {
    public ThemedDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
