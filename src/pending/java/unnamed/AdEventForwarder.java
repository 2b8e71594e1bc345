/*
 * Forwards an ad event to two listeners. The event goes first to the required adListener, then to
 * the optional zzbtc listener twice: once as the whole event through a, and once as the event's a
 * field through b.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.internal.ads.zzbtc;
import com.google.android.gms.internal.ads.zzdds;
import com.google.android.gms.internal.ads.zzeua;

public final class AdEventForwarder implements zzdds {
    public final zzeua adListener;
    public final zzbtc listener;

    public AdEventForwarder(final zzeua adListener, final zzbtc listener) {
        this.adListener = adListener;
        this.listener = listener;
    }

    @Override
    public final void H(final zze event) {
        // This call is outside any try, so an exception from adListener propagates and neither
        // listener call below runs.
        this.adListener.H(event);
        final zzbtc listener = this.listener;
        // A null listener skips both calls. Each remote call has its own try, so a RemoteException
        // from a is logged and b is still attempted.
        if (listener != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                listener.a(event);
            }
            catch (RemoteException ex) {
                zzo.i("#007 Could not call remote method.", ex);
            }
        }
        if (listener != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                listener.b(event.a);
            }
            catch (RemoteException ex2) {
                zzo.i("#007 Could not call remote method.", ex2);
            }
        }
    }
}
