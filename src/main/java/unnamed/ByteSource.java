package unnamed;

/** A source of bytes with its buffer (CommonUtils.readAllString): all bytes are buffered up front. */
public final class ByteSource {
    private final ByteChunkBuffer buffer = new ByteChunkBuffer();

    public ByteSource(byte[] bytes) {
        buffer.write(bytes);
    }

    /** Everything there is is already in the buffer. */
    public boolean require(long byteCount) {
        return buffer.size >= byteCount;
    }

    public ByteChunkBuffer getBuffer() {
        return buffer;
    }
}
