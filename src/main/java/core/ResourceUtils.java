package core;

import android.content.Context;

import app.passage.LoanCalculator;

/** Image names to resource URIs, under the name the ranking screens use. */
public abstract class ResourceUtils {
    /** The URI of the bundled drawable named name (LoanCalculator.drawableUri). */
    public static String getImagePath(Context context, String name) {
        return LoanCalculator.drawableUri(context, name);
    }
}
