/*
 * A hash key that matches its target by reference, not by equals, together with an int slot.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzafc;

public final class IdentityKey {
    public final Object target;
    public final int slot;

    public IdentityKey(int slot, zzafc target) {
        this.target = target;
        this.slot = slot;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IdentityKey)) {
            return false;
        }
        IdentityKey identityKey = (IdentityKey) obj;
        return this.target == identityKey.target && this.slot == identityKey.slot;
    }

    @Override
    public final int hashCode() {
        // identityHashCode agrees with the == test in equals. The int multiply may wrap, which
        // only changes how hashes spread.
        return (System.identityHashCode(this.target) * 65535) + this.slot;
    }
}
