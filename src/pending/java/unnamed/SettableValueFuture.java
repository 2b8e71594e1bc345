/*
 * Future that completes once, with a value, a failure, or another future's outcome. Each setter
 * tries casValue from null to its result; only the first to succeed stores it and notifies
 * listeners, and later calls return false. setFuture may first install a listener as the pending
 * state, so a value of null means not yet set.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class SettableValueFuture extends BaseFuture {
    public final boolean complete(Object value) {
        if (value == null) {
            // Null is stored as NULL_VALUE so that a null state keeps meaning "not yet set".
            value = BaseFuture.NULL_VALUE;
        }
        if (ATOMIC_HELPER.casValue(this, null, value)) {
            notifyCompletion(this);
            return true;
        }
        return false;
    }

    public final boolean completeExceptionally(Throwable throwable) {
        FailureValue wrapped = new FailureValue(throwable);
        if (ATOMIC_HELPER.casValue(this, null, wrapped)) {
            notifyCompletion(this);
            return true;
        }
        return false;
    }

    public final boolean setFuture(ListenableFuture future) {
        // A null future throws NullPointerException here, before any state changes.
        future.getClass();
        Object currentState = this.value;
        if (currentState == null) {
            if (future.isDone()) {
                Object realized = BaseFuture.getFutureValue(future);
                if (ATOMIC_HELPER.casValue(this, null, realized)) {
                    notifyCompletion(this);
                    return true;
                }
                return false;
            }

            FutureListener listener = new FutureListener(this, future);
            // The listener marks this future as bound; true is returned once it is installed, even
            // if registering it below fails.
            if (ATOMIC_HELPER.casValue(this, null, listener)) {
                try {
                    future.addListener(listener, InlineExecutor.INSTANCE);
                } catch (Throwable t) {
                    FailureValue wrapped;
                    try {
                        wrapped = new FailureValue(t);
                    } catch (Throwable ignored) {
                        wrapped = FailureValue.FALLBACK;
                    }
                    // Registration failed: the failure replaces the listener only if the listener
                    // is still the state. If building the failure throws, FALLBACK is stored
                    // instead.
                    ATOMIC_HELPER.casValue(this, listener, wrapped);
                }
                return true;
            }
            // Lost the race: re-read the state so a cancellation can still be passed on.
            currentState = this.value;
        }

        if (currentState instanceof CancelledValue) {
            // If this future was already cancelled, the source is cancelled with the same
            // interrupt flag.
            future.cancel(((CancelledValue) currentState).interrupted);
        }
        return false;
    }
}
