/*
 * Dialog whose window, once the base onCreate has run, is set to full width and to the display's
 * height in pixels.
 */
package ui.sheet;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;

import basedialog.BaseDialog;

public final class FullHeightDialog extends BaseDialog {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int height = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
        // A reported height of 0 falls back to MATCH_PARENT instead of sizing the window to zero.
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : height);
    }

    public FullHeightDialog(Context context) {
        super(context);
    }
}
