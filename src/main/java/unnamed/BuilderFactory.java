package unnamed;

/** A text builder that starts with a value (MessageBuilder). */
public final class BuilderFactory {
    private BuilderFactory() {
    }

    public static StringBuilder startWith(Object value) {
        return MessageBuilder.startWith(value);
    }
}
