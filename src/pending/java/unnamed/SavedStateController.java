/*
 * Drives a StateRegistryImpl through attach, restore and save. performRestore reads the nested
 * registry bundle from the incoming bundle only once, and only before the owner reaches STARTED.
 * performSave merges the restored state with each provider's current state and writes the result
 * under that same key. legacyProvider is built over the same registry.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import androidx.lifecycle.Lifecycle;

public final class SavedStateController {
    public final StateRegistryImpl registry;
    public final LegacyProvider legacyProvider;

    public SavedStateController(StateRegistryImpl stateRegistryImpl) {
        this.registry = stateRegistryImpl;
        this.legacyProvider = new LegacyProvider(stateRegistryImpl);
    }

    public final void performAttach() {
        this.registry.performAttach();
    }

    public final void performRestore(Bundle bundle) {
        StateRegistryImpl stateRegistry = this.registry;
        LifecycleHolder lifecycleOwner = (StateRegistryOwner) stateRegistry.owner;
        // Restore attaches first if needed, so callers may skip performAttach.
        if (!stateRegistry.attached) {
            stateRegistry.performAttach();
        }
        // Allowed only while the owner's lifecycle is below STARTED; at STARTED or later,
        // throwInvalidState receives the current state.
        if (!(lifecycleOwner.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0)) {
            if (!stateRegistry.restored) {
                Bundle bundle2 = null;
                // A null bundle, or one without the key, leaves restoredState null but still marks
                // the registry restored.
                if (bundle != null && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
                    bundle2 = bundle.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
                    // getBundle returns null when the key maps to null or to a value that is not a
                    // Bundle, and that case is reported as an error.
                    if (bundle2 == null) {
                        DebugLog.throwMissingKey("androidx.lifecycle.BundlableSavedStateRegistry.key");
                        throw null;
                    }
                }
                stateRegistry.restoredState = bundle2;
                stateRegistry.restored = true;
                return;
            }
            // A second restore is rejected.
            StateErrors.illegalState("SavedStateRegistry was already restored.");
            return;
        }
        LifecycleErrors.throwInvalidState(lifecycleOwner.getLifecycle().getCurrentState(), "performRestore cannot be called when owner is ");
    }

    public final void performSave(Bundle bundle) {
        StateRegistryImpl stateRegistry = this.registry;
        // Restored entries are copied into the empty bundle first, so a provider saving under the
        // same key overwrites its entry, while entries with no provider are kept.
        Bundle savedState = AccentFactory.bundleOf(Arrays.copyOf(new ValuePair[0], 0));
        Bundle bundle3 = (Bundle) stateRegistry.restoredState;
        if (bundle3 != null) {
            savedState.putAll(bundle3);
        }
        CompanionFactory lock = (CompanionFactory) stateRegistry.lock;
        // The providers map is iterated under the registry's lock; as a LinkedHashMap it yields
        // entries in insertion order.
        synchronized (lock) {
            for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) stateRegistry.providers).entrySet()) {
                String key = (String) entry.getKey();
                Bundle state = ((StateProvider) entry.getValue()).saveState();
                savedState.putBundle(key, state);
            }
        }
        // With no restored state and no providers, the outgoing bundle gets no entry for the key
        // at all.
        if (!savedState.isEmpty()) {
            bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", savedState);
        }
    }
}
