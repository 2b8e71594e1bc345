package unnamed;

public final class ExceptionHelper {
    private ExceptionHelper() {
    }

    /** Throws an IllegalArgumentException with the message. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
