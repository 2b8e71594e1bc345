package unnamed;

/** Reads a slice of a byte array within a limit (BytesUtil's empty reader). */
public final class ByteArrayReader {
    public final byte[] buffer;
    public final int offset;
    public final int length;
    public final boolean immutable;
    private int limit;

    public ByteArrayReader(byte[] buffer, int offset, int length, boolean immutable) {
        this.buffer = buffer;
        this.offset = offset;
        this.length = length;
        this.immutable = immutable;
        this.limit = length;
    }

    /** Sets how many bytes may be read; returns the old limit. */
    public int setLimit(int byteLimit) throws InvalidDataException {
        if (byteLimit < 0 || byteLimit > length) {
            throw new InvalidDataException("limit " + byteLimit + " outside 0.." + length);
        }
        int old = limit;
        limit = byteLimit;
        return old;
    }
}
