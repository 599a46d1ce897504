package support;

/**
 * Crash texts, filled from string resources when MainActivity starts.
 */
public final class ErrorReporter {
    public static String crashTitle;
    public static String crashMessage;
    public static String crashHint;

    private ErrorReporter() {
    }
}
