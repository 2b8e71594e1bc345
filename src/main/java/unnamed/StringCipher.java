package unnamed;

/** The app's hidden-string calls: each returns its first argument as it is. */
public final class StringCipher {
    private StringCipher() {
    }

    public static String decode(String value, String key) {
        return value;
    }
}
