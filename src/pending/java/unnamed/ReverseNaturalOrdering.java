/*
 * Reverses the ordering held in zzabc.k by swapping the two arguments of its compare, so if that
 * ordering puts 1 before 2, this one puts 2 before 1. Any two instances are equal, hashCode is
 * that ordering's hash negated, and toString appends ".reverse()" to its text.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzabc;
import com.google.android.gms.internal.ads.zzgzg;

import java.io.Serializable;

public final class ReverseNaturalOrdering extends zzgzg implements Serializable {
    public ReverseNaturalOrdering() {
        super(0);
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return zzabc.k.compare(obj2, obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ReverseNaturalOrdering) {
            OrderingImpl ordering = zzabc.k;
            return ordering.equals(ordering);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -zzabc.k.hashCode();
    }

    @Override
    public final String toString() {
        return zzabc.k.toString().concat(".reverse()");
    }
}
