/*
 * Closeable source read into a Buffer2 with a long limit per call, and exposing a Timeout.
 */
package unnamed;

import java.io.Closeable;

public interface SourceStream extends Closeable
{
    long read(Buffer2 buffer2, long n);

    Timeout timeout();
}
