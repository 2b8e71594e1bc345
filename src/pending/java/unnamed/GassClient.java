/*
 * Makes one binder request through a GMS client carrying the app id and version, and delivers the
 * parsed result, or the fallback from buildEmptyResponse, through responseQueue. The constructor
 * starts a dedicated HandlerThread, passes its looper to the client and then calls v() on the
 * client. The callback a() performs the request, then disconnects and quits the thread. The
 * suspension and failure callbacks only queue the fallback response.
 */
package unnamed;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.HandlerThread;
import android.os.Parcel;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.ads.zzaya;
import com.google.android.gms.internal.ads.zzaza;
import com.google.android.gms.internal.ads.zzbeu;
import com.google.android.gms.internal.ads.zzbew;
import com.google.android.gms.internal.ads.zzfzk;
import com.google.android.gms.internal.ads.zzfzl;
import com.google.android.gms.internal.ads.zzfzn;
import com.google.android.gms.internal.ads.zzfzp;
import com.google.android.gms.internal.ads.zziew;
import com.google.android.gms.internal.ads.zzige;

import java.util.concurrent.LinkedBlockingQueue;

public final class GassClient implements BaseGmsClient.BaseConnectionCallbacks, BaseGmsClient.BaseOnConnectionFailedListener {
    public final String appId;
    public final String version;
    public final HandlerThread handlerThread;
    public final zzfzk client;
    public final LinkedBlockingQueue responseQueue;


    public GassClient(Context appContext, String appId, String version) {
        this.appId = appId;
        this.version = version;
        handlerThread = new HandlerThread("GassClient");
        // The thread is started before getLooper is called below; on a thread that was never
        // started, getLooper returns null.
        handlerThread.start();
        zzfzk client = new zzfzk(9200000, appContext, handlerThread.getLooper(), this, this);
        this.client = client;
        this.responseQueue = new LinkedBlockingQueue();
        client.v();
    }

    public static zzaza buildEmptyResponse() {
        zzaya builder = zzaza.H0();
        builder.p(32768L);
        return (zzaza) builder.m();
    }

    @Override
    public final void a() {
        LinkedBlockingQueue queue = this.responseQueue;
        HandlerThread thread = this.handlerThread;

        zzbeu service = null;
        try {
            service = (zzfzp) this.client.C();
        } catch (IllegalStateException | DeadObjectException ignored) {
        }
        // If no service object can be obtained, no request is sent and nothing is queued.
        if (service == null) return;

        try {
            zzfzl request = new zzfzl(1, this.appId, this.version);
            Parcel parcel = service.x();
            zzbew.c(parcel, request);
            // The request is written into the parcel from service.x(). The reply is read back as a
            // zzfzn through its CREATOR, and only then is the reply parcel recycled.
            Parcel reply = service.Y(parcel, 1);
            zzfzn adResponse = (zzfzn) zzbew.b(reply, zzfzn.CREATOR);
            reply.recycle();
            // Parse the raw bytes lazily if the response has not been parsed yet
            if (adResponse.b == null) {
                // A parse failure is rethrown as IllegalStateException, which the outer catch
                // turns into the fallback response. After a successful parse, c is cleared so only
                // b holds the result.
                try {
                    byte[] bytes = adResponse.c;
                    zziew emptyRegistry = zziew.b;
                    int parseFlag = ParseSupport.flag;
                    adResponse.b = zzaza.G0(bytes, zziew.c);
                    adResponse.c = null;
                } catch (NullPointerException | zzige ex) {
                    throw new IllegalStateException(ex);
                }
            }

            adResponse.zzb();
            queue.put(adResponse.b);
        } catch (Throwable e) {
            try {
                queue.put(buildEmptyResponse());
            } catch (InterruptedException ignored) {
            }
        } finally {
            // Runs after both success and failure, so the client is disconnected and the handler
            // thread stops after this single request.
            this.disconnect();
            thread.quit();
        }
    }

    public final void disconnect() {
        zzfzk client = this.client;
        // Disconnects only when o() or i() returns true on the client.
        if (client != null && (client.o() || client.i())) {
            client.n();
        }

    }

    @Override
    public final void onConnectionSuspended(int i) {
        try {
            // The queue is unbounded, so put never waits for space; it throws only if the thread
            // is interrupted, and then no response is queued.
            this.responseQueue.put(buildEmptyResponse());
        } catch (InterruptedException ignored) {
        }

    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        try {
            this.responseQueue.put(buildEmptyResponse());
        } catch (InterruptedException ignored) {
        }

    }
}
