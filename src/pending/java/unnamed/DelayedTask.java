/*
 * Runnable that acts on its taskId: task 0 posts a new task with id 1 to the executor from
 * owner.a.c(), and any other id calls owner.o5(5), so the id-1 work runs on that executor rather
 * than in place.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfhk;

public final class DelayedTask implements Runnable {
    public final int taskId;
    public final zzfhk owner;

    public DelayedTask(zzfhk owner, int taskId) {
        this.taskId = taskId;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int taskId = this.taskId;
        zzfhk owner = this.owner;
        switch (taskId) {
            case 0:
                owner.a.c().execute(new DelayedTask(owner, 1));
                return;
            default:
                owner.o5(5);
                return;
        }
    }
}
