package decoration;

import android.content.Context;

/**
 * Row spacing of the result tables: a vertical gap of 2dp (in the context's density) between rows.
 */
public class ItemSpacingDecoration extends SpaceItemDecoration {
    public ItemSpacingDecoration(Context context) {
        super(0, Math.round(2 * context.getResources().getDisplayMetrics().density));
    }
}
