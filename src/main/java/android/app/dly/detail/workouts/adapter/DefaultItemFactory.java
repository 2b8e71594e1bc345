/*
 * No-argument callback that builds a new DefaultItem on every invoke. Callers share the single
 * INSTANCE, created with 0.
 */
package android.app.dly.detail.workouts.adapter;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DefaultItemFactory extends Lambda implements Function0 {

    public static final DefaultItemFactory INSTANCE = new DefaultItemFactory(0);

    public DefaultItemFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return new DefaultItem();
    }
}
