/*
 * A PriorityBase with value 3, with a shared INSTANCE for callers that need no new object.
 */
package unnamed;

public final class Priority3 extends PriorityBase {
    public static final Priority3 INSTANCE = new Priority3(3);

    public Priority3(final int n) {
        super(n);
    }
}
