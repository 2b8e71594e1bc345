/*
 * Wraps the platform WindowInsets for the compat layer. Stable insets are built on first request
 * and cached, and setStableInsets can replace the cached value. The two consume methods wrap the
 * platform's consumed copies into new wrappers, and isConsumed asks the platform directly.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsImpl extends WindowInsetsCompatBase {
    /**
     * Null means the stable insets have not been computed yet.
     */
    public InsetValues cachedStableInsets = null;

    public WindowInsetsImpl(InsetsCompatWrapper compat, WindowInsets insets) {
        super(compat, insets);
    }

    @Override
    public InsetsCompatWrapper consumeStableInsets() {
        return InsetsCompatWrapper.wrap(this.platformInsets.consumeStableInsets(), null);
    }

    @Override
    public InsetsCompatWrapper consumeSystemWindowInsets() {
        return InsetsCompatWrapper.wrap(this.platformInsets.consumeSystemWindowInsets(), null);
    }

    @Override
    public final InsetValues getStableInsets() {
        InsetValues stable;
        WindowInsets insets;
        // Built once from the four platform stable insets. Later calls return the same object
        // until setStableInsets replaces it, and setting null makes the next call compute it
        // again.
        if (this.cachedStableInsets == null) {
            insets = this.platformInsets;
            stable = InsetValues.of(insets.getStableInsetLeft(), insets.getStableInsetTop(), insets.getStableInsetRight(), insets.getStableInsetBottom());
            this.cachedStableInsets = stable;
        }
        return this.cachedStableInsets;
    }

    @Override
    public boolean isConsumed() {
        return this.platformInsets.isConsumed();
    }

    @Override
    public void setStableInsets(InsetValues insets) {
        this.cachedStableInsets = insets;
    }
}
