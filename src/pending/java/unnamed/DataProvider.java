package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public interface DataProvider {
    CoroutineDispatcher getDispatcher();
}
