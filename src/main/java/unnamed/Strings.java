package unnamed;

/** Hidden strings (resolve, concat): a call returns its first argument as it is; prefixed puts a prefix before a value. */
public final class Strings {
    private Strings() {
    }

    public static String resolve(String s, String key) {
        return s;
    }

    public static String concat(String s, String key) {
        return s;
    }

    public static String prefixed(Object value, String prefix) {
        return prefix + value;
    }
}
