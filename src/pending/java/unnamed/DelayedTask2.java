/*
 * Runnable that captures a callbacks owner and two long values. When run, it posts a new
 * CompletionHandler, tagged 24 and holding this task, to an object reached through the owner's
 * service.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzhz;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzoc;

import java.util.Objects;

public final class DelayedTask2 implements Runnable {
    public final MeasurementCallbacks owner;
    public final long startTime;
    public final long size;

    public DelayedTask2(MeasurementCallbacks callbacks, long j, long j2) {
        // A null owner fails here at construction rather than later, when the task runs on another
        // thread.
        Objects.requireNonNull(callbacks);
        this.owner = callbacks;
        this.startTime = j;
        this.size = j2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        zzhz zzhzVar = ((zzic) ((zzoc) this.owner.service).a).g;
        zzic.g(zzhzVar);
        zzhzVar.z0(new CompletionHandler(this, 24));
    }
}
