package unnamed;

/** Appends a (hidden) label and an int to a builder (analytics values). */
public final class IntFieldAppender {
    private IntFieldAppender() {
    }

    public static StringBuilder appendField(String label, String key, StringBuilder builder, int value) {
        return builder.append(StringUtils.decode(label, key)).append(value);
    }
}
