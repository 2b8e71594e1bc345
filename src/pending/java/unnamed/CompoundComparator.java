/*
 * Orders values by a chain of two comparators and uses the second only when the first ties.
 * Equality and hash are based on the comparator array.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;

public final class CompoundComparator extends BaseOrdering implements Serializable {
    public final Comparator[] comparators;

    public CompoundComparator(FieldComparator first, FieldComparator second) {
        super(0);
        this.comparators = new Comparator[]{first, second};
    }

    @Override // unnamed.BaseOrdering, java.util.Comparator
    public int compare(Object obj, Object obj2) {
        // Tries each comparator in order and returns the first non-zero result, while 0 means
        // every comparator tied. Example: the first returns 0 and the second returns -1, so the
        // result is -1.
        int index = 0;
        while (true) {
            Comparator[] comparators = this.comparators;
            if (index < comparators.length) {
                int result = comparators[index].compare(obj, obj2);
                if (result != 0) {
                    return result;
                }
                index++;
            } else {
                return 0;
            }
        }
    }

    @Override // java.util.Comparator
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CompoundComparator) {
            // Two compounds are equal when their comparators are equal pairwise, in the same
            // order.
            return Arrays.equals(this.comparators, ((CompoundComparator) obj).comparators);
        }
        return false;
    }

    @Override // java.util.Comparator
    public int hashCode() {
        return Arrays.hashCode(this.comparators);
    }

    @Override
    public String toString() {
        // Renders as Ordering.compound([...]), with each comparator's own text inside.
        return Bits.buildString(new StringBuilder("Ordering.compound("), Arrays.toString(this.comparators), ")");
    }
}
