/*
 * Wraps a source stream so that, after mark, no more bytes can be read or skipped than the mark's
 * read limit. markLimit counts down as reads and skips consume bytes. clampToLimit shrinks each
 * request to what remains and signals end of stream at 0. reset clears the limit again.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;

public final class LimitedInputStream extends FilterInputStream {
    // Bytes still readable before the mark's read limit is reached; Integer.MIN_VALUE while no mark is set
    public int markLimit = Integer.MIN_VALUE;

    public LimitedInputStream(SourceInputStream source) {
        super(source);
    }

    /**
     * Returns -1 when the limit is used up. It returns the requested count when no mark is set or
     * the request fits, and the remaining limit otherwise. Example: a limit of 5 and a request of
     * 8 give 5.
     */
    public final long clampToLimit(long requested) {
        int limit = this.markLimit;
        if (limit == 0) {
            return -1L;
        }
        return (limit == Integer.MIN_VALUE || requested <= limit) ? requested : limit;
    }

    public final void consumeLimit(long consumed) {
        int limit = this.markLimit;
        // Nothing is counted when no mark is set or when the read reached end of stream (-1).
        if (limit == Integer.MIN_VALUE || consumed == -1) {
            return;
        }
        // Example: a limit of 5 after reading 3 bytes leaves 2.
        this.markLimit = (int) (limit - consumed);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int available() throws IOException {
        int limit = this.markLimit;
        // Never reports more than the remaining limit.
        return limit == Integer.MIN_VALUE ? super.available() : Math.min(limit, super.available());
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized void mark(int readLimit) {
        super.mark(readLimit);
        // The countdown starts from the same read limit that is passed to the wrapped stream.
        this.markLimit = readLimit;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read() throws IOException {
        if (clampToLimit(1L) == -1) {
            return -1;
        }
        int read = super.read();
        consumeLimit(1L);
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized void reset() throws IOException {
        super.reset();
        // After returning to the mark the limit is dropped, so reads are unbounded until the next
        // mark.
        this.markLimit = Integer.MIN_VALUE;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final long skip(long count) throws IOException {
        long clampToLimit = clampToLimit(count);
        if (clampToLimit == -1) {
            // When the limit is used up, skip reports 0 rather than -1.
            return 0L;
        }
        long skip = super.skip(clampToLimit);
        consumeLimit(skip);
        return skip;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        // The requested length is clamped, so a read can return fewer bytes than asked, and a
        // used-up limit returns end of stream without reading.
        int clampToLimit = (int) clampToLimit(length);
        if (clampToLimit == -1) {
            return -1;
        }
        int read = super.read(buffer, offset, clampToLimit);
        consumeLimit(read);
        return read;
    }
}
