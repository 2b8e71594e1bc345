/*
 * Checked exception that carries a message and, optionally, a wrapped cause.
 */
package unnamed;

public final class PlanException extends Exception {
    public PlanException(String s) {
        super(s);
    }

    public PlanException(String s, Throwable throwable) {
        super(s, throwable);
    }
}
