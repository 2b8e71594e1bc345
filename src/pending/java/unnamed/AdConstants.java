/*
 * Loading the class sets VALUE to zero and passes AdRegistration.instance to zzgvf.a once.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbq;
import com.google.android.gms.internal.ads.zzgvf;

public final class AdConstants implements zzbq {
    public static final int VALUE;

    static {
        VALUE = 0;
        zzgvf.a(AdRegistration.instance);
    }
}
