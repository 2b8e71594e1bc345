/*
 * Base for play-core tasks that are also a TaskOwner, passing null to the parent constructor.
 */
package unnamed;

import com.google.android.gms.internal.playcore_hsdp.zzb;

public abstract class AbstractPlayTask extends zzb implements TaskOwner {
    public static final int TYPE = 0;

    protected AbstractPlayTask() {
        super(null);
    }
}
