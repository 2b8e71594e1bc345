/*
 * Wraps a sun.misc.Unsafe instance to read and write fields of an object at raw offsets. Int and
 * long access go straight to Unsafe here, while boolean, byte, float and double access is left to
 * subclasses.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class UnsafeAccessor2 {
    public final Unsafe unsafe;

    public UnsafeAccessor2(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    /**
     * Unlike the other accessors, this one takes the offset before the object, and it passes them
     * on to Unsafe in object-then-offset order.
     */
    public final void putInt(long j, Object obj, int i) {
        this.unsafe.putInt(obj, j, i);
    }

    public abstract void putDouble(Object obj, long j, double d);

    public abstract void putFloat(Object obj, long j, float f);

    public final void putLong(Object obj, long j, long j2) {
        this.unsafe.putLong(obj, j, j2);
    }

    public abstract void putBoolean(Object obj, long j, boolean z);

    public abstract void putByte(Object obj, long j, byte b);

    public final int getInt(Object obj, long j) {
        return this.unsafe.getInt(obj, j);
    }

    public final long getLong(Object obj, long j) {
        return this.unsafe.getLong(obj, j);
    }

    public abstract boolean getBoolean(Object obj, long j);

    public abstract float getFloat(Object obj, long j);

    public abstract double getDouble(Object obj, long j);

    public abstract byte getByte(Object obj, long j);
}
