// Stand-in for the GroMore ad SDK helper com.bytedance.msdk.api.UIUtils (dp to px).
package com.bytedance.msdk.api;

import android.content.Context;

public final class UIUtils {
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
