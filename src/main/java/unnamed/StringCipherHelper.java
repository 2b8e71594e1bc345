package unnamed;

/** Merged helpers of the hidden-string kind; here the error that a halt which came back throws. */
public final class StringCipherHelper {
    private StringCipherHelper() {
    }

    public static RuntimeException newError(int kind, String message) {
        return Errors.newError(kind, message);
    }
}
