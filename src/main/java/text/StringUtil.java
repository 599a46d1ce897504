package text;

/**
 * String-join helpers under the names the calculators call; builder/builderOf hand back a
 * StringBuilder to append to. The plain joins are those of util.StringUtil.
 */
public final class StringUtil {
    private StringUtil() {
    }

    public static String concat(Object... parts) {
        return util.StringUtil.concat(parts);
    }

    public static String concat3(Object... parts) {
        return util.StringUtil.concat(parts);
    }

    public static String concat4(Object... parts) {
        return util.StringUtil.concat(parts);
    }

    public static String join3(Object... parts) {
        return util.StringUtil.concat(parts);
    }

    public static String wrap(Object... parts) {
        return util.StringUtil.concat(parts);
    }

    public static StringBuilder builder(Object... parts) {
        return new StringBuilder(util.StringUtil.concat(parts));
    }

    public static StringBuilder builderOf(Object... parts) {
        return builder(parts);
    }

    public static String appendBoth(StringBuilder sb, Object first, Object second) {
        return util.StringUtil.appendBoth(sb, first, second);
    }

    public static double totalRepaid(float periods, float firstCount, float payment, float first) {
        return util.StringUtil.totalRepaid(periods, firstCount, payment, first);
    }
}
