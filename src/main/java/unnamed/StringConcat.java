package unnamed;

/** A hidden-string call: the text comes back as it is. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String value, String key) {
        return value;
    }
}
