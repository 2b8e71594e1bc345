package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** The context in which a screen collects its UI state: the lifecycle scope's own. */
public final class DispatchStates {
    public static final CoroutineContext value = EmptyCoroutineContext.INSTANCE;

    private DispatchStates() {
    }
}
