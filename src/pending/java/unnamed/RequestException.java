/*
 * Checked exception that carries a RequestStatus together with either a message or a wrapped
 * CodecException cause.
 */
package unnamed;

public final class RequestException extends Exception {
    public final RequestStatus status;

    public RequestException(String str, RequestStatus status) {
        super(str);
        this.status = status;
    }

    public RequestException(CodecException codecException, RequestStatus status) {
        super(codecException);
        this.status = status;
    }
}
