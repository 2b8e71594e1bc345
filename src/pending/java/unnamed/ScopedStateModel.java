/*
 * A view model that holds a state flow starting at 0 and launches a coroutine in its own scope
 * when it is created.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public final class ScopedStateModel extends ViewModelBase {
    public final FlowCollector state = Log2.newState(0);

    public ScopedStateModel() {
        CoroutineBuilders.launch(CollectorHandle.scopeOf(this), null, new SwitchSuspendLambda(this, null, 27), 3);
    }
}
