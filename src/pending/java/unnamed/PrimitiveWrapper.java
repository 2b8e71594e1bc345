/*
 * Subclass of a Google Play services ads internal class that keeps a zzhnz and forwards a(key) to
 * its e method, letting any GeneralSecurityException pass through.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhfj;
import com.google.android.gms.internal.ads.zzhnz;
import com.google.android.gms.internal.ads.zzhoa;
import com.google.android.gms.internal.ads.zzhot;
import com.google.android.gms.internal.ads.zzich;

import java.security.GeneralSecurityException;

public final class PrimitiveWrapper extends zzhoa {
    public final zzhnz keyManager;

    public PrimitiveWrapper(zzich type, zzhnz manager) {
        super(type);
        this.keyManager = manager;
    }

    @Override
    public final zzhfj a(zzhot key) throws GeneralSecurityException {
        return this.keyManager.e(key);
    }
}
