/*
 * Wraps a long that packs two 32-bit ints. It compares and hashes by the whole long and prints it
 * as its two halves.
 */
package unnamed;

public final class PackedSize {
    public final long packedValue;

    public PackedSize(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object other) {
        if(!(other instanceof PackedSize)) {
            return false;
        }

        if(this.packedValue != ((PackedSize)other).packedValue) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the high half into the low half with XOR, the same mix as Long.hashCode.
        return ((int)(packedValue ^ (packedValue >>> 0x20)));
    }

    @Override
    public final String toString() {
        return PackedSize.format(this.packedValue);
    }

    public static final boolean areEqual(long first, long second) {
        if(first == second) {
            return true;
        }

        return false;
    }

    // The high 32 bits hold the first value, the low 32 bits the second.
    public static String format(long packedValue) {
        // Example: 0x0000000300000004 prints "3 x 4". Each half is cast to int, so a low half of
        // 0xFFFFFFFF prints as -1.
        return ((int)(packedValue >> 0x20)) + " x " + ((int)(packedValue & 0xFFFFFFFFL));
    }
}
