/*
 * Function that maps an Integer to the number of its one bits, returned as a new Integer. Both
 * shared instances, and any other id, take the same path.
 */
package unnamed;


import java.util.function.Function;

public final class ValueMapper implements Function {
    public static final ValueMapper BIT_COUNT = new ValueMapper(1);
    public static final ValueMapper BIT_COUNT_FALLBACK = new ValueMapper(2);

    public ValueMapper(int id) {
        this.id = id;
    }

    @Override // java.util.function.Function
    public final Object apply(Object object) {
        // Example: 10 (binary 1010) maps to 2. A null input fails on unboxing with
        // NullPointerException.
        switch (this.id) {
            case 1:
                int count = Integer.bitCount((Integer) object);
                return new Integer(count);
            default:
                int count2 = Integer.bitCount((Integer) object);
                return new Integer(count2);
        }
    }

    public final int id;
}
