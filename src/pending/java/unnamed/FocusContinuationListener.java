/*
 * Window-focus listener that, once the view's window gains focus, unregisters itself from the
 * view's tree observer and resumes the given continuation with Unit if it is still suspended.
 * Focus losses are ignored.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import kotlin.Unit;

public final class FocusContinuationListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final View view;
    public final ResumableContinuation continuation;

    public FocusContinuationListener(View view, ResumableContinuation resumableContinuation) {
        this.view = view;
        this.continuation = resumableContinuation;
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        if (z) {
            ViewTreeObserver viewTreeObserver = this.view.getViewTreeObserver();
            // ViewTreeObserver calls throw IllegalStateException once the observer is no longer
            // alive, so removal is skipped in that case.
            ViewTreeObserver viewTreeObserver2 = viewTreeObserver.isAlive() ? viewTreeObserver : null;
            if (viewTreeObserver2 != null) {
                viewTreeObserver2.removeOnWindowFocusChangeListener(this);
            }
            ResumableContinuation continuation2 = this.continuation;
            // Resumes only while the continuation is still suspended, so it is never resumed twice
            // or after it has completed some other way.
            if (continuation2.getState() instanceof CoroutineSuspended) {
                continuation2.resumeWith(Unit.INSTANCE);
            }
        }
    }
}
