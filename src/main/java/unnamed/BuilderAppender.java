package unnamed;

/**
 * Merged static helpers of the data classes' toString/hashCode: a (hidden) label and a value appended to a builder,
 * and one step of a hash ((hash + the value's hash) * factor).
 */
public final class BuilderAppender {
    private BuilderAppender() {
    }

    public static StringBuilder appendBoolean(String label, String key, StringBuilder builder, boolean value) {
        return builder.append(StringUtils.decode(label, key)).append(value);
    }

    public static StringBuilder appendBooleanField(String label, String key, StringBuilder builder, boolean value) {
        return appendBoolean(label, key, builder, value);
    }

    public static StringBuilder appendInt(String label, String key, StringBuilder builder, int value) {
        return builder.append(StringUtils.decode(label, key)).append(value);
    }

    public static StringBuilder appendIntField(String label, String key, StringBuilder builder, int value) {
        return appendInt(label, key, builder, value);
    }

    public static StringBuilder appendLong(long value, String label, String key, StringBuilder builder) {
        return builder.append(StringUtils.decode(label, key)).append(value);
    }

    public static StringBuilder appendLongField(long value, String label, String key, StringBuilder builder) {
        return appendLong(value, label, key, builder);
    }

    /** The text, the label and the number, joined. */
    public static String joinWithInt(String label, String key, String text, int value) {
        return text + StringUtils.decode(label, key) + value;
    }

    public static int combineObjectHash(int hash, int factor, Object value) {
        return (hash + (value != null ? value.hashCode() : 0)) * factor;
    }
}
