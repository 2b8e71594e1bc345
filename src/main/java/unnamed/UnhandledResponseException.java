/*
 * Signals an I/O failure for a response code that cannot be handled, and puts the code and the
 * current offset into the message.
 */
package unnamed;

import java.io.IOException;

public final class UnhandledResponseException extends IOException {
    public UnhandledResponseException(int responseCode, long responseOffset) {
        super("Response code can't handled on internal " + responseCode + " with current offset " + responseOffset);
    }
}
