package unnamed;

/** The throw that BindingCreator hands a missing view's message to. */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
