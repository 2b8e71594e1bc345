/*
 * Contract for delayed work: resume a cancellable continuation after a delay, or run a Runnable
 * after a timeout and return a disposable handle.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;

public interface DelayScheduler {
    void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation cancellableContinuation);

    DisposableHandle invokeOnTimeout(long timeMillis, Runnable runnable, CoroutineContext coroutineContext);
}
