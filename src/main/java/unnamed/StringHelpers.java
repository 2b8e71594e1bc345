package unnamed;

/** Appends a label and a value to a builder and returns the text (log lines). */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static String appendToString(StringBuilder builder, String label, Object value) {
        return builder.append(label).append(value).toString();
    }
}
