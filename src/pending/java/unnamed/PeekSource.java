/*
 * Reads bytes ahead from a buffered upstream source without consuming them: each read copies from
 * the upstream buffer at this source's own offset. At creation it records the buffer's head
 * segment and that segment's start position. A read reports an illegal state and returns 0 when
 * either has changed since then, when the count is negative, or after close. Closing only marks
 * this source closed, and timeouts come from upstream.
 */
package unnamed;

public final class PeekSource implements ByteSource {
    public boolean closed;
    public final BufferedByteSource upstream;
    public final SegmentBuffer buffer;
    public BufferSegment currentSegment;
    public int currentSegmentPos;
    public long position;

    public PeekSource(BufferedByteSource upstream) {
        this.upstream = upstream;
        this.buffer = upstream.buffer();
        BufferSegment head = this.buffer.head;
        this.currentSegment = head;
        // An empty buffer leaves no segment and a position of -1; the first read that finds data
        // adopts the head segment then.
        this.currentSegmentPos = head != null ? head.pos : -1;
    }

    @Override
    public final long read(SegmentBuffer sink, long byteCount) {
        if (byteCount < 0) {
            DebugLog.illegalArgument(NumberFormatUtils.prefixed(byteCount, "byteCount < 0: "));
            return 0L;
        } else if (closed) {
            DebugLog.illegalState("closed");
            return 0L;
        } else {
            BufferSegment expectedSegment = this.currentSegment;
            SegmentBuffer buffer = this.buffer;
            if (expectedSegment != null) {
                BufferSegment head = buffer.head;
                if (expectedSegment != head) {
                    DebugLog.illegalState("Peek source is invalid because upstream source was used");
                    return 0L;
                }
                int expectedPos = this.currentSegmentPos;
                head.getClass();
                if (expectedPos != head.pos) {
                    DebugLog.illegalState("Peek source is invalid because upstream source was used");
                    return 0L;
                }
            }
            // A zero count returns 0 after the validity check and never asks upstream for data.
            if (byteCount == 0) {
                return 0L;
            }
            // Asking for position + 1 bytes makes upstream fill its buffer past what was already
            // peeked; false means no more data, which is reported as -1.
            if (!this.upstream.request(this.position + 1)) {
                return -1L;
            }
            // Pick up the head segment once the upstream buffer has data.
            if (this.currentSegment == null) {
                BufferSegment head = buffer.head;
                if (head != null) {
                    this.currentSegment = head;
                    this.currentSegmentPos = head.pos;
                }
            }
            // Copies at most what the buffer holds past the offset: with size 10, position 4 and
            // byteCount 100, 6 bytes are copied and position becomes 10.
            long min = Math.min(byteCount, buffer.size - this.position);
            this.buffer.copyTo(sink, this.position, min);
            this.position += min;
            return min;
        }
    }

    @Override
    public final void close() {
        this.closed = true;
    }

    @Override
    public final ReadTimeout timeout() {
        return this.upstream.timeout();
    }
}
