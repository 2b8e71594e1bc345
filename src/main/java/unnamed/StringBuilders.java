package unnamed;

/**
 * Merged StringBuilder helpers: builders started from a value, and appends that end in toString(). A pair of
 * empty strings is a hidden string (StringUtils.decode): its first argument is appended as it is.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder builderOf(Object value) {
        return new StringBuilder().append(value);
    }

    public static StringBuilder of(String value) {
        return new StringBuilder(value);
    }

    public static StringBuilder create(String value) {
        return new StringBuilder(value);
    }

    public static StringBuilder ofInt(int value) {
        return new StringBuilder().append(value);
    }

    public static StringBuilder startWith(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    public static void appendAll(String hidden, String key, String value, StringBuilder builder) {
        builder.append(hidden).append(value);
    }

    public static String appendAndBuild(StringBuilder builder, String hidden, String key) {
        return builder.append(hidden).toString();
    }

    public static String appendAndFinish(StringBuilder builder, float value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String finishWithInt(String hidden, String key, StringBuilder builder, int value) {
        return builder.append(hidden).append(value).toString();
    }

    public static String concat(int value, String prefix) {
        return prefix + value;
    }
}
