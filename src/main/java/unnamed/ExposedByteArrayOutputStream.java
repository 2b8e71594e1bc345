package unnamed;

import java.io.ByteArrayOutputStream;

public final class ExposedByteArrayOutputStream extends ByteArrayOutputStream {

    // Returns the internal buffer itself, not a copy.
    public final byte[] getBuffer() {
        return buf;
    }

    public ExposedByteArrayOutputStream(int initialCapacity) {
        super(initialCapacity);
    }
}
