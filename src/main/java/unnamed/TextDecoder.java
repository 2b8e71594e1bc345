package unnamed;

/** Hidden-string call of ActionReplaceAdapter: returns its first argument as it is (nothing is decoded). */
public final class TextDecoder {
    private TextDecoder() {
    }

    public static String decode(String text, String key) {
        return text;
    }
}
