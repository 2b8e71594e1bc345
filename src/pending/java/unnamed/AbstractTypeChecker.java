/*
 * Fixes the inherited y() to true and x() to 0, and leaves range matching against another zziei to
 * subclasses.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziei;

public abstract class AbstractTypeChecker extends zziei {
    @Override
    public final boolean y() {
        return true;
    }

    @Override
    public final int x() {
        return 0;
    }

    public abstract boolean matches(zziei other, int offset, int length);
}
