package unnamed;

/** Merged static throws that the compiled code hands on to: null checks, missing views, failed states. */
public final class ErrorReporter2 {
    private ErrorReporter2() {
    }

    public static void report(String message) {
        throw new NullPointerException(message);
    }

    public static void fail() {
        throw new NullPointerException();
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void throwNullType(String message) {
        throw new NullPointerException(message);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void throwError(String message) {
        throw new NullPointerException(message);
    }

    public static void raise(String message) {
        throw new IllegalStateException(message);
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }

    public static void illegalState() {
        throw new IllegalStateException();
    }

    public static void reportUnexpected() {
        throw new IllegalStateException();
    }

    public static void reportError() {
        throw new IllegalStateException();
    }

    public static void reportIndexError(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
