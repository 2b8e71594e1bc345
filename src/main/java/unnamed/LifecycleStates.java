package unnamed;

import androidx.lifecycle.Lifecycle;

/** The lifecycle state in which a screen collects its UI state. */
public final class LifecycleStates {
    public static final Lifecycle.State value = Lifecycle.State.STARTED;

    private LifecycleStates() {
    }
}
