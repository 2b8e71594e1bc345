/*
 * Merges list's entries into mix and returns the resulting zzfr; an empty list returns mix
 * unchanged. Otherwise, if mix's a is false, mix is replaced by a new zzfr when empty, or else by
 * new zzfr(mix) with a set true. Then b() runs and putAll adds list's entries.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzfr;

import java.util.AbstractMap;

public final class MapMerger2 {
    public static final zzfr mergeMaps(Object mix, Object list) {
        zzfr mutableCopy = (zzfr) mix;
        AbstractMap values = (zzfr) list;
        if (values.isEmpty()) {
            return mutableCopy;
        }
        if (!mutableCopy.a) {
            if (mutableCopy.isEmpty()) {
                mutableCopy = new zzfr();
            } else {
                zzfr copy = new zzfr(mutableCopy);
                copy.a = true;
                mutableCopy = copy;
            }
        }
        mutableCopy.b();
        if (!values.isEmpty()) {
            mutableCopy.putAll(values);
        }
        return mutableCopy;
    }
}
