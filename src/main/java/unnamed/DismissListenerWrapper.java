package unnamed;

import kotlin.jvm.functions.Function0;

// A dismiss callback that a screen sets on a toast; it runs once, when the toast is first gone.
public final class DismissListenerWrapper {
    public final Function0 callback;
    public boolean called;

    public DismissListenerWrapper(Function0 callback, boolean called) {
        this.callback = callback;
        this.called = called;
    }

    public void invoke() {
        if (!called) {
            called = true;
            callback.invoke();
        }
    }
}
