/*
 * A growable array of long values that starts with 32 slots and doubles when full. get returns the
 * value for an index from 0 to size-1; otherwise it passes a message to ErrorUtil.reportIndexError
 * and returns 0 if that call returns.
 */
package unnamed;

import java.util.Arrays;

public final class LongList {
    public long[] values;
    public int size;
    public final int kind;

    public LongList(int kind) {
        this.kind = kind;
        this.values = new long[32];
    }

    public final void add(long value) {
        if (size == values.length) {
            // For example, the 33rd add grows the array from 32 slots to 64.
            values = Arrays.copyOf(values, size * 2);
        }

        values[size++] = value;
    }

    public final long get(int index) {
        long value = 0L;
        if (index >= 0 && index < size) {
            value = values[index];
        } else {
            StringBuilder builder = TextUtil.buildMessage(index, "Invalid index ", ", size is ");
            ErrorUtil.reportIndexError(size, builder);
        }
        return value;
    }
}
