package unnamed;

import androidx.lifecycle.LifecycleOwner;

/** The lifecycle owner that a LifecycleCallbacks hears from. */
public final class LifecycleHost {
    public final LifecycleOwner owner;

    public LifecycleHost(LifecycleOwner owner) {
        this.owner = owner;
    }
}
