/*
 * Interstitial callback that forwards each override to the wrapped callback's c object, cast to
 * zzeof. It passes on an error, a string with a leading 0 argument, or a call with no arguments.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzbxj;
import com.google.android.gms.internal.ads.zzemt;
import com.google.android.gms.internal.ads.zzeof;
import com.google.android.gms.internal.ads.zzeot;

public final class RtbInterstitialCallback extends zzbxj {
    public final zzemt callback;

    public RtbInterstitialCallback(zzeot owner, zzemt callback) {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.IInterstitialCallback");
        this.callback = callback;
    }

    @Override
    public final void a(zze error) {
        ((zzeof) this.callback.c).y0(error);
    }

    @Override
    public final void f(String str) {
        ((zzeof) this.callback.c).h5(0, str);
    }

    @Override
    public final void zze() {
        ((zzeof) this.callback.c).zzj();
    }
}
