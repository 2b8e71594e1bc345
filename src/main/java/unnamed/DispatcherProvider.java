package unnamed;

import kotlinx.coroutines.Dispatchers;

/** The dispatchers the workout record's save names. */
public final class DispatcherProvider {
    public static final Dispatcher DEFAULT = new Dispatcher(Dispatchers.getDefault());

    private DispatcherProvider() {
    }
}
