/*
 * A key made of an int index and a KeyComponent. It equals only another PairKey with the same
 * index and an equal key (two null keys match), and its hash combines both fields.
 */
package unnamed;

import java.util.Objects;

public final class PairKey implements HealthEvent {
    public final int index;
    public final KeyComponent key;

    public PairKey(int index, KeyComponent key) {
        this.index = index;
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && PairKey.class == obj.getClass()) {
            PairKey other = (PairKey) obj;
            if (this.index == other.index && Objects.equals(this.key, other.key)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(index, key);
    }
}
