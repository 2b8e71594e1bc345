/*
 * Relays RecyclerView scroll events to a ScrollTracker and, when scrolling settles, to an optional
 * InterstitialPresenter. Each onScrolled updates the tracker before the base class runs.
 * onScrollStateChanged notifies the presenter only when the idle state arrives.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollCallbackListener extends RecyclerView.OnScrollListener
{
    public final ScrollTracker owner;
    public final InterstitialPresenter callback;

    public ScrollCallbackListener(final ScrollTracker owner, final InterstitialPresenter callback) {
        super();
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onScrollStateChanged(final RecyclerView recyclerView, final int n) {
        super.onScrollStateChanged(recyclerView, n);
        final InterstitialPresenter callback = this.callback;
        // 0 is the idle scroll state
        if (callback != null && n == 0) {
            final ScrollTracker owner = this.owner;
            // The tracker's state is read when scrolling goes idle, so it includes every onScroll
            // update made during the scroll.
            callback.onScrollIdle(ScrollTracker.stateOf(owner), owner);
        }
    }

    @Override
    public final void onScrolled(final RecyclerView recyclerView, final int n, final int n1) {
        // The tracker is updated before the base class handling, on every scroll delta, including
        // zero deltas the RecyclerView may report.
        this.owner.onScroll();
        super.onScrolled(recyclerView, n, n1);
    }
}
