package unnamed;

/** Rethrows a checked exception without declaring it (BytesUtil, TaggedAdapter). */
public final class Exceptions {
    private Exceptions() {
    }

    public static RuntimeException rethrow(Throwable thrown) {
        Exceptions.<RuntimeException>sneaky(thrown);
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
