/*
 * Continuation that keeps the source, output stream and position of StreamIo.transfer across
 * suspensions, and calls transfer again on resume.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WriteSuspendContinuation extends ContinuationImpl {
    public WriteSuspendContinuation(hz0 continuation) {
        super(continuation);
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object data) throws IOException {
        this.result = data;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Only this continuation carries state into the call; the other arguments are null and 0.
        return StreamIo.transfer(null, null, 0L, this);
    }

    public me0 source;
    public OutputStream output;
    public long position;

    public Object result;
    public int label;
}
