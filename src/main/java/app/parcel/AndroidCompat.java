/*
 * Thin static wrappers that pass each call unchanged to an Android framework API: themed spinner
 * adapters, color state lists, static-layout builders, the UI mode service, drawable layout
 * direction and media descriptions. The class is abstract and holds no state, so callers use only
 * its static methods.
 */
package app.parcel;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.media.MediaDescription;
import android.net.Uri;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.widget.ThemedSpinnerAdapter;

public abstract class AndroidCompat {
    /**
     * Returns false for null, since instanceof never matches null; call it before
     * asThemedSpinnerAdapter.
     */
    public static boolean isThemedSpinnerAdapter(Object adapter) {
        return adapter instanceof ThemedSpinnerAdapter;
    }

    public static ColorStateList getColorStateList(int resId, Context context) {
        return context.getColorStateList(resId);
    }

    public static Resources.Theme getDropDownViewTheme(ThemedSpinnerAdapter adapter) {
        return adapter.getDropDownViewTheme();
    }

    /**
     * The text range always starts at index 0 and runs to end, so end must not exceed the
     * sequence's length.
     */
    public static StaticLayout.Builder obtainStaticLayoutBuilder(CharSequence charSequence, int end, TextPaint textPaint, int width) {
        return StaticLayout.Builder.obtain(charSequence, 0, end, textPaint, width);
    }

    /**
     * A non-adapter object throws ClassCastException here, while null passes through as null.
     */
    public static ThemedSpinnerAdapter asThemedSpinnerAdapter(Object adapter) {
        return (ThemedSpinnerAdapter) adapter;
    }

    /**
     * Typed as Object, so callers must cast the result to UiModeManager.
     */
    public static Object getUiModeManager(Context context) {
        return context.getSystemService(UiModeManager.class);
    }

    public static void setLayoutDirection(Drawable drawable, int layoutDirection) {
        drawable.setLayoutDirection(layoutDirection);
    }

    public static void setMediaUri(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }

    public static void setMaxLines(StaticLayout.Builder builder, int maxLines) {
        builder.setMaxLines(maxLines);
    }

    public static void setTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic textDirectionHeuristic) {
        builder.setTextDirection(textDirectionHeuristic);
    }

    public static void setDropDownViewTheme(ThemedSpinnerAdapter adapter, Resources.Theme dropDownViewTheme) {
        adapter.setDropDownViewTheme(dropDownViewTheme);
    }
}
