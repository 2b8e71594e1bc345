/*
 * Runnable that captures a zzlj service, a zzjl event, a timestamp and a force flag, and when run
 * calls service.Q0(event) and then service.G0(event, timestamp, force) on whatever thread runs it.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzjl;
import com.google.android.gms.measurement.internal.zzlj;

public final class MeasurementEventTask implements Runnable {
    public final int mode;
    public final zzjl event;
    public final long timestamp;
    public final boolean force;
    public final zzlj service;

    public MeasurementEventTask(zzlj service, zzjl event
        , long timestamp, boolean force, int mode
    ) {
        this.mode = mode;
        this.event = event;
        this.timestamp = timestamp;
        this.force = force;
        this.service = service;
    }

    @Override
    public final void run() {
        final int    mode = this.mode;
        final long timestamp = this.timestamp;
        final boolean  force = this.force;
        final zzjl  event = this.event;
        final zzlj service = this.service;

        // Every mode value runs the same two calls, and Q0 always comes before G0.
        switch(mode) {
            case 0:
                service.Q0(event);
                service.G0  (event, timestamp, force);
                return;
            default:
                service.Q0(event);
                service.G0  (event, timestamp, force);
                return;
        }
    }
}
