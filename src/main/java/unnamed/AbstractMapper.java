package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

// The view-binding property delegate's base: binds on first read through the function it is given
// (thisRef -> binding), keeps the binding while the owner's lifecycle lives and forgets it when the
// lifecycle is destroyed (a fragment's view owner: the view), so the next read binds the new view.
public abstract class AbstractMapper<R, T> implements ReadOnlyProperty<R, T> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final ResultFunction binder;

    private Object binding;

    protected AbstractMapper(ResultFunction binder) {
        this.binder = binder;
    }

    // The lifecycle the binding lives with; null when there is none (the binding is then not kept).
    public abstract LifecycleOwner resolve(Object thisRef);

    @Override
    @SuppressWarnings("unchecked")
    public T getValue(R thisRef, KProperty<?> property) {
        if (binding != null) {
            return (T) binding;
        }
        LifecycleOwner owner = resolve(thisRef);
        T value = (T) binder.invoke(thisRef);
        if (owner != null && owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
            owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    MAIN.post(this::clear);
                }
            });
            binding = value;
        }
        return value;
    }

    public void clear() {
        binding = null;
    }
}
