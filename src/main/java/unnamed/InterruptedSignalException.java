/*
 * An IOException used as a signal, with one shared INTERRUPTED instance; its stack trace cannot be
 * printed.
 */
package unnamed;

import java.io.IOException;

public final class InterruptedSignalException extends IOException {
    public static final InterruptedSignalException INTERRUPTED = new InterruptedSignalException("Interrupted");

    public InterruptedSignalException(String str) {
        super(str);
    }

    @Override // java.lang.Throwable
    public final void printStackTrace() {
        // Calling printStackTrace on this exception fails with IllegalAccessError instead of
        // writing output.
        throw new IllegalAccessError("Stack is ignored for signal");
    }
}
