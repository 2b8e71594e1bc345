/*
 * Kotlin Lazy that runs its initializer on the first getValue, caches the result and drops the
 * initializer. A sentinel from AppHolder marks the unset state, so a null result still counts as
 * initialized and is never recomputed.
 */
package unnamed;

import java.io.Serializable;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class LazyValue<T> implements Lazy<T>, Serializable {
    private Object value;
    public Function0 initializer;

    public LazyValue(Function0<? extends T> initializer) {
        this.initializer = initializer;
        this.value = AppHolder.UNINITIALIZED;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T getValue() {
        if(this.value == AppHolder.UNINITIALIZED) {
            this.value = this.initializer.invoke();
            // Dropping the initializer releases anything it captured once the value exists.
            this.initializer = null;
        }

        return (T) this.value;
    }

    @Override
    public final boolean isInitialized() {
        return this.value != AppHolder.UNINITIALIZED ? true : false;
    }

    @Override
    public final String toString() {
        // Checks isInitialized first, so toString never triggers the initializer.
        return this.isInitialized() ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }
}
