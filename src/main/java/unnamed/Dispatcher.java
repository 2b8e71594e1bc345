package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/** A named coroutine dispatcher (DispatcherProvider.DEFAULT: the default one). */
public final class Dispatcher {
    public final CoroutineDispatcher dispatcher;

    public Dispatcher(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
