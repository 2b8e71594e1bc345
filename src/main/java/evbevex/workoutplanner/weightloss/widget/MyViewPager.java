/*
 * A ViewPager whose swiping can be switched off at run time. While canScroll is false, both touch
 * callbacks return false, so the pager neither takes gestures from its children nor handles them.
 * While it is true, events go to the base class, and any exception it throws is caught. Both
 * constructors start with scrolling enabled.
 */
package evbevex.workoutplanner.weightloss.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public final class MyViewPager extends ViewPager {
    public boolean canScroll;

    public final void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if (!this.canScroll) {
            return false;
        } else {
            try {
                return super.onInterceptTouchEvent(event);
            } catch (Exception e) {
                return false;
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (!this.canScroll) {
            return false;
        } else {
            try {
                return super.onTouchEvent(event);
            } catch (Exception e) {
                // A failure while handling a touch still reports the event as consumed. A failure
                // during interception, by contrast, returns false.
                return true;
            }
        }
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.canScroll = true;
    }

    public MyViewPager(Context context) {
        super(context);
        this.canScroll = true;
    }
}
