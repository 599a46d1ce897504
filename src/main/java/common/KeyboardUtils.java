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

    /** Other names callers use for shouldHideKeyboard and hideKeyboard. */
    public static boolean isTouchOutside(View v, MotionEvent event) {
        return shouldHideKeyboard(v, event);
    }

    public static boolean shouldHide(View v, MotionEvent event) {
        return shouldHideKeyboard(v, event);
    }

    public static void hide(View v) {
        hideKeyboard(v);
    }
}
