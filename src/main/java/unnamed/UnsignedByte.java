/*
 * Wraps a byte so it sorts and prints as an unsigned value from 0 to 255, while equals and
 * hashCode still use the raw signed byte.
 */
package unnamed;

public final class UnsignedByte implements Comparable {
    public final byte value;

    public UnsignedByte(byte value) {
        this.value = value;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object other) {
        byte b = ((UnsignedByte) other).value;
        // Masking with 255 lifts negative bytes: byte -1 compares as 255 and sorts after 127. The
        // argument must be an UnsignedByte, or the cast throws.
        return ViewFinder.compare(this.value & 255, b & 255);
    }

    public final boolean equals(Object other) {
        if (other instanceof UnsignedByte) {
            byte b = ((UnsignedByte) other).value;
            if (this.value == b) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return Byte.hashCode(this.value);
    }

    public final String toString() {
        return String.valueOf(this.value & 255);
    }
}
