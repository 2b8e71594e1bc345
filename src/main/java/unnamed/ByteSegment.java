package unnamed;

/** A piece of a ByteChunkBuffer: bytes data[pos, limit) are unread. */
public final class ByteSegment {
    public final byte[] data;
    public int pos;
    public int limit;

    public ByteSegment(byte[] data, int pos, int limit) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
    }

    public int readableBytes() {
        return limit - pos;
    }
}
