/*
 * Wraps any throwable as an IOException whose message names the cause's simple class name and
 * message, and keeps the throwable as its cause.
 */
package unnamed;

import java.io.IOException;

public final class UnexpectedIoException extends IOException {
    public UnexpectedIoException(Throwable th) {
        super("Unexpected " + th.getClass().getSimpleName() + ": " + th.getMessage(), th);
    }
}
