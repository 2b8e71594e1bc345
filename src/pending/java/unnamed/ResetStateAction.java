/*
 * Function0 that copies a new registry, key, callback, value and inputs onto a SavedStateHolder.
 * When the registry or the key differs from what the holder had, it unregisters the old entry and
 * calls register().
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ResetStateAction extends Lambda implements Function0 {
    public final SavedStateHolder target;

    public final MessageBus callback;

    public final StateRegistry newState;

    public final String newKey;

    public final Object value;

    public final Object[] args;


    public ResetStateAction(SavedStateHolder target, MessageBus callback, StateRegistry newState, String newKey, Object value, Object[] args) {
        super(0);
        this.target = target;
        this.callback = callback;
        this.newState = newState;
        this.newKey = newKey;
        this.value = value;
        this.args = args;
    }

    @Override
    public final Object invoke() {
        boolean changed;
        // The registry is compared by reference. The key uses null-aware equality, so a null key
        // and a non-null key count as different.
        if (target.registry != newState) {
            target.registry = newState;
            changed = true;
        } else {
            changed = false;
        }
        if (!ToolkitUtils.equalsNullable(target.key, newKey)) {
            target.key = newKey;
            changed = true;
        }

        target.callback = callback;
        target.value = value;
        target.inputs = args;
        // Re-register when the registry or the key changed.
        RegistryEntry entry = target.entry;
        // Only a holder that already has an entry is re-registered. Changes to the callback, value
        // or inputs alone never trigger it.
        if (entry != null && changed) {
            entry.unregister();
            target.entry = null;
            target.register();
        }
        return Unit.INSTANCE;
    }
}
