package unnamed;

/** Merged log-line helpers: a (hidden) label and a number appended to a builder, and the line it makes. */
public final class LogStringBuilder {
    private LogStringBuilder() {
    }

    public static String appendIntAndBuild(String label, String key, StringBuilder builder, int value) {
        return builder.append(StringUtils.decode(label, key)).append(value).toString();
    }

    public static StringBuilder appendLong(long value, String label, String key, StringBuilder builder) {
        return builder.append(StringUtils.decode(label, key)).append(value);
    }
}
