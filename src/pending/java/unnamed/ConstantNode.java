/*
 * A ChainNode that holds one int and answers every transition with itself, so once a chain reaches
 * it the outcome is fixed.
 */
package unnamed;

import java.util.Comparator;

// Terminal node: every further step returns this node and the stored value stays the result.
public final class ConstantNode extends ChainNode {

    public final int value;

    @Override
    public final int size() {
        return this.value;
    }

    @Override
    public final ChainNode withArrays(final int left, final int right) {
        return this;
    }

    @Override
    public final ChainNode withComparator(final Object left, final Object right, final Comparator comparator) {
        return this;
    }

    @Override
    public final ChainNode withFlags(final boolean first, final boolean second) {
        return this;
    }

    @Override
    public final ChainNode withBounds(final boolean first, final boolean second) {
        return this;
    }

    public ConstantNode(final int value) {
        this.value = value;
    }
}
