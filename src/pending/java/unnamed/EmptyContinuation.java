/*
 * Supplies two fixed Kotlin continuations chosen by type. ALREADY_COMPLETE (type 0) throws
 * IllegalStateException from getContext and resumeWith and uses that message as its string form.
 * EMPTY (type 1) reports EmptyCoroutineContext and ignores every resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContinuation implements Continuation {

    public static final EmptyContinuation ALREADY_COMPLETE = new EmptyContinuation(0);
    public static final EmptyContinuation EMPTY = new EmptyContinuation(1);
    /**
     * Only 0 gets the throwing behaviour; any other value acts like EMPTY.
     */
    public final int type;

    public EmptyContinuation(int type) {
        this.type = type;
    }

    private final void onResumed(Object o) {}

    private final void onCompleted(Object o) {}

    @Override
    public final CoroutineContext getContext() {
        int type = this.type;
        EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
        switch (type) {
            case 0: {
                throw new IllegalStateException("This continuation is already complete");
            }
            default: {
                return empty;
            }
        }
    }

    @Override
    public final void resumeWith(final Object o) {
        switch (this.type) {
            case 0: {
                throw new IllegalStateException("This continuation is already complete");
            }
            default: {
                return;
            }
        }
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 0: {
                return "This continuation is already complete";
            }
            default: {
                return super.toString();
            }
        }
    }
}
