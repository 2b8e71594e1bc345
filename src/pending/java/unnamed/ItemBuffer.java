/*
 * Holds two parallel arrays of the same length, values and slots, a mutable index that starts at
 * 0, and the execution context given at construction.
 */
package unnamed;

public final class ItemBuffer {
    public int index;
    public final ExecutionContext context;
    public final Object[] values;
    public final ItemSlot[] slots;

    /**
     * A negative size throws NegativeArraySizeException when the arrays are created.
     */
    public ItemBuffer(int i, ExecutionContext executionContext) {
        this.context = executionContext;
        this.values = new Object[i];
        this.slots = new ItemSlot[i];
    }
}
