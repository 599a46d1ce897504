package app.util.platform;

import java.lang.reflect.Method;

/**
 * Platform-dependent exception helpers; subclasses use what newer platforms offer directly.
 */
public class ExceptionHandlerBase {
    /** Adds secondary to primary's suppressed exceptions where the runtime has addSuppressed. */
    public void recordSuppressed(Throwable primary, Throwable secondary) {
        try {
            Method addSuppressed = Throwable.class.getMethod("addSuppressed", Throwable.class);
            addSuppressed.invoke(primary, secondary);
        } catch (Exception ignored) {
        }
    }
}
