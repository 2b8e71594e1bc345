/*
 * Cursor that exposes a current lower and upper long bound and moves on through next.
 */
package unnamed;

public interface RangeCursor {
    public static final Companion EMPTY = new Companion();

    long getLowerBound();

    long getUpperBound();

    boolean next();
}
