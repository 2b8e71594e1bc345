/*
 * Thin wrapper around a sun.misc.Unsafe instance for raw reads and writes of object fields and
 * array slots by memory offset. Int, long and reference access and the offset lookups delegate
 * straight to Unsafe and are final. Boolean, byte, float and double access and the
 * unaligned-access check are left to subclasses. A field's offset comes from fieldOffset; an array
 * element's offset is arrayBaseOffset plus the index times arrayIndexScale.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public abstract class UnsafeAccess {
    public final Unsafe unsafe;

    public UnsafeAccess(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public abstract boolean supportsUnalignedAccess();

    public abstract double readDouble(Object target, long offset);

    public abstract float readFloat(Object target, long offset);

    public abstract boolean readBoolean(Object target, long offset);

    public final Object readObject(Object target, long offset) {
        return unsafe.getObject(target, offset);
    }

    public abstract void writeByte(Object target, long offset, byte value);

    public abstract void writeFloat(Object target, long offset, float value);

    public abstract void writeDouble(Object target, long offset, double value);

    public abstract void writeBoolean(Object target, long offset, boolean value);

    public final long fieldOffset(Field field) {
        return unsafe.objectFieldOffset(field);
    }

    public final int arrayBaseOffset(Class<?> clazz) {
        return unsafe.arrayBaseOffset(clazz);
    }

    public final int arrayIndexScale(Class<?> clazz) {
        return unsafe.arrayIndexScale(clazz);
    }

    public final int readInt(Object target, long offset) {
        return unsafe.getInt(target, offset);
    }

    /**
     * Takes the offset before the target, unlike the other accessors, but passes them to putInt in
     * target, offset order.
     */
    public final void writeInt(long offset, Object target, int value) {
        unsafe.putInt(target, offset, value);
    }

    public final long readLong(Object target, long offset) {
        return unsafe.getLong(target, offset);
    }

    public final void writeObject(final Object target, long offset, Object value) {
        unsafe.putObject(target, offset, value);
    }

    public final void writeLong(Object target, long offset, long value) {
        unsafe.putLong(target, offset, value);
    }
}
