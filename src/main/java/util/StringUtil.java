package util;

/**
 * Small text helpers the decompiled code calls in place of string concatenation
 * (the names differ by caller: concat, join, wrap, builderOf ... all join their parts in order).
 */
public final class StringUtil {

    private StringUtil() {
    }

    /** Joins the parts in order; null parts read "null", as with string concatenation. */
    private static String joinAll(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String concat(Object... parts) {
        return joinAll(parts);
    }

    public static String concat3(Object... parts) {
        return joinAll(parts);
    }

    public static String concat4(Object... parts) {
        return joinAll(parts);
    }

    public static String join(Object... parts) {
        return joinAll(parts);
    }

    public static String join3(Object... parts) {
        return joinAll(parts);
    }

    public static String join4(Object... parts) {
        return joinAll(parts);
    }

    public static String wrap(Object... parts) {
        return joinAll(parts);
    }

    /** Starts a StringBuilder with the parts, for callers that append more. */
    public static StringBuilder builder(Object... parts) {
        return new StringBuilder(joinAll(parts));
    }

    public static StringBuilder builderOf(Object... parts) {
        return builder(parts);
    }

    /** Starts a StringBuilder with the parts, for callers that append more. */
    public static StringBuilder buildSummary(Object... parts) {
        return new StringBuilder(joinAll(parts));
    }

    public static String joinText(Object... parts) {
        return joinAll(parts);
    }

    public static String withLabel(Object... parts) {
        return joinAll(parts);
    }

    /** The label followed by the number, e.g. appendNumber(3, "type=") gives "type=3". */
    public static String appendNumber(int number, String label) {
        return label + number;
    }

    /** Appends both parts to sb and returns its text. */
    public static String appendLine(StringBuilder sb, Object first, Object second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static String appendBoth(StringBuilder sb, Object first, Object second) {
        return appendLine(sb, first, second);
    }

    public static String joinTitle(StringBuilder sb, Object first, Object second) {
        return appendLine(sb, first, second);
    }

    /** Linear interpolation: start + (end - from) * fraction, called as (end, from, fraction, start). */
    public static float interpolate(float end, float from, float fraction, float start) {
        return (end - from) * fraction + start;
    }

    /**
     * Total repaid over the term: the first `firstCount` periods pay `first`, the other periods pay
     * `payment` each.
     */
    public static double totalRepaid(float periods, float firstCount, float payment, float first) {
        return (double) first * firstCount + (double) payment * (periods - firstCount);
    }

    public static double calcBalance(float periods, float firstCount, float payment, float first) {
        return totalRepaid(periods, firstCount, payment, first);
    }
}
