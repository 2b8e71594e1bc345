/*
 * Adapts either an okio Buffer (mode 0) or a FileOutputStream (mode 1) to the OutputStream API,
 * choosing the target by constructor and dispatching each call on mode. Closing never closes the
 * target, so the caller keeps ownership of it.
 */
package unnamed;

import okio.Buffer;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

public final class DelegatingOutputStream extends OutputStream {
    public final Object target;
    public final int mode;

    public DelegatingOutputStream(Buffer paramBuffer) {
        mode = 0;
        target = paramBuffer;
    }

    public DelegatingOutputStream(FileOutputStream paramFileOutputStream) {
        mode = 1;
        target = paramFileOutputStream;
    }

    private void onRelease() {
    }

    private void onReset() {
    }

    private void onFinish() {
    }

    @Override
    public void close() {
        // Closing leaves the target open in both modes
    }

    @Override
    public void flush() throws IOException {
        // An okio Buffer's own flush does nothing, so only the file target is flushed.
        if (mode != 0)
            ((FileOutputStream) target).flush();
    }

    @Override
    public String toString() {
        if (mode == 0)
            return this.target + ".outputStream()";

        return super.toString();
    }

    @Override
    public void write(int paramInt) throws IOException {
        // In buffer mode writeByte keeps only the low 8 bits of the int, matching the OutputStream
        // contract for write(int).
        switch (mode) {
            default:
                ((FileOutputStream) target).write(paramInt);
                return;
            case 0:
                ((Buffer) target).writeByte(paramInt);
        }
    }

    @Override
    public void write(byte[] paramArrayOfbyte) throws IOException {
        if (mode != 0) {
            Objects.requireNonNull(paramArrayOfbyte);
            ((FileOutputStream) target).write(paramArrayOfbyte);
        } else {
            // OutputStream's default forwards to write(b, 0, b.length), which lands in the
            // three-argument Buffer path below; a null array throws there.
            super.write(paramArrayOfbyte);
        }
    }

    @Override
    public void write(byte[] paramArrayOfbyte, int paramInt1, int paramInt2) throws IOException {
        Objects.requireNonNull(paramArrayOfbyte);
        switch (mode) {
            default:
                ((FileOutputStream) target).write(paramArrayOfbyte, paramInt1, paramInt2);
                return;
            case 0:
                ((Buffer) target).write(paramArrayOfbyte, paramInt1, paramInt2);
        }
    }
}
