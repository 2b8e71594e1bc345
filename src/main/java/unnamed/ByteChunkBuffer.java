package unnamed;

/** A byte buffer of one segment (CommonUtils.readStringBytes reads text from it). */
public final class ByteChunkBuffer {
    public ByteSegment head;
    public long size;

    public void write(byte[] bytes) {
        byte[] all = readAll();
        byte[] joined = new byte[all.length + bytes.length];
        System.arraycopy(all, 0, joined, 0, all.length);
        System.arraycopy(bytes, 0, joined, all.length, bytes.length);
        head = new ByteSegment(joined, 0, joined.length);
        size = joined.length;
    }

    private byte[] readAll() {
        if (head == null) {
            return new byte[0];
        }
        byte[] bytes = new byte[head.readableBytes()];
        System.arraycopy(head.data, head.pos, bytes, 0, bytes.length);
        return bytes;
    }

    public void skip(long byteCount) {
        if (head == null || byteCount > size) {
            throw new IllegalArgumentException("skip past the end");
        }
        head.pos += (int) byteCount;
        size -= byteCount;
        if (size == 0) {
            head = null;
        }
    }
}
