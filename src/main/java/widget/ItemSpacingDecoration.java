package widget;

import android.content.Context;

/** The result tables' row spacing under the name LoanResultActivity imports (same as decoration's). */
public class ItemSpacingDecoration extends decoration.ItemSpacingDecoration {
    public ItemSpacingDecoration(Context context) {
        super(context);
    }
}
