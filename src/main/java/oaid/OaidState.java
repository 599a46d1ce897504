package oaid;

/**
 * Result of the one-time probe for the OpenID service package.
 */
public final class OaidState {
    public static boolean supported;
    public static boolean initialized;
}
