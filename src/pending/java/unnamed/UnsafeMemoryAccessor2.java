/*
 * Reads and writes primitive values at raw object offsets through sun.misc.Unsafe. Booleans go
 * through UnsafeMemory's aligned or unaligned helpers, depending on UnsafeMemory.ALIGNED. Floats
 * and doubles are stored as their int and long bit patterns.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor2 extends UnsafeAccessorBase {

    @Override
    public final boolean getBoolean(Object target, long offset) {
        if (UnsafeMemory.ALIGNED) {
            return UnsafeMemory.getBooleanAligned(target, offset);
        }
        return UnsafeMemory.getBooleanUnaligned(target, offset);
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        if (UnsafeMemory.ALIGNED) {
            UnsafeMemory.putBooleanAligned(target, offset, value);
        } else {
            UnsafeMemory.putBooleanUnaligned(target, offset, value);
        }
    }

    @Override
    public final float getFloat(Object target, long offset) {
        // Reads the 4-byte int at the offset and reinterprets its bits as a float.
        return Float.intBitsToFloat(unsafe.getInt(target, offset));
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        // floatToIntBits writes every NaN as the single canonical NaN bit pattern.
        unsafe.putInt(target, offset, Float.floatToIntBits(value));
    }

    @Override
    public final double getDouble(Object target, long offset) {
        // Reads the 8-byte long at the offset and reinterprets its bits as a double.
        return Double.longBitsToDouble(unsafe.getLong(target, offset));
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        unsafe.putLong(target, offset, Double.doubleToLongBits(value));
    }

    public UnsafeMemoryAccessor2(Unsafe unsafe) {
        super(unsafe);
    }
}
