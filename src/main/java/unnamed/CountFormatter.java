package unnamed;

/** Merged static string helpers: a prefix joined with a value's text. */
public final class CountFormatter {

    private CountFormatter() {
    }

    public static String format(Object value, String prefix) {
        return prefix + value;
    }
}
