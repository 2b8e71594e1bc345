/*
 * Drops the owning AdapterCache's snapshot whenever the observed RecyclerView adapter reports a
 * change, so after any notification the owner holds null until it fills the snapshot again.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class AdapterChangeObserver extends RecyclerView.AdapterDataObserver
{
    public final AdapterCache owner;

    public AdapterChangeObserver(final AdapterCache owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onChanged() {
        // any data change invalidates the cached snapshot
        this.owner.snapshot = null;
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        // Every range callback, whatever its positions and count, goes through onChanged, so even
        // a one-item update discards the whole snapshot instead of patching it.
        onChanged();
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        onChanged();
    }
}
