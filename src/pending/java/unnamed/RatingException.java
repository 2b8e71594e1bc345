/*
 * Exception type for rating code that passes a message, a cause, or both straight to
 * BaseException.
 */
package unnamed;

public final class RatingException extends BaseException {
    public RatingException(String str) {
        super(str);
    }

    public RatingException(String str, Throwable th) {
        super(str, th);
    }

    public RatingException(Throwable th) {
        super(th);
    }
}
