/*
 * Buffers writes to an underlying stream and lets the same buffer be rebound to a new stream after
 * it is closed. close flushes and then closes the current target, and reuse swaps in another
 * target and empties the buffer, so callers close before each reuse.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.OutputStream;

public final class ReusableBufferedOutputStream extends BufferedOutputStream {
    public boolean closed;

    public ReusableBufferedOutputStream(OutputStream out) {
        super(out);
    }

    public ReusableBufferedOutputStream(OutputStream out, int size) {
        super(out, size);
    }

    public final void reuse(OutputStream out) {
        ViewFinder.checkState(this.closed);
        this.out = out;
        // Resetting count drops any bytes still buffered for the previous target.
        this.count = 0;
        this.closed = false;
    }

    @Override
    public final void close() {
        try {
            // Marked before flushing so the stream counts as closed even if flush or close then
            // throws.
            this.closed = true;
            Throwable failure = null;
            try {
                flush();
            } catch (Throwable flushFailure) {
                failure = flushFailure;
            }
            try {
                // Closing the target is still attempted when flush failed; only the first failure
                // is kept and rethrown unchecked.
                this.out.close();
            } catch (Throwable closeFailure) {
                if (failure == null) {
                    failure = closeFailure;
                }
            }
            if (failure != null) {
                throw failure;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
