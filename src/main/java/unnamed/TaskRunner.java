package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;

/** Runs a small task off the main thread (the main screen's start-up bookkeeping, MainActivity.initAppState). */
public final class TaskRunner {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private TaskRunner() {
    }

    public static void run(Function0 task) {
        EXECUTOR.execute(task::invoke);
    }
}
