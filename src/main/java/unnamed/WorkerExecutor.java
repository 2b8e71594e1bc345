package unnamed;

import java.util.concurrent.Executor;

/** The crash reporter's background executor: runs the given work on the executor it wraps. */
public class WorkerExecutor implements Executor {
    public final Executor executor;

    public WorkerExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
