package unnamed;

/** Hidden-string helper of the view-binding factories: gives back its first argument as it is. */
public final class UnexpectedNull {
    private UnexpectedNull() {
    }

    public static String suffix(String text, String key) {
        return text;
    }
}
