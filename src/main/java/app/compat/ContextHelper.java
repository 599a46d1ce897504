package app.compat;

import android.content.Context;

/**
 * Looks up a system service by name, e.g. "layout_inflater".
 */
public final class ContextHelper {
    private ContextHelper() {}

    public static Object getSystemService(Context context, String name) {
        return context.getSystemService(name);
    }
}
