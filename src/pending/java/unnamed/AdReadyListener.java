/*
 * Calls zzh(2) on its AdController's listener when the controller is ready, or when it is pending
 * and its loader is non-null (getClass throws on null first); otherwise does nothing.
 */
package unnamed;

import com.google.android.gms.internal.ads.zznd;

public final class AdReadyListener implements zznd {
    public final AdController owner;

    public AdReadyListener(AdController adController) {
        this.owner = adController;
    }

    @Override
    public final void zza() {
        AdController adController = this.owner;
        if (adController.ready) {
            adController.listener.zzh(2);
        } else if (adController.pending) {
            adController.loader.getClass();
            adController.listener.zzh(2);
        }
    }
}
