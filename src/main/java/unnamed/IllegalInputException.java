/*
 * Unchecked exception that carries only a message and can be caught as an
 * IllegalArgumentException.
 */
package unnamed;

public final class IllegalInputException extends IllegalArgumentException {
    public IllegalInputException(String message) {
        super(message);
    }
}
