/*
 * 1 by 1 view that tells its listener whether it is attached to a window that has focus.
 * Attaching, detaching and focus changes update two flags and call notifyStateChanged. That method
 * reports true when both flags are set and false when focus is lacking. It reports nothing when no
 * listener is set, or when the view is detached but the window still has focus. The listener must
 * be a WindowStateTracker, because the call casts to it.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class WindowFocusView extends View {

    public WindowStateListener stateListener;
    public boolean attached;
    public boolean windowFocused;

    public WindowFocusView(Context context) {
        super(context);
    }

    public void setStateChangedListener(WindowStateListener state) {
        this.stateListener = state;
    }

    public final void notifyStateChanged() {
        if (stateListener == null) {
            return;
        }
        // Example: after a detach while focus is still held, neither branch runs, so no false is
        // sent.
        if (attached && windowFocused) {
            ((WindowStateTracker) stateListener).onStateChanged(true);
        } else if (!windowFocused) {
            ((WindowStateTracker) stateListener).onStateChanged(false);
        }
    }

    @Override public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        // Focus is read fresh here, so the state is correct even before any onWindowFocusChanged
        // call.
        windowFocused = hasWindowFocus();
        notifyStateChanged();
    }

    @Override public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
        windowFocused = hasWindowFocus();
        notifyStateChanged();
    }

    @Override public final void onWindowFocusChanged(boolean windowFocused) {
        super.onWindowFocusChanged(windowFocused);
        this.windowFocused = windowFocused;
        notifyStateChanged();
    }

    @Override public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Always measures 1 by 1 whatever the specs, so it takes almost no room in a layout.
        setMeasuredDimension(1, 1);
    }
}
