/*
 * A lifecycle that always reports RESUMED. Adding an observer immediately calls its onCreate and
 * then its onResume with the shared OBSERVER owner, and removing one does nothing. INSTANCE is the
 * shared object.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

public final class GlobalLifecycle extends AbstractLifecycle {

    public static final GlobalLifecycle INSTANCE = new GlobalLifecycle();
    public static final GlobalLifecycleOwner OBSERVER = new GlobalLifecycleOwner();

    @Override
    public final Lifecycle.State getCurrentState() {
        return Lifecycle.State.RESUMED;
    }

    @Override
    public final void addObserver(LifecycleListener owner) {
        // Rejects any observer that is not a LifecycleObserver with IllegalArgumentException,
        // before any callback runs.
        if (!(owner instanceof LifecycleObserver)) {
            throw new IllegalArgumentException(owner + " must implement androidx.lifecycle.DefaultLifecycleObserver.");
        }
        LifecycleObserver lifecycleOwner = (LifecycleObserver) owner;
        GlobalLifecycleOwner globalOwner = OBSERVER;
        globalOwner.getClass();
        lifecycleOwner.onCreate(globalOwner);
        lifecycleOwner.onResume(globalOwner);
    }

    @Override
    public final void removeObserver(LifecycleListener owner) {
    }

    @Override
    public final String toString() {
        return "coil.request.GlobalLifecycle";
    }
}
