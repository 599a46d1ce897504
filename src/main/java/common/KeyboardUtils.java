package common;

import android.view.MotionEvent;
import android.view.View;

/** Another name of util.KeyboardUtils (the calls the pension form makes). */
public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    public static boolean shouldHideKeyboard(View v, MotionEvent event) {
        return util.KeyboardUtils.shouldHideKeyboard(v, event);
    }

    public static void hideKeyboard(View v) {
        util.KeyboardUtils.hideKeyboard(v);
    }
}
