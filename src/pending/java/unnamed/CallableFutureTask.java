/*
 * Adapts a Callable into a runnable future whose wrapped task lives in a volatile field. run
 * executes that task, and both run and the completion hook b then clear the field. After that, a
 * later run does nothing and k falls back to the superclass text.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

public final class CallableFutureTask extends sv2 implements RunnableFuture {
    public volatile rt3 task;

    public CallableFutureTask(Callable callable) {
        task = new TaskAdapter(this, callable);
    }

    @Override
    public final void b() {
        // The task's c() is called only when q() returns true. Copying the field to a local first
        // keeps a concurrent clear from causing a null call.
        if (q()) {
            rt3 interruptibleTask = task;
            if (interruptibleTask != null) {
                interruptibleTask.c();
            }
        }
        task = null;
    }

    @Override
    public final String k() {
        rt3 interruptibleTask = task;
        if (interruptibleTask != null) {
            return "task=[" + interruptibleTask + "]";
        }
        return super.k();
    }

    @Override // java.lang.Runnable
    public final void run() {
        rt3 interruptibleTask = task;
        if (interruptibleTask != null) {
            interruptibleTask.run();
        }
        task = null;
    }

    public CallableFutureTask() {}
}
