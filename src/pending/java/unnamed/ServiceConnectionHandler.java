/*
 * Serves as the ServiceConnection for five kinds of owner, chosen by kind, and casts owner to that
 * class in both callbacks. Kinds 0, 1, 3 and 4 log the event and hand the binder or the disconnect
 * to the owner's handler, executor or queue rather than acting on the callback thread. Kind 2
 * updates its billing testing client at once, storing a service wrapper and state 2 on connect and
 * resetting them to null and 0 on disconnect.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import com.google.android.gms.internal.ads.zzgtj;
import com.google.android.gms.internal.play_billing.zzaw;
import com.google.android.gms.internal.play_billing.zzax;
import com.google.android.gms.internal.play_billing.zzay;
import com.google.android.gms.internal.play_billing.zzc;

public final class ServiceConnectionHandler implements ServiceConnection {
    /**
     * 0 is a RemoteServiceManager, 1 an AdTrackingInfo, 2 a BillingTestingClient, 3 an
     * LmdServiceConnectionManager and any other value a RemoteServiceConnector.
     */
    public final int kind;
    public final Object owner;

    public ServiceConnectionHandler(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        int i = this.kind;
        if (i == 0) {
            RemoteServiceManager serviceManager = (RemoteServiceManager) this.owner;
            serviceManager.logger.info("ServiceConnectionImpl.onServiceConnected(%s)", new Object[]{componentName});
            // The binder is passed to a runnable on the manager's handler, so attaching runs on
            // that handler's thread.
            serviceManager.getHandler().post(new OnConnectedRunnable(this, iBinder));
            return;
        }
        if (i != 1) {
            Object obj = this.owner;
            if (i == 2) {
                zzc.g("BillingClientTesting", "Billing Override Service connected.");
                BillingTestingClient billingClient = (BillingTestingClient) obj;
                int stubVersion = zzax.a;
                zzay overrideService = null;
                if (iBinder != null) {
                    // queryLocalInterface returns the service object itself when it lives in this
                    // process; otherwise the binder is wrapped in a zzaw proxy for the same
                    // descriptor.
                    IInterface localInterface = iBinder.queryLocalInterface("com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideService");
                    if (localInterface instanceof zzay) {
                        overrideService = (zzay) localInterface;
                    } else {
                        overrideService = new zzaw(iBinder, "com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideService");
                    }
                }
                // A null binder leaves overrideService null while the state still becomes 2.
                billingClient.overrideService = overrideService;
                billingClient.overrideServiceState = 2;
                // Event 26 is sent only after the service and state are set, so the client sees
                // both when it handles it.
                billingClient.handleOverrideEvent(26);
                return;
            } else if (i == 3) {
                ((zzgtj) ((LmdServiceConnectionManager) obj).logger).a("LmdServiceConnectionManager.onServiceConnected(%s)", new Object[]{componentName});
                ((LmdServiceConnectionManager) obj).enqueue(new BinderTask(14, this, iBinder));
                return;
            } else {
                // Reached by every kind above 3; kind 3 before it queues a BinderTask holding the
                // binder on its manager.
                RemoteServiceConnector serviceConnector = (RemoteServiceConnector) obj;
                serviceConnector.logger.debug("ServiceConnectionImpl.onServiceConnected(%s)", new Object[]{componentName});
                serviceConnector.getHandler().post(new AttachRunnable(this, iBinder));
                return;
            }
        } else {
            // Level 4 is Log.INFO; the message is only built and logged when that level is enabled
            // for the tag.
            if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                Log.i("ServiceConnMgrImpl", "onServiceConnected: ".concat(String.valueOf(componentName)));
            }
            ((AdTrackingInfo) this.owner).execute(new TaggedTask(25, this, iBinder));
            return;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        int i = this.kind;
        if (i == 0) {
            RemoteServiceManager serviceManager = (RemoteServiceManager) this.owner;
            serviceManager.logger.info("ServiceConnectionImpl.onServiceDisconnected(%s)", new Object[]{componentName});
            // Posted to the same handler as the connect runnable, so it runs after any attach
            // posted earlier.
            serviceManager.getHandler().post(new OnDisconnectedRunnable(this, 0));
            return;
        }
        if (i == 1) {
            if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                Log.i("ServiceConnMgrImpl", "onServiceDisconnected: ".concat(String.valueOf(componentName)));
            }
            ((AdTrackingInfo) this.owner).execute(new TaggedCallback(this, 5));
            return;
        }
        Object obj = this.owner;
        if (i == 2) {
            zzc.h("BillingClientTesting", "Billing Override Service disconnected.");
            BillingTestingClient billingClient = (BillingTestingClient) obj;
            // Both fields are reset directly on the callback thread, with no hop to a handler.
            billingClient.overrideService = null;
            billingClient.overrideServiceState = 0;
            return;
        } else if (i == 3) {
            ((zzgtj) ((LmdServiceConnectionManager) obj).logger).a("LmdServiceConnectionManager.onServiceDisconnected(%s)", new Object[]{componentName});
            ((LmdServiceConnectionManager) obj).enqueue(new CompletionHandler(this, 12));
            return;
        } else {
            RemoteServiceConnector serviceConnector = (RemoteServiceConnector) obj;
            serviceConnector.logger.debug("ServiceConnectionImpl.onServiceDisconnected(%s)", new Object[]{componentName});
            serviceConnector.getHandler().post(new DetachRunnable(this, 1));
            return;
        }
    }
}
