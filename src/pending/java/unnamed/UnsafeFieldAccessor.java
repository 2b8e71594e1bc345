package unnamed;

import sun.misc.Unsafe;

/**
 * 通过Unsafe实现的字段访问器，主要负责处理基本类型字段的访问
 *
 * @param unsafe 用于直接内存操作的Unsafe实例
 */
public final class UnsafeFieldAccessor extends UnsafeAccessorBase {
    public UnsafeFieldAccessor(final Unsafe unsafe) {
        super(unsafe);
    }

    /**
     * 读取指定字段的boolean值
     *
     * @param target 目标对象
     * @param offset 字段偏移量
     * @return 读取到的boolean值
     */
    @Override
    public final boolean getBoolean(final Object target, final long offset) {
        return UnsafeMemory.bigEndian ? UnsafeMemory.getBooleanBigEndian(target, offset) : UnsafeMemory.getBooleanLittleEndian(target, offset);
    }

    /**
     * 写入boolean值到指定字段
     *
     * @param target 目标对象
     * @param offset 字段偏移量
     * @param value  要写入的boolean值
     */
    @Override
    public final void putBoolean(final Object target, final long offset, final boolean value) {
        if (UnsafeMemory.bigEndian) {
            UnsafeMemory.putBooleanBigEndian(target, offset, value);
        } else {
            UnsafeMemory.putBooleanLittleEndian(target, offset, value);
        }
    }

    /**
     * 读取指定字段的double值
     *
     * @param target 目标对象
     * @param offset 字段偏移量
     * @return 读取到的double值
     */
    @Override
    public final double getDouble(final Object target, final long offset) {
        return Double.longBitsToDouble(unsafe.getLong(target, offset));
    }

    /**
     * 写入double值到指定字段
     *
     * @param target 目标对象
     * @param offset 字段偏移量
     * @param value  要写入的double值
     */
    @Override
    public final void putDouble(final Object target, final long offset, final double value) {
        unsafe.putLong(target, offset, Double.doubleToLongBits(value));
    }

    /**
     * 读取指定字段的float值
     *
     * @param target 目标对象
     * @param offset 字段偏移量
     * @return 读取到的float值
     */
    @Override
    public final float getFloat(final Object target, final long offset) {
        return Float.intBitsToFloat(unsafe.getInt(target, offset));
    }

    /**
     * 写入float值到指定字段
     *
     * @param target 目标对象
     * @param offset 字段偏移量
     * @param value  要写入的float值
     */
    @Override
    public final void putFloat(final Object target, final long offset, final float value) {
        unsafe.putInt(target, offset, Float.floatToIntBits(value));
    }
}
