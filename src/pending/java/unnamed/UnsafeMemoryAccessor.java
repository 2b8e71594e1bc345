/*
 * Implements float, double and boolean field access on top of sun.misc.Unsafe. Floats and doubles
 * pass through as their raw int and long bits, while booleans go through UnsafeMemory helpers
 * chosen by byte order.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends UnsafeAccessorBase {
    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final float getFloat(Object target, long offset) {
        // The stored int is reinterpreted bit for bit, with no numeric conversion.
        return Float.intBitsToFloat(unsafe.getInt(target, offset));
    }

    @Override
    public final void putFloat(Object target, long offset, float f) {
        unsafe.putInt(target, offset, Float.floatToIntBits(f));
    }

    @Override
    public final double getDouble(Object target, long offset) {
        return Double.longBitsToDouble(unsafe.getLong(target, offset));
    }

    @Override
    public final void putDouble(Object target, long offset, double d) {
        unsafe.putLong(target, offset, Double.doubleToLongBits(d));
    }

    @Override
    public final boolean getBoolean(Object target, long offset) {
        // The byte-order flag is read on every call, and reads and writes use the matching pair of
        // helpers.
        return UnsafeMemory.bigEndian ? UnsafeMemory.getBooleanBigEndian(target, offset) : UnsafeMemory.getBooleanLittleEndian(target, offset);
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean z) {
        if (UnsafeMemory.bigEndian) {
            UnsafeMemory.putBooleanBigEndian(target, offset, z);
        } else {
            UnsafeMemory.putBooleanLittleEndian(target, offset, z);
        }
    }
}
