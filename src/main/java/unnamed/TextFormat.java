package unnamed;

/** Joins a hidden prefix, a number and a hidden suffix (the callers pass the hidden strings as they are). */
public final class TextFormat {
    private TextFormat() {
    }

    public static String concat(String prefix, String suffix, StringBuilder builder, int value) {
        return builder.append(prefix).append(value).append(suffix).toString();
    }
}
