/*
 * Shared no-argument callback that returns ViewOutlineProvider.BACKGROUND, so a view given it gets
 * an outline that follows its background drawable.
 */
package android.app.dly.detail.workouts.adapter;

import android.view.ViewOutlineProvider;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class OutlineBackgroundProvider extends Lambda implements Function0 {

    public static final OutlineBackgroundProvider INSTANCE = new OutlineBackgroundProvider(0);

    public OutlineBackgroundProvider(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return ViewOutlineProvider.BACKGROUND;
    }
}
