package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** Callbacks registered with an owner (PlanStatusHelper.sharedCallbacks: none yet, no owner). */
public final class CallbackRegistry {
    public final Object owner;
    public final CopyOnWriteArrayList<Object> callbacks = new CopyOnWriteArrayList<>();

    public CallbackRegistry(Object owner) {
        this.owner = owner;
    }
}
