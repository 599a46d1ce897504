package app.util.compat;

/**
 * The Android SDK level read by reflection, or null when android.os.Build is absent (plain JVM).
 */
public final class AndroidVersion {
    public static final Integer sdkInt = readSdkInt();

    private static Integer readSdkInt() {
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return value instanceof Integer ? (Integer) value : null;
        } catch (Throwable e) {
            return null;
        }
    }
}
