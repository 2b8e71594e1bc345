/*
 * Obtains the ads offline-utils object for a context and request, either from the Play services
 * dynamite module in this process or through a remote client. Lookup or call failures on the local
 * path end in null, matching getNullValue.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzaw;
import com.google.android.gms.ads.internal.client.zzco;
import com.google.android.gms.ads.internal.util.client.zzr;
import com.google.android.gms.ads.internal.util.client.zzs;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbvq;
import com.google.android.gms.internal.ads.zzbzn;
import com.google.android.gms.internal.ads.zzbzo;
import com.google.android.gms.internal.ads.zzbzp;

public final class OfflineUtilsCreatorProvider extends AdRemoteCreator {
    public final Context context;
    public final zzbvq request;

    public OfflineUtilsCreatorProvider(zzaw client, Context context2, zzbvq request2) {
        this.context = context2;
        this.request = request2;
    }

    @Override
    public final Object getNullValue() {
        return null;
    }

    @Override
    public final Object createOfflineUtils() {
        ObjectWrapper wrapper = new ObjectWrapper<>(this.context);
        try {
            zzbzp creator;
            // any lookup failure is wrapped in zzr and ends in a null result
            try {
                IBinder iBinder = (IBinder) zzs.a(this.context).b("com.google.android.gms.ads.DynamiteOfflineUtilsCreatorImpl");
                int i = zzbzo.a;
                if (iBinder == null) {
                    creator = null;
                } else {
                    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
                    // An in-process binder returns its own implementation from
                    // queryLocalInterface, avoiding IPC; otherwise a zzbzn proxy wraps the binder
                    // under the same interface name.
                    if (queryLocalInterface instanceof zzbzp) {
                        creator = (zzbzp) queryLocalInterface;
                    } else {
                        creator = new zzbzn(iBinder, "com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
                    }
                }
            } catch (Exception e) {
                throw new zzr(e);
            }
            // A null binder leaves creator null, and the NullPointerException here is caught
            // below, so the result is null; a RemoteException from the call is handled the same
            // way.
            return creator.I(wrapper, this.request);
        } catch (zzr | RemoteException | NullPointerException e2) {
            return null;
        }
    }

    @Override
    public final Object createOfflineUtilsRemote(zzco zzco) {
        // The remote path passes the same context and request through the given client, with no
        // local catch.
        return zzco.J0(new ObjectWrapper<>(this.context), this.request, 262180000);
    }
}
