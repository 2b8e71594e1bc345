/*
 * Two-argument lambda with three variants. Variants 0 and 1 render a composable block with the
 * given composer, and variant 0 skips when the changed flags allow it. Any other variant looks up
 * a view by id through block and throws, naming the property, when no view is found.
 */
package unnamed;

import android.view.View;

import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class ViewFinderLambda extends Lambda implements Function2 {
    public final Function2 $block;
    public final int $viewId;
    public final int switching_field;

    public ViewFinderLambda(Function2 block, int viewId, int variant) {
        super(2);
        this.switching_field = variant;
        this.$block = block;
        this.$viewId = viewId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.switching_field;
        Unit unit = Unit.INSTANCE;
        int viewId = this.$viewId;
        Function2 block = this.$block;
        switch (variant) {
            case 0:
                ComposeContext composer = (ComposeContext) obj;
                // Renders unless the changed flags masked with 11 equal 2 and the composer is
                // skipping; in that case the rest is skipped.
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.isSkipping()) {
                    // Passes (viewId >> 9) & 14 as the third argument; for example 1024 gives 2.
                    ComposableRunner.render((ComposableBlock) block, composer, (viewId >> 9) & 14);
                } else {
                    composer.skipRemaining();
                }
                return unit;
            case 1:
                ComposeContext composer2 = (ComposeContext) obj;
                ((Number) obj2).intValue();
                // Passes viewId with its lowest bit set.
                ComposableRunner.render((ComposableBlock) block, composer2, viewId | 1);
                return unit;
            default:
                KCallable property = (KProperty) obj2;
                // block is called with the receiver and the view id and must return the view.
                View view = (View) block.invoke(obj, viewId);
                if (view != null) {
                    return view;
                }
                // A missing view raises an IllegalStateException naming the id and the property.
                throw new IllegalStateException(LongAppender.builder(viewId, "View ID ", " for '").append(property.getName()).append("' not found.").toString());
        }
    }
}
