/*
 * Holds a velocity whose two float components share one long: the high 32 bits are read as x and
 * the low 32 bits as y. add unpacks both arguments, sums each axis and repacks through
 * AdFlags.pack, and equality and hashing compare the raw long.
 */
package unnamed;

/** Vector representing a velocity in pixels per second, both components packed into one long. */
public final class PixelVelocity {

    public static final int INITIAL_INDEX = 0;

    /**
     * Both components are zero; the exact bit pattern comes from AdFlags.pack.
     */
    public static final long ZERO = AdFlags.pack(0.0f, 0.0f);

    public final long packedValue;

    public PixelVelocity(long packedValue) {
        this.packedValue = packedValue;
    }

    /** Adds two packed velocities component by component. */
    public static final long add(long p1, long p2) {
        // Shifting right by 32 and casting to int keeps the upper half, while the 0xffffffffL mask
        // keeps the lower half; both are then reinterpreted as float bits.
        float f1 = Float.intBitsToFloat((int) (p1 >> 32));
        float f2 = Float.intBitsToFloat((int) (p2 >> 32));
        float f3 = Float.intBitsToFloat((int) (p1 & 0xffffffffL));
        float f4 = Float.intBitsToFloat((int) (p2 & 0xffffffffL));

        float aX = f1 + f2;
        float aY = f3 + f4;
        // Example: (1.5, 2.0) plus (0.5, -1.0) gives (2.0, 1.0), packed again.
        return AdFlags.pack(aX, aY);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof PixelVelocity)) return false;

        long p2 = ((PixelVelocity) other).packedValue;
        long p1 = packedValue;
        // Compares bits, not float values, so 0.0f and -0.0f differ and a NaN with identical bits
        // is equal to itself.
        return p1 == p2;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        long p1 = packedValue;
        float f1 = Float.intBitsToFloat((int) (p1 >> 32));
        float f2 = Float.intBitsToFloat((int) (p1 & 0xffffffffL));

        return "("
        + f1
        + ", "
        + f2
        + ") px/sec";
    }
}
