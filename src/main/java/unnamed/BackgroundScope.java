package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/** The app-wide scope of background work that outlives a screen (the workout record's save logs): IO threads, one supervisor job. */
public final class BackgroundScope implements kotlinx.coroutines.CoroutineScope {
    public static final BackgroundScope INSTANCE = new BackgroundScope();
    private final CoroutineContext context = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO());

    private BackgroundScope() {
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
