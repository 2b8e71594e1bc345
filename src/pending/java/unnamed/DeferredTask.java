/*
 * Runnable that delivers a stored timestamp to a target, with a kind code deciding how the target
 * is cast and called. The two typed constructors fix kind 1 or 3 and reject a null target. The
 * general constructor accepts any kind and target unchecked, so the caller must pair them or run
 * throws ClassCastException.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzclx;
import com.google.android.gms.measurement.internal.zzd;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzmb;

import java.util.Objects;

public final class DeferredTask implements Runnable {
    /**
     * 0 means BroadcastDispatcher, 1 zzd, 2 zzclx; any other value expects a zzmb.
     */
    public final int kind;
    public final long timestamp;
    public final Object target;

    public DeferredTask(zzd zzd, long timestamp) {
        this.kind = 1;
        this.timestamp = timestamp;
        Objects.requireNonNull(zzd);
        this.target = zzd;
    }

    public DeferredTask(zzmb zzmb, long timestamp) {
        this.kind = 3;
        this.timestamp = timestamp;
        Objects.requireNonNull(zzmb);
        this.target = zzmb;
    }

    public DeferredTask(Object target, long timestamp, int kind) {
        this.kind = kind;
        this.target = target;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        long timestamp = this.timestamp;
        Object obj = this.target;
        switch (kind) {
            case 0:
                // Message 106 carrying the boxed timestamp is posted only when the dispatcher has
                // a handler; otherwise the run does nothing.
                BroadcastDispatcher broadcastDispatcher = (BroadcastDispatcher) obj;
                if (BroadcastDispatcher.getHandler(broadcastDispatcher) != null) {
                    BroadcastDispatcher.getHandler(broadcastDispatcher).obtainMessage(106, Long.valueOf(timestamp)).sendToTarget();
                }
                break;
            case 1:
                ((zzd) obj).d0(timestamp);
                break;
            case 2:
                ((zzclx) obj).a.A(timestamp, true);
                break;
            default:
                // Reads the dispatcher from the monitor and passes it to zzic.f before a0 receives
                // the timestamp. The monitor's e field is cleared only after that call returns.
                zzmb monitor = (zzmb) obj;
                zzd dispatcher = ((zzic) monitor.a).n;
                zzic.f(dispatcher);
                dispatcher.a0(timestamp);
                monitor.e = null;
                break;
        }
    }
}
