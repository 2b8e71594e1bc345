package unnamed;

/** A debug log line: the builder's text, a (hidden) label and a number. */
public final class LogMessageBuilder {
    private LogMessageBuilder() {
    }

    public static String build(String label, String key, StringBuilder builder, int value) {
        return builder.append(StringUtils.decode(label, key)).append(value).toString();
    }
}
