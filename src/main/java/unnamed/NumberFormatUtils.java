package unnamed;

/** Merged static string helpers: a value between a prefix and a suffix. */
public final class NumberFormatUtils {

    private NumberFormatUtils() {
    }

    public static String pad(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
