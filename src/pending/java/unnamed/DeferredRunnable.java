/*
 * Packs a target object, a count and a time in milliseconds into a Runnable whose body is chosen
 * by variant. Variant 0 starts a config fetch and an id load on a ConfigFetcher together, then
 * continues on the fetcher's executor once both finish. Any other variant hands the count and time
 * to a field of the target. All values are fixed at construction, so each run repeats the same
 * work.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaex;
import com.google.android.gms.internal.ads.zzfm;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ScheduledExecutorService;

public final class DeferredRunnable implements Runnable {
    // Selects which body run() executes
    public final int variant;
    public final Object target;
    public final int count;
    public final long timeMs;

    public DeferredRunnable(Object target, int count, long timeMs, int variant) {
        this.variant = variant;
        this.target = target;
        this.count = count;
        this.timeMs = timeMs;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0: {
                // Variant 0 expects a ConfigFetcher whose configSource, idSource and executor are
                // a ConfigClient, an IdProvider and a ScheduledExecutorService; any other type
                // fails with ClassCastException.
                ConfigFetcher fetcher = (ConfigFetcher) this.target;
                int count = this.count;
                long timeMs = this.timeMs;
                // Holding the fetcher's monitor keeps both tasks and their continuation registered
                // as one step against other code synchronising on the same fetcher.
                synchronized (fetcher) {
                    // The count is reduced by one, and 3 minus that value goes to fetch. For count
                    // 1, i is 0 and fetch receives 3; for count 3, i is 2 and fetch receives 1.
                    int i = count - 1;
                    Task task = ((ConfigClient) fetcher.configSource).fetch(3 - i);
                    Task task1 = ((IdProvider) fetcher.idSource).load();
                    // whenAllComplete waits for success or failure of both tasks, so
                    // FetchContinuation runs even if one fails. It receives both tasks, the time
                    // and the reduced count.
                    Tasks.whenAllComplete(task, task1)
                            .continueWithTask((ScheduledExecutorService) fetcher.executor, new FetchContinuation(fetcher, task, task1, timeMs, i));
                }
                return;
            }
            default: {
                zzaex target = (zzaex) this.target;
                int count = this.count;
                long timeMs = this.timeMs;
                String ignored = zzfm.a;
                target.b.g(count, timeMs);
                return;
            }
        }
    }
}
