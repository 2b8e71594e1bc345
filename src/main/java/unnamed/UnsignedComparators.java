/*
 * Chooses once, at class initialization, the comparator exposed as BEST_COMPARATOR.
 */
package unnamed;

import java.util.Comparator;
import java.util.Objects;

public abstract class UnsignedComparators {
    public static final Comparator BEST_COMPARATOR;

    static {
        // Loads the nested UnsafeComparator enum by name and takes its first constant. A missing
        // class, a non-enum class or an empty enum all throw and fall back to
        // UnsignedByteComparator.INSTANCE.
        String unsafeComparatorName = UnsignedComparators.class.getName().concat("$UnsafeComparator");
        Comparator comparator;
        try {
            Object[] enumConstants = Class.forName(unsafeComparatorName).getEnumConstants();
            Objects.requireNonNull(enumConstants);
            comparator = (Comparator) enumConstants[0];
        } catch (Throwable unused) {
            comparator = UnsignedByteComparator.INSTANCE;
        }
        BEST_COMPARATOR = comparator;
    }
}
