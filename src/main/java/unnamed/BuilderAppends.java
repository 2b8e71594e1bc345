package unnamed;

/** A (hidden) label and a number appended to a log line's builder. */
public final class BuilderAppends {
    private BuilderAppends() {
    }

    public static StringBuilder appendValues(String label, String key, StringBuilder builder, int value) {
        return builder.append(StringUtils.decode(label, key)).append(value);
    }
}
