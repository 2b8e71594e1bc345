/*
 * Relays change events from an inner adapter to a WrappingRecyclerAdapter. Both objects are held
 * through weak references, so this observer does not keep either alive. Each callback does nothing
 * once either reference has been cleared. Most callbacks check shouldDefer on the wrapper first.
 * While it returns true, the event is not forwarded; instead, deferredNotifier, if set, runs
 * dispatch(false). The payload variant of onItemRangeChanged skips that check and always forwards.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public final class WeakAdapterObserver extends RecyclerView.AdapterDataObserver {
    /**
     * Holds a WrappingRecyclerAdapter, which the callbacks cast to RecycleListener, so the wrapper
     * must implement it or the cast throws.
     */
    public final WeakReference holderRef;
    /**
     * The inner adapter is read only to check that it is still reachable.
     */
    public final WeakReference adapterRef;

    public WeakAdapterObserver(WrappingRecyclerAdapter wrappingAdapter, RecyclerView.Adapter adapter) {
        this.holderRef = new WeakReference(wrappingAdapter);
        this.adapterRef = new WeakReference(adapter);
    }

    @Override
    public final void onChanged() {
        RecycleListener listener = (RecycleListener) this.holderRef.get();
        RecyclerView.Adapter adapter = (RecyclerView.Adapter) this.adapterRef.get();
        if (listener != null && adapter != null) {
            WrappingRecyclerAdapter wrapper = (WrappingRecyclerAdapter) listener;
            // While deferring, the specific change is not passed on; the wrapper's refresh happens
            // through dispatch(false) instead.
            if (wrapper.shouldDefer()) {
                DeferredNotifier notifier = wrapper.deferredNotifier;
                if (notifier != null) {
                    notifier.dispatch(false);
                }
            } else {
                wrapper.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onItemRangeChanged(int i, int i2) {
        RecycleListener listener = (RecycleListener) this.holderRef.get();
        RecyclerView.Adapter adapter = (RecyclerView.Adapter) this.adapterRef.get();
        if (listener != null && adapter != null) {
            WrappingRecyclerAdapter wrapper = (WrappingRecyclerAdapter) listener;
            if (wrapper.shouldDefer()) {
                DeferredNotifier notifier = wrapper.deferredNotifier;
                if (notifier != null) {
                    notifier.dispatch(false);
                }
            } else {
                wrapper.notifyItemRangeChanged(i, i2);
            }
        }
    }

    @Override
    public final void onItemRangeChanged(int i, int i2, Object obj) {
        RecycleListener listener = (RecycleListener) this.holderRef.get();
        RecyclerView.Adapter adapter = (RecyclerView.Adapter) this.adapterRef.get();
        if (listener != null && adapter != null) {
            ((WrapperAdapterBase) listener).notifyItemRangeChanged(i, i2, obj);
        }
    }

    @Override
    public final void onItemRangeInserted(int i, int i2) {
        RecycleListener listener = (RecycleListener) this.holderRef.get();
        RecyclerView.Adapter adapter = (RecyclerView.Adapter) this.adapterRef.get();
        if (listener != null && adapter != null) {
            WrappingRecyclerAdapter wrapper = (WrappingRecyclerAdapter) listener;
            if (wrapper.shouldDefer()) {
                DeferredNotifier notifier = wrapper.deferredNotifier;
                if (notifier != null) {
                    notifier.dispatch(false);
                }
            } else {
                wrapper.notifyItemRangeInserted(i, i2);
            }
        }
    }

    @Override
    public final void onItemRangeMoved(int i, int i2, int i3) {
        RecycleListener listener = (RecycleListener) this.holderRef.get();
        RecyclerView.Adapter adapter = (RecyclerView.Adapter) this.adapterRef.get();
        if (listener != null && adapter != null) {
            WrappingRecyclerAdapter wrapper = (WrappingRecyclerAdapter) listener;
            if (wrapper.shouldDefer()) {
                DeferredNotifier notifier = wrapper.deferredNotifier;
                if (notifier != null) {
                    notifier.dispatch(false);
                }
            } else if (i3 == 1) {
                wrapper.notifyItemMoved(i, i2);
            } else {
                ActionMetaState.fail(LongAppender.format(i3, "itemCount should be always 1  (actual: ", ")"));
            }
        }
    }

    @Override
    public final void onItemRangeRemoved(int i, int i2) {
        RecycleListener listener = (RecycleListener) this.holderRef.get();
        RecyclerView.Adapter adapter = (RecyclerView.Adapter) this.adapterRef.get();
        if (listener != null && adapter != null) {
            WrappingRecyclerAdapter wrapper = (WrappingRecyclerAdapter) listener;
            if (wrapper.shouldDefer()) {
                DeferredNotifier notifier = wrapper.deferredNotifier;
                if (notifier != null) {
                    notifier.dispatch(false);
                }
            } else {
                // The removed range is forwarded unchanged, so wrapper positions must map
                // one-to-one onto inner adapter positions.
                wrapper.notifyItemRangeRemoved(i, i2);
            }
        }
    }
}
