package util;

/**
 * Default button texts of the PopupDialog types that have buttons; none is set by the app.
 */
public final class ErrorReporter {
    public static String defaultPositive;
    public static String defaultNegative;
    public static String defaultNeutral;

    private ErrorReporter() {
    }
}
