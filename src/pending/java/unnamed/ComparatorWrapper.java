package unnamed;

import com.google.android.gms.internal.fido.zzcs;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Objects;

/**
 * Adapts any Comparator to the zzcs base type, passing compare, equals, hashCode and toString
 * straight through, so two wrappers are equal exactly when their wrapped comparators are.
 */
public final class ComparatorWrapper extends zzcs implements Serializable {
    public final Comparator comparator;

    public ComparatorWrapper(Comparator comparator) {
        super(0);
        // A null comparator fails here at construction rather than on the first compare call.
        this.comparator = Objects.requireNonNull(comparator);
    }

    @Override
    public final int compare(Object a, Object b) {
        return this.comparator.compare(a, b);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ComparatorWrapper)) {
            return false;
        } else {
            ComparatorWrapper that = (ComparatorWrapper) other;
            return this.comparator.equals(that.comparator);
        }
    }

    @Override
    public final int hashCode() {
        return this.comparator.hashCode();
    }

    @Override
    public final String toString() {
        return this.comparator.toString();
    }
}
