/*
 * Bundles several unrelated callbacks into one class whose three Object fields are filled
 * differently by each constructor, so every callback method casts them back and works only for
 * objects built by the matching constructor. The zzjj constructor tracks handed-out zzabn items in
 * a map and adjusts a per-key RefCounter as items are taken and returned. The zzpg constructor
 * forwards HTTP responses, the three-Object constructor leaves the fields to the caller for
 * onHttpResult and zza(Object), and the zztd constructor registers an audio stream event callback.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.Handler;

import com.google.android.gms.internal.ads.zzabn;
import com.google.android.gms.internal.ads.zzabo;
import com.google.android.gms.internal.ads.zzabp;
import com.google.android.gms.internal.ads.zzdu;
import com.google.android.gms.internal.ads.zzfm;
import com.google.android.gms.internal.ads.zzjj;
import com.google.android.gms.internal.ads.zzqj;
import com.google.android.gms.internal.ads.zztd;
import com.google.android.gms.internal.ads.zzxf;
import com.google.android.gms.internal.ads.zzxk;
import com.google.android.gms.internal.ads.zzxy;
import com.google.android.gms.internal.ads.zzxz;
import com.google.android.gms.measurement.internal.zzaf;
import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzlj;
import com.google.android.gms.measurement.internal.zzlr;
import com.google.android.gms.measurement.internal.zznl;
import com.google.android.gms.measurement.internal.zzom;
import com.google.android.gms.measurement.internal.zzpg;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class SgtmUploadCallback implements zzabp, HttpResponseListener, HttpResultListener, zzdu {

    /**
     * Its meaning depends on the constructor: a zzqj key, an ArrayList of items, an
     * AudioStreamEventCallback, or whatever the three-Object constructor gets (read as an
     * AtomicReference or a zzxf).
     */
    public final Object target;
    /**
     * Either the item-to-key HashMap, a name string, a Handler, or the caller's first argument
     * (read as a zzlj client or a zzxy).
     */
    public final Object pending;
    public final Object owner;

    /**
     * Starts with an empty map; every zzabn returned by zza() is recorded in it against key until
     * release removes it.
     */
    public SgtmUploadCallback(zzjj parent, zzqj key) {
        this.owner = parent;
        this.pending = new HashMap();
        this.target = key;
    }

    public SgtmUploadCallback(Object first, Object second, Object third) {
        this.pending = first;
        this.target = second;
        this.owner = third;
    }

    /**
     * Keeps name and items so that onHttpResponse can pass them back to service.w.
     */
    public SgtmUploadCallback(zzpg service, String name, ArrayList items) {
        this.pending = name;
        this.target = items;
        this.owner = service;
    }

    /**
     * The Handler from zzfm.p() and the new callback are stored in pending and target, and events
     * for track.a are delivered through a HandlerExecutor wrapping that Handler.
     */
    public SgtmUploadCallback(zztd track) {
        this.owner = track;
        this.pending = zzfm.p();
        this.target = new AudioStreamEventCallback(this, 2);
        HandlerExecutor executor = new HandlerExecutor((Handler) this.pending, 5);
        track.a.registerStreamEventCallback(executor, (AudioTrack.StreamEventCallback) this.target);
    }

    /**
     * Always passes true as the first argument to w, together with the name and items stored at
     * construction.
     */
    @Override
    public void onHttpResponse(String url, int i, Throwable error, byte[] body, Map headers) {
        ((zzpg) this.owner).w(true, i, error, body, (String) this.pending, (ArrayList) this.target, headers);
    }

    /**
     * Returns one item to parent.c first, then drops it from the map and lowers its key's counter.
     */
    @Override 
    public synchronized void a(zzabn item) {

        ((zzjj) this.owner).c.a(item);
        release(item);
    }

    /**
     * Maps an HTTP result to SUCCESS, BACKOFF or FAILURE, queues a status update for the row and
     * then publishes the status to any thread waiting on the AtomicReference.
     */
    @Override
    public void onHttpResult(int i, Throwable error, byte[] body) {
        zzlr status;
        zzlj client = (zzlj) this.pending;
        client.q0();
        zzom row = (zzom) this.owner;
        AtomicReference atomicReference = (AtomicReference) this.target;
        // 200, 204 and 304 without an exception count as a successful upload
        if ((i == 200 || i == 204 || i == 304) && error == null) {
            zzgu log = ((zzic) client.a).f;
            zzic.g(log);
            log.n.b(row.a, "[sgtm] Upload succeeded for row_id");
            status = zzlr.SUCCESS;
        } else {
            zzgu log = ((zzic) client.a).f;
            zzic.g(log);
            log.i.d("[sgtm] Upload failed for row_id. response, exception", row.a, Integer.valueOf(i), error);
            // Other results are checked against a comma-separated list read from zzfy.u. If that
            // list were "429,503", a 503 would give BACKOFF and a 500 would give FAILURE; an entry
            // with a space, such as " 503", would not match. A 200 with a non-null error also
            // reaches this test.
            if (Arrays.asList(((String) zzfy.u.a(null)).split(",")).contains(String.valueOf(i))) {
                status = zzlr.BACKOFF;
            } else {
                status = zzlr.FAILURE;
            }
        }
        zzaf statusUpdate = new zzaf(row.a, status.a, row.f);
        zznl serviceClient = ((zzic) client.a).k();
        serviceClient.q0();
        serviceClient.r0();
        // The status row update is posted through E0 rather than written inline, after q0 and r0
        // have run on the service client.
        serviceClient.E0(new DispatchRunnable(12, serviceClient, serviceClient.G0(true), statusUpdate));
        zzgu log = ((zzic) client.a).f;
        zzic.g(log);
        log.n.c(row.a, status, "[sgtm] Updated status for row_id");
        // Set and notifyAll run under the reference's own monitor, the lock a thread calling wait
        // on it must hold, so a waiter wakes only after the status is stored.
        synchronized (atomicReference) {
            atomicReference.set(status);
            atomicReference.notifyAll();
        }
    }

    /**
     * Hands the whole chain to parent.c, then walks it through zze(), releasing each node's zzd()
     * item; a null chain releases nothing.
     */
    @Override 
    public synchronized void c(zzabo items) {

        ((zzjj) this.owner).c.c(items);
        while (items != null) {
            release(items.zzd());
            items = items.zze();
        }
    }

    /**
     * Precondition: item must still be in the map, handed out by zza() and not yet released;
     * otherwise key is null and getClass throws NullPointerException.
     */
    public void release(zzabn item) {
        zzqj key = (zzqj) ((HashMap) this.pending).remove(item);

        key.getClass();
        zzjj parent = (zzjj) this.owner;
        // Keys with no RefCounter in parent.n are simply not counted, and the counter is changed
        // under its own monitor because it lives in parent.n, not in this object.
        RefCounter counter = (RefCounter) parent.n.get(key);
        if (counter != null) {
            synchronized (counter) {
                counter.count--;
            }
            return;
        }
    }

    /**
     * Takes an item from parent.c, maps it to this callback's key and raises that key's counter by
     * one, the step release later undoes.
     */
    @Override 
    public synchronized zzabn zza() {

        zzjj parent = (zzjj) this.owner;
        zzabn item = parent.c.zza();
        ((HashMap) this.pending).put(item, (zzqj) this.target);

        zzqj key = (zzqj) this.target;
        RefCounter counter = (RefCounter) parent.n.get(key);
        if (counter != null) {
            synchronized (counter) {
                counter.count++;
            }
        }
        return item;
    }

    /**
     * Calls o on the zzxz with 0 and the three stored objects; this works only when pending holds
     * a zzxy.
     */
    @Override
    public void zza(Object obj) {
        ((zzxz) obj).o(0, ((zzxy) this.pending).a, (zzxf) this.target, (zzxk)this.owner);
    }

    /**
     * Passes straight through to parent.c without touching the map or the counters.
     */
    @Override
    public synchronized void zzd() {

        ((zzjj) this.owner).c.zzd();
    }
}
