package unnamed;

/** The app's hidden-string calls: each returns its first argument as it is. */
public final class StringCodec {
    private StringCodec() {
    }

    public static String decode(String value, String key) {
        return value;
    }

    /** The two texts with the hidden separator between them. */
    public static String decodeText(String value, String key, String first, String second) {
        return first + value + second;
    }
}
