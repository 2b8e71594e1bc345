/*
 * Collects two ad signals into a map. Calls to a, b and c record the current time as the end time
 * while enabled is true. b also writes the elapsed span under "vs" and the stored click time under
 * "vf". zza runs a CompletionHandler on the executor on API 30 and later.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.zzggg;
import com.google.android.gms.internal.ads.zzgqe;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TimedSignalCollector implements zzgqe, zzggg {
    public static final String[] VPN_PERMISSIONS = {
        "android:establish_vpn_service", "android:establish_vpn_manager"
    };

    public final Context context;
    public final ExecutorService executor;
    /**
     * The start, end, click time and enabled fields are guarded by this object's monitor in every
     * shown access.
     */
    public long startTime = 0;
    public long endTime = 0;
    public long maxClickTime = -1L;
    public boolean enabled = false;

    public TimedSignalCollector(
            Context context,
            ExecutorService executor,
            String[] vpnSignals) {
        this.context = context;
        this.executor = executor;
    }

    @Override
    public final void a(HashMap map) {
        recordCurrentTime();
    }

    @Override
    public final void b(HashMap map) {
        recordCurrentTime();
        long elapsed;
        synchronized (this) {
            // Reports -1 whenever collection is disabled, whatever the stored times hold.
            elapsed = enabled ? endTime - startTime : -1;
        }
        map.put("vs", elapsed);
        long clickTime;
        synchronized (this) {
            clickTime = maxClickTime;
            // The click time is reset after being read, so each value is reported by one b call
            // only and later calls see -1 until it is set again.
            maxClickTime = -1L;
        }
        map.put("vf", clickTime);
    }

    @Override
    public final void c(HashMap map, Context context, View view) {
        recordCurrentTime();
    }

    public final void recordCurrentTime() {
        synchronized (this) {
            if (enabled) {
                endTime = System.currentTimeMillis();
            }
        }
    }

    @Override
    public final ListenableFuture zza() {
        // Below API 30 no task is run, and an already-completed null future is returned.
        if (android.os.Build.VERSION.SDK_INT < 30) {
            return ImmediateFuture.NULL;
        }
        // Executors.callable wraps the handler so the future completes with null after it runs on
        // the executor.
        Callable callable = Executors.callable(new CompletionHandler(this, 11), null);
        CallableFuture ret = new CallableFuture(callable);
        executor.execute(ret);
        return ret;
    }

}
