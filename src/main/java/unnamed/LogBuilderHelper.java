package unnamed;

/** Starts the counter's log lines. */
public final class LogBuilderHelper {
    public static StringBuilder startWithInts(int first, int second, String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
    }

    public static StringBuilder startWithString(String text, String suffix) {
        return new StringBuilder(text).append(suffix);
    }

    public static String concat(String text, String suffix) {
        return text + suffix;
    }
}
