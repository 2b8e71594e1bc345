/*
 * Wraps two floats packed into one long, x in the high 32 bits and y in the low 32. Equality and
 * hashing use that raw long, so two offsets are equal only when their bit patterns match.
 */
package unnamed;

public final class DpOffsetValue {
    public final long packedValue;

    public DpOffsetValue(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof DpOffsetValue) {
            return this.packedValue == ((DpOffsetValue) other).packedValue;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.packedValue;
        return Long.hashCode(j);
    }

    @Override
    public final String toString() {
        long j = this.packedValue;
        // packed marker value of an unspecified offset
        if (j != 9205357640488583168L) {
            // Shifting right by 32 recovers x, and masking with 0xFFFFFFFF recovers y.
            return "(" + DpUnits.format(Float.intBitsToFloat((int) (j >> 32))) + ", "
                    + DpUnits.format(Float.intBitsToFloat((int) (4294967295L & j))) + ")";
        }
        return "DpOffset.Unspecified";
    }
}
