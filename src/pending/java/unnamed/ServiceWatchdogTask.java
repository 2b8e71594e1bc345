/*
 * Runs one of two checks on a service client, with the kind fixed at construction and the worker
 * thread passed to the ServiceTask base. Kind 0 calls the client's q0, and when H0 returns true it
 * logs an inactivity notice and calls y0. Every other kind only logs that tasks have been queued
 * for a long time.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zznl;

public final class ServiceWatchdogTask extends ServiceTask {
    public final zznl client;
    public final int kind;

    public ServiceWatchdogTask(zznl client, zzic workerThread, int kind) {
        super(workerThread);
        this.kind = kind;
        this.client = client;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final zznl client = this.client;

        switch (kind) {
            case 0:
                client.q0();
                if (client.H0()) {
                    final zzgu log = ((zzic) client.a).f;
                    zzic.g(log);
                    log.n.a("Inactivity, disconnecting from the service");
                    client.y0();
                    return;
                }
                break;

            default: {
                final zzgu log = ((zzic) client.a).f;
                zzic.g(log);
                log.i.a("Tasks have been queued for a long time");
            }
        }
    }
}
