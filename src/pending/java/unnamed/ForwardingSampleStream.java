/*
 * Wraps another SequenceableLoader and forwards each of the five loader calls to it, passing
 * arguments and results through unchanged. The constructor also stores the given list as a
 * FrozenList in items.
 */
package unnamed;

import java.util.List;

public final class ForwardingSampleStream implements SequenceableLoader {

    public final SequenceableLoader delegate;
    public final FrozenList items;

    public ForwardingSampleStream(SequenceableLoader sequenceableLoader, List list) {
        this.delegate = sequenceableLoader;
        this.items = FrozenList.copyOf(list);
    }

    @Override
    public final long getBufferedPositionUs() {
        return delegate.getBufferedPositionUs();
    }

    @Override
    public final boolean isLoading() {
        return delegate.isLoading();
    }

    @Override
    public final long getNextLoadPositionUs() {
        return delegate.getNextLoadPositionUs();
    }

    @Override
    public final void reevaluateBuffer(long j) {
        delegate.reevaluateBuffer(j);
    }

    @Override
    public final boolean continueLoading(LoadRequest loadRequest) {
        return delegate.continueLoading(loadRequest);
    }
}
