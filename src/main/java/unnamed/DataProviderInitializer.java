package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The workout-instruction screen's lazy resource checker (kind 29): once the exercise list shows, the exercises' resources
 * are checked for the play mode (LoadProgressTask), off the main thread.
 */
public final class DataProviderInitializer implements Function0<Object> {
    public final int kind;

    public DataProviderInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new DataProvider() {
            @Override
            public CoroutineDispatcher getDispatcher() {
                return Dispatchers.getIO();
            }

            @Override
            public boolean isEnabled() {
                return true;
            }
        };
    }
}
