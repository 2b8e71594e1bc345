package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Merged helpers; {@link #of}: a value already computed, as a Kotlin {@link Lazy} (lazyOf). */
public final class Log2 {
    private Log2() {
    }

    public static Lazy of(Object value) {
        return LazyKt.lazyOf(value);
    }
}
