package unnamed;

import java.io.Serializable;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class LazyValue implements Lazy, Serializable {
    public Object value;
    public Function0 initializer;

    public LazyValue(Function0 initializer) {
        this.initializer = initializer;
        this.value = AppHolder.UNINITIALIZED;
    }

    @Override
    public final Object getValue() {
        if(this.value == AppHolder.UNINITIALIZED) {
            this.value = this.initializer.invoke();
            this.initializer = null;
        }

        return this.value;
    }

    @Override
    public final boolean isInitialized() {
        return this.value != AppHolder.UNINITIALIZED ? true : false;
    }

    @Override
    public final String toString() {
        return this.isInitialized() ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }
}
