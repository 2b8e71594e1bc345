/*
 * Abstract zzb subclass implementing HsdpServiceInterface that passes null upward; DEFAULT_ID is
 * zero.
 */
package unnamed;

import com.google.android.gms.internal.playcore_hsdp.zzb;

public abstract class AbstractPlayCoreTask extends zzb implements HsdpServiceInterface {
    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }

    protected AbstractPlayCoreTask() {
        super(null);
    }
}
