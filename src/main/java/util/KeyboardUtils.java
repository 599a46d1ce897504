package util;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.Vector;

/**
 * Soft-keyboard helpers for the pages' dispatchTouchEvent (hide the keyboard when a touch lands
 * outside the focused input), plus small list and image helpers the pages share.
 */
public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    /** True when v is an EditText and the touch lies outside its bounds. */
    public static boolean isShouldHideInput(View v, MotionEvent event) {
        if (!(v instanceof EditText)) {
            return false;
        }
        int[] location = {0, 0};
        v.getLocationInWindow(location);
        int left = location[0];
        int top = location[1];
        int right = left + v.getWidth();
        int bottom = top + v.getHeight();
        return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
    }

    public static boolean shouldHideInput(View v, MotionEvent event) {
        return isShouldHideInput(v, event);
    }

    public static boolean shouldHideKeyboard(View v, MotionEvent event) {
        return isShouldHideInput(v, event);
    }

    public static boolean isOutsideTouch(View v, MotionEvent event) {
        return isShouldHideInput(v, event);
    }

    /** Hides the soft keyboard shown for v. */
    public static void hideInput(View v) {
        if (v == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public static void hideKeyboard(View v) {
        hideInput(v);
    }

    public static void hideSoftInput(View v) {
        hideInput(v);
    }

    /** The indexes 0 .. min(count, max) - 1. */
    public static Vector<Integer> buildIndexList(int count, int max) {
        Vector<Integer> list = new Vector<>();
        int n = Math.min(count, max);
        for (int i = 0; i < n; i++) {
            list.add(i);
        }
        return list;
    }

    /** min(count, max) distinct indexes out of 0 .. count - 1, in random order. */
    public static Vector<Integer> randomIndices(int count, int max) {
        Vector<Integer> all = buildIndexList(count, count);
        java.util.Collections.shuffle(all);
        return new Vector<>(all.subList(0, Math.min(count, max)));
    }

    /** Loads an image (path, Uri or URL) into view with rounded corners of the given radius. */
    public static void loadImage(Context context, ImageView view, Object source, int radius) {
        Glide.with(context).load(source).apply(RequestOptions.bitmapTransform(new RoundedCorners(radius))).into(view);
    }

    public static void loadImage(Context context, ImageView view, Object source) {
        Glide.with(context).load(source).into(view);
    }
}
