package unnamed;

/** Hidden-string helper of BindingFactory: gives back its first argument as it is. */
public final class TextResolver {
    private TextResolver() {
    }

    public static String resolve(String text, String key) {
        return text;
    }
}
