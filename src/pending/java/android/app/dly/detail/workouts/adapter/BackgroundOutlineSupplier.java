package android.app.dly.detail.workouts.adapter;

import android.view.ViewOutlineProvider;

import kotlin.jvm.internal.Lambda;
import unnamed.NoArgFunction;

public final class BackgroundOutlineSupplier extends Lambda implements NoArgFunction {
    /**
     * The 0 passed to Lambda is the function arity, matching the argument-free invoke.
     */
    public static final BackgroundOutlineSupplier INSTANCE = new BackgroundOutlineSupplier(0);

    @Override
    public final Object invoke() {
        // Returns the platform's shared outline provider, which takes a view's outline from its
        // background drawable, so every call yields the same object.
        return ViewOutlineProvider.BACKGROUND;
    }

    public BackgroundOutlineSupplier(int i) {
        super(i);
    }
}
