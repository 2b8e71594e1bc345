package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

// A LiveData observer that hands each value to a function (a ResultFunction or a Kotlin Function1).
public final class ObserverAdapter implements Observer<Object> {
    public final int kind;
    public final Object function;

    public ObserverAdapter(int kind, Object function) {
        this.kind = kind;
        this.function = function;
    }

    public ObserverAdapter(Object function) {
        this(0, function);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onChanged(Object value) {
        if (function instanceof ResultFunction) {
            ((ResultFunction) function).invoke(value);
        } else {
            ((Function1<Object, Object>) function).invoke(value);
        }
    }
}
