package unnamed;

public final class GetErrorFactory {

  /** Creates a GetError for the given error type and message. */
  public static GetError createGetException(String type, String message) {
    // Unknown or missing types fall back to the generic error with code 3.
    if (type == null) {
      return new GetCancelError(message, 3);
    }
    switch (type) {
      case "GET_CANCELED_TAG":
        return new GetTagError(message);
      case "GET_INTERRUPTED":
        return new GetCancelError(message, 1);
      case "GET_NO_CREDENTIALS":
        return new GetCancelError(message, 5);
      default:
        return new GetCancelError(message, 3);
    }
  }
}
