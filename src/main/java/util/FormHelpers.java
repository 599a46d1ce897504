package util;

import android.widget.TextView;

import java.util.List;

/**
 * Small helpers of the forms: picker option lists, reading a number back from a picker's label,
 * formatted question texts and result maps.
 */
public final class FormHelpers {
    private FormHelpers() {}

    /**
     * Reads the whole number shown by a picker label, e.g. "30" gives 30. A label with nothing
     * picked yet gives 0: the form refreshes before every pick, and its checks ask for the pick.
     */
    public static int readInt(TextView textView) {
        try {
            return Integer.parseInt(textView.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Formats args with format, appends the text to list and returns the next index.
     * Example: addFormatted("%d年", {3}, list, 3, 1) adds "3年" and returns 4.
     */
    @SuppressWarnings("unchecked")
    public static int addFormatted(String format, Object[] args, List list, int index, int step) {
        list.add(String.format(format, args));
        return index + step;
    }

    /**
     * Appends the formatted text to builder (which already holds the question) and returns the
     * whole text.
     */
    public static String appendFormatted(String format, Object[] args, StringBuilder builder) {
        return builder.append(String.format(format, args)).toString();
    }

    /** Stores value in map under key and returns next, the key of the following entry. */
    @SuppressWarnings("unchecked")
    public static int putAndNext(float value, java.util.Map map, int key, int next) {
        map.put(key, value);
        return next;
    }

    /** Takes the bound item; the holders read nothing from it. */
    public static void ignore(Object obj) {}
}
