/*
 * A touch listener that watches a view and, when a drag leaves the view's bounds, asks the
 * subclass to show a popup and then forwards the rest of the gesture to the popup's list. While it
 * is not forwarding, ACTION_DOWN posts two delayed tasks, and ACTION_UP, ACTION_CANCEL or a move
 * out of bounds removes them. Once forwarding starts, each event is moved from view coordinates to
 * list coordinates and passed to the list until the list stops consuming or the gesture ends. The
 * forwarding flag and activePointerId carry state across calls, and detaching the view resets
 * them.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class ForwardingTouchListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
    /**
     * Reused buffer for getLocationOnScreen, so forwarding an event allocates no array.
     */
    public final int[] screenLocation;
    public final int tapTimeout;
    public DelayedTouchTask tapRunnable;
    public final float touchSlop;
    public final View view;
    public final int longPressTimeout;
    public DelayedTouchTask longPressRunnable;
    /**
     * Pointer tracked for out-of-bounds checks and forwarding; -1 means none.
     */
    public int activePointerId;
    public boolean forwarding;

    public ForwardingTouchListener(View view) {
        this.view = view;
        // Making the view long-clickable lets it receive the full touch stream that this listener
        // relies on.
        view.setLongClickable(true);
        view.addOnAttachStateChangeListener(this);
        this.touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        int tapTimeout = ViewConfiguration.getTapTimeout();
        this.tapTimeout = tapTimeout;
        // The long-press delay is halfway between the tap timeout and the system long-press
        // timeout; for example, (400 + 100) / 2 = 250 ms.
        this.longPressTimeout = (ViewConfiguration.getLongPressTimeout() + tapTimeout) / 2;
        this.screenLocation = new int[2];
    }

    public final void cancelPendingCallbacks() {
        Runnable runnable = this.longPressRunnable;
        View view = this.view;
        if (runnable != null) {
            view.removeCallbacks(runnable);
        }
        Runnable runnable2 = this.tapRunnable;
        if (runnable2 != null) {
            view.removeCallbacks(runnable2);
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        // Detaching ends any forwarding gesture, so a later attach starts from a clean state.
        this.forwarding = false;
        this.activePointerId = -1;
        Runnable runnable = this.tapRunnable;
        if (runnable != null) {
            this.view.removeCallbacks(runnable);
        }
    }

    /**
     * Dismisses the popup only if it is showing and returns true; because the result is always
     * true here, onTouch keeps forwarding only while the list consumes events.
     */
    public boolean dismissPopup() {
        Popup popup = getPopup();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        return true;
    }

    // Starts forwarding touches to the popup's list once a drag leaves the view, and keeps forwarding until it ends.
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        boolean wasForwarding = this.forwarding;
        View view = this.view;
        boolean forwarding;
        if (wasForwarding) {
            boolean handled = false;
            Popup popup = getPopup();
            if (popup != null && popup.isShowing()) {
                PopupListView listView = popup.getListView();
                if (listView != null && listView.isShown()) {
                    // A copy without history is forwarded so the original event reaching the view
                    // is not changed.
                    MotionEvent forwardedEvent = MotionEvent.obtainNoHistory(event);
                    int[] location = this.screenLocation;
                    view.getLocationOnScreen(location);
                    // Adding the view's screen position and subtracting the list's turns
                    // view-local into list-local coordinates; with the view at (10,200) and the
                    // list at (0,300), point (5,5) becomes (15,-95).
                    forwardedEvent.offsetLocation(location[0], location[1]);
                    listView.getLocationOnScreen(location);
                    forwardedEvent.offsetLocation(-location[0], -location[1]);
                    boolean consumed = listView.onForwardedEvent(forwardedEvent, this.activePointerId);
                    forwardedEvent.recycle();
                    int actionMasked = event.getActionMasked();
                    // Forwarding goes on only while the list consumes the events, and it ends on
                    // ACTION_UP or ACTION_CANCEL even when they are consumed.
                    handled = consumed && actionMasked != MotionEvent.ACTION_UP && actionMasked != MotionEvent.ACTION_CANCEL;
                }
            }
            forwarding = handled || !dismissPopup();
        } else {
            boolean started = false;
            if (view.isEnabled()) {
                int actionMasked = event.getActionMasked();
                if (actionMasked == MotionEvent.ACTION_DOWN) {
                    // Only the first pointer of the gesture is tracked for the move checks and
                    // forwarding.
                    this.activePointerId = event.getPointerId(0);
                    if (this.tapRunnable == null) {
                        this.tapRunnable = new DelayedTouchTask(this, 0);
                    }
                    view.postDelayed(this.tapRunnable, this.tapTimeout);
                    if (this.longPressRunnable == null) {
                        this.longPressRunnable = new DelayedTouchTask(this, 1);
                    }
                    view.postDelayed(this.longPressRunnable, this.longPressTimeout);
                } else if (actionMasked == MotionEvent.ACTION_UP) {
                    cancelPendingCallbacks();
                } else if (actionMasked == MotionEvent.ACTION_MOVE) {
                    int pointerIndex = event.findPointerIndex(this.activePointerId);
                    if (pointerIndex >= 0) {
                        float x = event.getX(pointerIndex);
                        float y = event.getY(pointerIndex);
                        float slop = this.touchSlop;
                        float min = -slop;
                        // A move counts as out of bounds when it falls outside the view rectangle
                        // grown by the touch slop on each side; with width 100 and slop 8, x stays
                        // inside only in [-8, 108).
                        if (!(x >= min) || !(y >= min) || !(x < view.getRight() - view.getLeft() + slop)
                                || !(y < view.getBottom() - view.getTop() + slop)) {
                            cancelPendingCallbacks();
                            // Stops the parent from intercepting the drag while the popup may take
                            // over the gesture.
                            view.getParent().requestDisallowInterceptTouchEvent(true);
                            if (tryShowPopup()) {
                                started = true;
                            }
                        }
                    }
                } else if (actionMasked == MotionEvent.ACTION_CANCEL) {
                    cancelPendingCallbacks();
                }
            }
            forwarding = started;
            if (forwarding) {
                long now = SystemClock.uptimeMillis();
                // A synthetic ACTION_CANCEL makes the view drop its own press handling once
                // forwarding takes over.
                MotionEvent cancelEvent = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0F, 0.0F, 0);
                view.onTouchEvent(cancelEvent);
                cancelEvent.recycle();
            }
        }
        this.forwarding = forwarding;
        // The event that ends forwarding is still reported as handled, so the view never sees the
        // tail of a forwarded gesture.
        return forwarding || wasForwarding;
    }

    public abstract Popup getPopup();

    public abstract boolean tryShowPopup();
}
