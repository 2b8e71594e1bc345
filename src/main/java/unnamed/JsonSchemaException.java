package unnamed;

/** A JSON element that the descriptor doesn't hold (CommonUtils.getElementIndexOrThrow). */
public final class JsonSchemaException extends IllegalArgumentException {
    public JsonSchemaException(String message) {
        super(message);
    }
}
