package unnamed;

/** Merged static string helpers: a prefix joined with a value's text. */
public final class CountFormatter {

    private CountFormatter() {
    }

    public static String format(Object value, String prefix) {
        return prefix + value;
    }

    // One step of a data class's hash: (hash + the value's hash) * factor.
    public static int combine(int hash, int factor, String value) {
        return (hash + (value != null ? value.hashCode() : 0)) * factor;
    }

    public static int combineStringHash(int hash, int factor, String value) {
        return combine(hash, factor, value);
    }

    public static int combineBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int combineBooleanHash(int hash, int factor, boolean value) {
        return combineBoolean(hash, factor, value);
    }

    public static int mixBoolean(int hash, int factor, boolean value) {
        return combineBoolean(hash, factor, value);
    }

    public static int mixLong(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }
}
