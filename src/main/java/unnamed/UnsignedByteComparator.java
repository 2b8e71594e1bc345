/*
 * Orders byte arrays lexicographically, treating each byte as unsigned, and serves as a single
 * shared Comparator instance.
 */
package unnamed;

import java.util.Comparator;

public enum UnsignedByteComparator implements Comparator {
    INSTANCE;

    @Override
    public final int compare(Object left, Object right) {
        byte[] bArr = (byte[]) left;
        byte[] bArr2 = (byte[]) right;
        int min = Math.min(bArr.length, bArr2.length);
        for (int i = 0; i < min; i++) {
            // Masking with 255 maps bytes to 0..255, so (byte)0x80 becomes 128 and sorts after
            // 0x7F (127). The signed values would be -128 and 127. The raw difference is returned,
            // not just its sign.
            int i2 = (bArr[i] & 255) - (bArr2[i] & 255);
            if (i2 != 0) {
                return i2;
            }
        }
        // With equal common prefixes the shorter array comes first, e.g. {1} before {1, 0}.
        return bArr.length - bArr2.length;
    }

    @Override
    public final String toString() {
        return "UnsignedBytes.lexicographicalComparator() (pure Java version)";
    }
}
