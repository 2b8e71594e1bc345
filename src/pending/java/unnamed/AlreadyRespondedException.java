/*
 * IllegalStateException whose message names the HttpRequest it concerns; getMessage returns that
 * text instead of the empty superclass message.
 */
package unnamed;

import java.util.Objects;

public final class AlreadyRespondedException extends IllegalStateException {
    public final String message;

    public AlreadyRespondedException(HttpRequest response) {
        super();
        // A null response throws NullPointerException before the message is built.
        this.message = "Response already received: " + (((HttpRequest)  Objects.requireNonNull(response)));
    }

    @Override  // java.lang.Throwable
    public String getMessage() {
        return this.message;
    }
}
