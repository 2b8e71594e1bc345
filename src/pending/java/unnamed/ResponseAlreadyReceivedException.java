/*
 * An IllegalStateException whose message is fixed at construction. A null response fails at
 * getClass() instead.
 */
package unnamed;

public final class ResponseAlreadyReceivedException extends IllegalStateException {
  public final String message;

  public ResponseAlreadyReceivedException(Response response) {
    response.getClass();
    this.message = "Response already received: " + response;
  }

  @Override
  public final String getMessage() {
    return this.message;
  }
}
