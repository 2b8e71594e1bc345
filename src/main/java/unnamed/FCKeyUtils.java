package unnamed;

/** Hidden-string calls of the analytics keys: the text comes back as it is. */
public final class FCKeyUtils {
    private FCKeyUtils() {
    }

    public static String concat(String value, String key) {
        return value;
    }
}
