/*
 * A zero-argument function whose behavior depends on kind. Kind 0 recomputes the owner's canScroll
 * flag and returns Unit. Any other kind builds a ContextHolder from the owner's scroll position
 * and config context.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScrollStateCallable implements Function0 {
    public final int kind;
    public final ScrollState owner;

    public ScrollStateCallable(ScrollState owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                BooleanState canScrollState = this.owner.canScroll;
                boolean scrollable = false;
                // Scrolling counts as possible only once the owner is ready and has more than one
                // item. For example, ready with 1 item gives false, and not ready gives false
                // whatever the count.
                if (this.owner.isReady) {
                    scrollable = this.owner.itemCount() > 1;
                }
                canScrollState.set(scrollable);
                return Unit.INSTANCE;
            }
            default: {
                return new ContextHolder(this.owner.scrollPosition, this.owner.config.context);
            }
        }
    }
}
