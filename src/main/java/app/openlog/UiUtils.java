package app.openlog;

/** Where an AbstractLogger's lines go by default. */
public class UiUtils {
    public static final UiUtils instance = new UiUtils();
}
