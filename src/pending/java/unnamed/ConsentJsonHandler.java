package unnamed;

import com.google.android.gms.internal.ads.zzcek;
import com.google.android.gms.internal.ads.zzcsm;

import org.json.JSONObject;

public final class ConsentJsonHandler implements zzcsm {
    public final zzcek consentStore;

    public ConsentJsonHandler(zzcek consentStore) {
        this.consentStore = consentStore;
    }

    @Override
    public final void a(JSONObject json) {
        long j = json.optLong("timestamp");
        // npa_reset wins over npa: reset gives -1, npa true gives 1, and anything else, including
        // missing keys, gives 0. A missing timestamp reads as 0 through optLong.
        int status = json.optBoolean("npa_reset") ? -1 : json.optBoolean("npa") ? 1 : 0;
        zzcek consentStore = this.consentStore;
        consentStore.b.a(status, j);
    }
}
