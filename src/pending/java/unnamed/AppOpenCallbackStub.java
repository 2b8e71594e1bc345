/*
 * Relays app-open callback calls to the zzeof object held in the wrapped callback's c field: an
 * error, a message paired with 0, or a call with no arguments.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzbxd;
import com.google.android.gms.internal.ads.zzemt;
import com.google.android.gms.internal.ads.zzeof;

public final class AppOpenCallbackStub extends zzbxd {
    public final zzemt callback;

    public AppOpenCallbackStub(zzemt callback) {
        // Passes the interface name under which these calls are received.
        super("com.google.android.gms.ads.internal.mediation.client.rtb.IAppOpenCallback");
        this.callback = callback;
    }

    @Override
    public final void a(zze error) {
        ((zzeof) this.callback.c).y0(error);
    }

    @Override
    public final void f(String message) {
        ((zzeof) this.callback.c).h5(0, message);
    }

    @Override
    public final void zze() {
        ((zzeof) this.callback.c).zzj();
    }
}
