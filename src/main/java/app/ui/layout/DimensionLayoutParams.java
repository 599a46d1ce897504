/*
 * LinearLayout parameters that fall back to wrap content when a layout leaves out width or height,
 * where the platform's default setBaseAttributes throws for a missing size.
 */
package app.ui.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public final class DimensionLayoutParams extends LinearLayout.LayoutParams {
    @Override
    public final void setBaseAttributes(TypedArray a, int widthAttr, int heightAttr) {
        // hasValue lets a missing attribute take the fallback instead of reaching
        // getLayoutDimension, which throws when the value is absent.
        if (a.hasValue(widthAttr)) {
            this.width = a.getLayoutDimension(widthAttr, "layout_width");
        } else {
            // -2 is WRAP_CONTENT.
            this.width = -2;
        }
        if (a.hasValue(heightAttr)) {
            this.height = a.getLayoutDimension(heightAttr, "layout_height");
        } else {
            this.height = -2;
        }
    }

    public DimensionLayoutParams(int width, int height) {
        super(width, height);
    }

    public DimensionLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
