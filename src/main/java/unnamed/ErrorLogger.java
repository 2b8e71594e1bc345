package unnamed;

/** The throw that BindingCreator hands a missing view's message to; the log call of ViewBindingFactory2's error handler. */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void log() {
    }

    /** Kotlin's null check of a platform value (a view's layout params): throws with the message. */
    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }
}
