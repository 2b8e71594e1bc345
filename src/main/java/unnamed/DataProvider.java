package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public interface DataProvider {
    CoroutineDispatcher getDispatcher();

    /** Whether the workout screen checks its exercises' resources once its list is shown. */
    boolean isEnabled();
}
