/*
 * Singleton no-argument function that builds an adapter on demand for any caller of invoke.
 */
package android.app.dly.detail.workouts.adapter;

import kotlin.jvm.internal.Lambda;
import unnamed.NoArgFunction;

public final class AdapterSupplier extends Lambda implements NoArgFunction {
    public static final AdapterSupplier INSTANCE = new AdapterSupplier(0);

    @Override
    public final Object invoke() {
        // Each call returns a new SimpleAdapter; nothing is cached.
        return new SimpleAdapter();
    }

    public AdapterSupplier(int i) {
        super(i);
    }
}
