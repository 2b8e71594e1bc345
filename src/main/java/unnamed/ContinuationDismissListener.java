package unnamed;

import android.content.DialogInterface;

import kotlinx.coroutines.CancellableContinuation;

/** A dialog closed: the coroutine waiting for it goes on ("shown": true). */
public final class ContinuationDismissListener implements DialogInterface.OnDismissListener {
    public final CancellableContinuation continuation;
    public final int kind;

    public ContinuationDismissListener(CancellableContinuation continuation, int kind) {
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (continuation.isActive()) {
            continuation.resumeWith(Boolean.TRUE);
        }
    }
}
