package unnamed;

/** Joins a hidden prefix, a number and a hidden suffix (the callers pass the hidden strings as they are). */
public final class TextFormat {
    private TextFormat() {
    }

    /** A builder that starts with the workout's name, for its title with the type after it (Errors.format appends the rest). */
    public static StringBuilder normalize(String name) {
        return new StringBuilder(name == null ? "" : name);
    }

    public static String concat(String prefix, String suffix, StringBuilder builder, int value) {
        return builder.append(prefix).append(value).append(suffix).toString();
    }
}
