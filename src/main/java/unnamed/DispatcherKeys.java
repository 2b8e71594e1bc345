package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatchers under the names the merged callbacks read them by. */
public final class DispatcherKeys {
    public static final CoroutineDispatcher IO = Dispatchers.getIO();

    private DispatcherKeys() {
    }
}
