/*
 * Base for modules that must be initialized exactly once: initialize runs the subclass hook and
 * sets the flag, a second call throws, and checkInitialized throws until then. The service counter
 * r rises per construction, s per initialization.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzpg;

public abstract class InitializableModule extends BaseModule {
    public boolean initialized;

    public InitializableModule(zzpg analytics) {
        super(analytics);
        service.r++;
    }

    public abstract void onInitialize();

    public final void checkInitialized() {
        if(!this.initialized) {
            ActionRepositoryFactory.throwIllegalState("Not initialized");
        }
    }

    public final void initialize() {
        if(!this.initialized) {
            this.onInitialize();
            service.s++;
            this.initialized = true;
        } else {
            ActionRepositoryFactory.throwIllegalState("Can't initialize twice");
        }
    }
}
