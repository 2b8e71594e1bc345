package unnamed;

/** Merged string-builder steps with a hidden string (the hidden string is taken as it is). */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static String finish(String value, String key, StringBuilder builder) {
        return builder.append(value).toString();
    }
}
