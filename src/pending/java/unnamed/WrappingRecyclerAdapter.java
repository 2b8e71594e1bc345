/*
 * Presents another RecyclerView adapter as its own. Item count, binding, attach and detach to the
 * RecyclerView, view attach and detach, and failed-recycle callbacks all go to the wrapped
 * adapter. Recycling goes instead to the subclass's onViewRecycledImpl. When the wrapped adapter
 * carries WrappingAdapterMarker, the dispatch methods call its dispatch methods directly with the
 * view type, so nested wrappers pass callbacks down the chain. An observer registered at
 * construction carries the wrapped adapter's data changes back to this one, and stable-id settings
 * are kept in step between the two.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * Adapter that forwards its callbacks to a wrapped adapter.
 */
public abstract class WrappingRecyclerAdapter extends RecyclerView.Adapter implements ItemAdapterDelegate, RecycleListener {
    public static final List<Object> EMPTY_ITEMS = Collections.emptyList();
    public RecyclerView.Adapter wrapped;
    /**
     * Registered on the wrapped adapter by the constructor, and unregistered and registered again
     * around stable-id changes.
     */
    public AdapterDataObserver observer = null;

    public WrappingRecyclerAdapter(RecyclerView.Adapter wrapped) {
        this.wrapped = wrapped;
        // Must be assigned before registration, because the next line registers this field.
        this.observer = new AdapterDataObserver((WrapperCallback) this, wrapped);
        wrapped.registerAdapterDataObserver(this.observer);
        // Calls the base method directly, bypassing the override below that would unregister and
        // re-register the observer on the wrapped adapter.
        super.setHasStableIds(wrapped.hasStableIds());
    }

    public final boolean hasWrapped() {
        // wrapped is public and not final, so every forwarding method checks it. With null, the
        // count is 0 and the callbacks do nothing.
        return this.wrapped != null;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        if (hasWrapped()) {
            return this.wrapped.getItemCount();
        }
        return 0;
    }

    public final boolean dispatchFailedToRecycle(RecyclerView.ViewHolder holder, int type) {
        boolean _fail;
        if (hasWrapped()) {
            // The cast requires anything marked with WrappingAdapterMarker to be a
            // WrappingRecyclerAdapter; any other marked adapter throws ClassCastException.
            if (this.wrapped instanceof WrappingAdapterMarker) {
                _fail = ((WrappingRecyclerAdapter) this.wrapped).dispatchFailedToRecycle(holder, type);
            } else {
                _fail = this.wrapped.onFailedToRecycleView(holder);
            }
        } else {
            _fail = false;
        }
        if (_fail) {
            return true;
        }
        // Falls back to the base method, which returns false, when the wrapped adapter declines or
        // is absent. So true comes back only if some layer asks to keep the view.
        return super.onFailedToRecycleView(holder);
    }

    public final void dispatchAttached(RecyclerView.ViewHolder holder, int type) {
        if (!hasWrapped()) {
            return;
        }
        if (this.wrapped instanceof WrappingAdapterMarker) {
            ((WrappingRecyclerAdapter) this.wrapped).dispatchAttached(holder, type);
        } else {
            this.wrapped.onViewAttachedToWindow(holder);
        }
    }

    public final void dispatchDetached(RecyclerView.ViewHolder holder, int type) {
        if (!hasWrapped()) {
            return;
        }
        if (this.wrapped instanceof WrappingAdapterMarker) {
            ((WrappingRecyclerAdapter) this.wrapped).dispatchDetached(holder, type);
        } else {
            this.wrapped.onViewDetachedFromWindow(holder);
        }
    }

    public abstract void onViewRecycledImpl(RecyclerView.ViewHolder holder, int type);

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onAttachedToRecyclerView(RecyclerView recycler) {
        if (hasWrapped()) {
            this.wrapped.onAttachedToRecyclerView(recycler);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binds without payloads go through the three-argument version with an empty list, so a
        // subclass needs to override only one binding method.
        onBindViewHolder(holder, position, EMPTY_ITEMS);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        if (hasWrapped()) {
            this.wrapped.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onDetachedFromRecyclerView(RecyclerView recycler) {
        if (hasWrapped()) {
            this.wrapped.onDetachedFromRecyclerView(recycler);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        return dispatchFailedToRecycle(holder, holder.getItemViewType());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        dispatchAttached(holder, holder.getItemViewType());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        dispatchDetached(holder, holder.getItemViewType());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Recycling is not forwarded here; subclasses decide what to do in onViewRecycledImpl.
        onViewRecycledImpl(holder, holder.getItemViewType());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void setHasStableIds(boolean hasStable) {
        super.setHasStableIds(hasStable);
        if (hasWrapped()) {
            // RecyclerView throws IllegalStateException when stable ids change on an adapter that
            // has observers, so the observer is removed for the change and then restored.
            this.wrapped.unregisterAdapterDataObserver(this.observer);
            this.wrapped.setHasStableIds(hasStable);
            this.wrapped.registerAdapterDataObserver(this.observer);
        }
    }
}
