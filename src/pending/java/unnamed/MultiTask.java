/*
 * Runnable whose type code picks one of three jobs over five untyped slots. Type 0 releases an
 * AudioTrack and reports back, type 1 links an output future to an input future or cancels the
 * input, and any other type forwards a click to a handler. The constructor stores the slots in
 * argument order, and each branch casts them to the types it needs, so callers must supply objects
 * that match the chosen type.
 */
package unnamed;

import android.content.Context;
import android.media.AudioTrack;
import android.os.Handler;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.atomic.AtomicReference;

public final class MultiTask implements Runnable {
    public final int type;
    public final Object resource;
    public final Object listener;
    public final Object handler;
    public final Object future;
    public final Object extra;

    public MultiTask(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.type = i;
        this.resource = obj;
        this.listener = obj2;
        this.handler = obj3;
        this.future = obj4;
        this.extra = obj5;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                AudioTrack audioTrack = (AudioTrack) this.resource;
                ObjectWrapperAdapter objectWrapperAdapter = (ObjectWrapperAdapter) this.listener;
                Handler handler = (Handler) this.handler;
                AdjustDiffHelper adjustDiffHelper = (AdjustDiffHelper) this.future;
                BooleanLatch booleanLatch = (BooleanLatch) this.extra;
                try {
                    audioTrack.flush();
                    audioTrack.release();
                    return;
                } finally {
                    // The cleanup runs even if flush or release throws. The listener is notified
                    // only if one was given and its handler's thread is still alive, because a
                    // post to a finished looper would not be delivered.
                    if (objectWrapperAdapter != null && handler.getLooper().getThread().isAlive()) {
                        handler.post(new IndexedRunnable(27, objectWrapperAdapter, adjustDiffHelper));
                    }
                    // Opens the latch so a thread waiting on this release can continue.
                    booleanLatch.open();
                    // The shared release executor is shut down once no release is pending
                    synchronized (AudioOutput.RELEASE_LOCK) {
                        // Decrementing and testing under the same lock keeps two finishing
                        // releases from both seeing zero; the executor field is then left null.
                        if (--AudioOutput.pendingReleaseCount == 0) {
                            AudioOutput.releaseExecutor.shutdown();
                            AudioOutput.releaseExecutor = null;
                        }
                    }
                }
            case 1:
                InputFuture inputFuture = (InputFuture) this.resource;
                OutputFuture outputFuture = (OutputFuture) this.listener;
                ListenableFuture listenableFuture = (ListenableFuture) this.handler;
                ListenableFuture listenableFuture2 = (ListenableFuture) this.future;
                AtomicReference atomicReference = (ExecutionState) this.extra;
                // If the input has already finished, the output takes on the future from the third
                // slot.
                if (inputFuture.isDone()) {
                    outputFuture.setFuture(listenableFuture);
                    return;
                } else {
                    if (listenableFuture2.isCancelled()) {
                        // The input is cancelled only while the shared state is still NOT_RUN, and
                        // at most once; cancel(false) does not interrupt a task that is already
                        // running.
                        if (atomicReference.compareAndSet(ExecutionStatus.NOT_RUN, ExecutionStatus.CANCELLED)) {
                            inputFuture.cancel(false);
                        }
                    }
                    return;
                }
            // Every type other than 0 and 1 lands here.
            default:
                ((ClickHandler) this.resource).handleClick((String) this.listener, (ClickPayload) this.handler, (ClickOptions) this.future, (Context) this.extra);
                return;
        }
    }
}
