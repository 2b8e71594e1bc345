/*
 * Runs one step of an ad polling cycle for the zzfvd owner, using values captured at construction.
 * Two boolean settings read through zzba.e.c decide whether owner.k.a() is called on every run,
 * only on the first poll, or not at all. When both request infos are present and an ad format, a
 * zzddi signal and a smaller fallback b are all found, it passes "poll_ad" and the timing values
 * to owner.q.g. It then arranges the next poll: through owner.f when that exists, otherwise on
 * owner.n after an interval, or by calling owner.v() at once. If isFinal is set, owner.f() runs
 * last.
 */
package unnamed;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzdx;
import com.google.android.gms.ads.internal.client.zzfp;
import com.google.android.gms.internal.ads.zzbjg;
import com.google.android.gms.internal.ads.zzddi;
import com.google.android.gms.internal.ads.zzftp;
import com.google.android.gms.internal.ads.zzfuo;
import com.google.android.gms.internal.ads.zzfvd;

import java.util.concurrent.TimeUnit;

public final class AdPollTask implements Runnable {
    public final zzfvd owner;

    public final int attempt;
    public final zzfuo request;
    public final zzfuo fallback;
    public final long startTime;
    public final int stage;
    public final int count;
    public final boolean isFinal;

    /**
     * Stores each argument in the field at the matching position, though the names differ: for
     * example, goodOrHttpStatusCode becomes stage and force becomes count.
     */
    public AdPollTask(zzfvd listener, int requestCount, zzfuo requestInfo, zzfuo listenerSneaky, long start, int goodOrHttpStatusCode, int force, boolean failure) {
        this.owner = listener;
        this.attempt = requestCount;
        this.request = requestInfo;
        this.fallback = listenerSneaky;
        this.startTime = start;
        this.stage = goodOrHttpStatusCode;
        this.count = force;
        this.isFinal = failure;
    }

    @Override
    public final void run() {
        zzfvd listener = this.owner;
        int pollNumber = this.attempt;
        zzfuo pollRequestInfo = this.request;
        zzfuo listenerSneaky = this.fallback;
        long start = this.startTime;
        int goodOrHttpStatusCode = this.stage;
        int force = this.count;
        boolean failure = this.isFinal;

        if (((Boolean) zzba.e.c.a(zzbjg.Q)).booleanValue()) {
            // With the inner flag on, the call happens only when pollNumber is 1; with the outer
            // flag off, nothing is called here.
            if (((Boolean) zzba.e.c.a(zzbjg.P)).booleanValue()) {
                if (pollNumber == 1) {
                    listener.k.a();
                }
            } else {
                listener.k.a();
            }
        }

        if (pollRequestInfo != null && listenerSneaky != null) {
            AdFormat adFormat = AdFormat.a(((zzfp) listener.e.get()).b);
            zzdx response = listener.j(pollRequestInfo.a);

            String signal;
            // A signal exists only when the response is a zzddi. Any other type, or null, leaves
            // it null and skips the event below.
            if (!(response instanceof zzddi)) signal = null;
            else signal = ((zzddi) response).d;

            // All three conditions must hold. For example, fallback b 3 against request b 5
            // passes, while equal values do not.
            if (adFormat != null && signal != null && listenerSneaky.b < pollRequestInfo.b) {
                listener.q.g("poll_ad", "psvroc_ts", start, goodOrHttpStatusCode, force, signal, listener.s, listener.g());
            }
        }
        if (listener.f != null) {
            // Nothing is rescheduled when owner.f.i(owner) returns true.
            if (!listener.f.i(listener)) {
                long interval;
                if (((Boolean) zzba.e.c.a(zzbjg.Y)).booleanValue()) {
                    listener.f.h(listener);
                } else {
                    interval = listener.i();
                    // A negative interval from owner.i() falls back to the configured zzbjg.U
                    // value. If the result is still not positive, the owner goes straight to
                    // owner.f.a instead.
                    if (interval < 0) {
                        interval = ((Long) zzba.e.c.a(zzbjg.U)).longValue();
                    }
                    if (interval > 0) {
                        zzftp scheduler = listener.f;
                        scheduler.h(listener);
                        // h(owner) runs before the new future is stored, and the store to
                        // scheduler.c happens under the scheduler's monitor.
                        synchronized (scheduler) {
                            // Schedules a SchedulerTask of kind 4 after interval milliseconds and
                            // keeps the returned future in scheduler.c.
                            scheduler.c = scheduler.f.schedule(new SchedulerTask(scheduler, 4), interval, TimeUnit.MILLISECONDS);
                        }
                    } else {
                        listener.f.a(listener);
                    }
                }
            }
        } else {
            long interval = listener.i();
            // Same fallback as above. For example, i() returning -1 with U holding 500 delays the
            // next PollRunnable by 500 ms.
            if (interval < 0) interval = (Long) zzba.e.c.a(zzbjg.U);

            if (interval > 0) {
                PollRunnable runnable = new PollRunnable(listener);
                listener.n.schedule(runnable, interval, TimeUnit.MILLISECONDS);
            } else {
                listener.v();
            }
        }
        // Runs after any rescheduling above.
        if (failure) {
            listener.f();
        }
    }
}
