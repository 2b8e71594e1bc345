/*
 * Subclasses BaseFilter with its own override of the throwable ignore check.
 */
package unnamed;

public final class ExceptionFilter extends BaseFilter {
    @Override
    public final boolean shouldIgnore(Throwable t) {
        throw null;
    }
}
