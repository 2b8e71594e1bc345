package unnamed;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

// Registers a screen's part with the screen's lifecycle (when it observes one).
public final class LifecycleRegistrar {

    private LifecycleRegistrar() {
    }

    public static void register(LifecycleOwner owner, Object observer) {
        if (observer instanceof LifecycleObserver) {
            owner.getLifecycle().addObserver((LifecycleObserver) observer);
        }
    }
}
