/*
 * Receives a loaded custom-template ad through the interface named in the constructor. It wraps
 * the ad in the adapter's cached wrapper and hands that wrapper to the mediation native listener
 * taken from the adapter's callbacks.
 */
package unnamed;

import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.internal.ads.zzbnm;
import com.google.android.gms.internal.ads.zzbnn;
import com.google.android.gms.internal.ads.zzbny;
import com.google.android.gms.internal.ads.zzbos;

public final class CustomTemplateListener extends zzbny {

    public final zzbos adapter;

    public CustomTemplateListener(zzbos zzbosVar) {
        super("com.google.android.gms.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener");
        this.adapter = zzbosVar;
    }

    @Override
    public final void R2(zzbnm customTemplateAd) {
        zzbos adapter = this.adapter;
        MediationCallbacks callbacks = adapter.a;
        zzbnn wrappedAd;
        // Wraps the loaded ad once and reuses the cached wrapper afterwards
        synchronized (adapter) {
            // The check and the store happen under the adapter's lock, so concurrent callbacks all
            // receive the same wrapper. Once a wrapper exists, later ads are not wrapped, and the
            // first wrapper is forwarded again.
            wrappedAd = adapter.c;
            if (wrappedAd == null) {
                wrappedAd = new zzbnn(customTemplateAd);
                adapter.c = wrappedAd;
            }
        }
        ((MediationNativeListener) callbacks.listener).k(wrappedAd);
    }
}
