/*
 * Reads a whole InputStream into one byte array by filling growing chunks and joining them at the
 * end.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class ByteArrays {
    static {
        new DiscardingOutput(0);
    }

    /**
     * Builds an array of length i, taking from the last chunk only the bytes still needed. With
     * chunks of 128 and 512 and i = 300, it copies all 128 and then 172; a first chunk of exactly
     * length i is returned without copying.
     */
    public static final byte[] concatBuffers(ArrayDeque arrayDeque, int i) {
        if (arrayDeque.isEmpty()) {
            return new byte[0];
        }
        byte[] first = (byte[]) arrayDeque.remove();
        if (first.length == i) {
            return first;
        }
        int remaining = i - first.length;
        byte[] bArrCopyOf = Arrays.copyOf(first, i);
        int copied;
        for (; remaining > 0; remaining -= copied) {
            byte[] bArr = (byte[]) arrayDeque.remove();
            copied = Math.min(remaining, bArr.length);
            System.arraycopy(bArr, 0, bArrCopyOf, i - remaining, copied);
        }
        return bArrCopyOf;
    }

    public static final byte[] readAllBytes(InputStream inputStream) throws IOException {
        ArrayDeque arrayDeque = new ArrayDeque(20);
        // highestOneBit(0) is 0, so the first chunk is 128 bytes. Chunks then grow fourfold below
        // 4096 and twofold after that: 128, 512, 2048, 8192, 16384.
        int iMax = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int i = 0;
        while (i < 2147483639) {
            int iMin = Math.min(iMax, 2147483639 - i);
            byte[] bArr = new byte[iMin];
            arrayDeque.add(bArr);
            int offset = 0;
            while (offset < iMin) {
                int read = inputStream.read(bArr, offset, iMin - offset);
                if (read == -1) {
                    return concatBuffers(arrayDeque, i);
                }
                offset += read;
                i += read;
            }
            iMax = CoroutineBuilders.clampToInt((long) iMax * (iMax < 4096 ? 4 : 2));
        }
        // At the cap, one more read tells an input of exactly that size from a larger one, which
        // throws OutOfMemoryError.
        if (inputStream.read() == -1) {
            return concatBuffers(arrayDeque, 2147483639);
        }
        throw new OutOfMemoryError("input is too large to fit in a byte array");
    }
}
