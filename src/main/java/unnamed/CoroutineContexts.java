package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/** The context the plan tab's state collector runs in: the default dispatcher. */
public final class CoroutineContexts {
    public static final CoroutineContext defaultContext = Dispatchers.getDefault();

    private CoroutineContexts() {
    }
}
