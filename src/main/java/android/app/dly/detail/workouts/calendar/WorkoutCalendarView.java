/*
 * Calendar view whose onInterceptTouchEvent always returns true, so it takes every touch gesture
 * itself and its child views never receive one.
 */
package android.app.dly.detail.workouts.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import unnamed.BaseCalendarView;

public class WorkoutCalendarView extends BaseCalendarView {
    public WorkoutCalendarView(Context context) {
        super(context, null);
    }

    public WorkoutCalendarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        return true;
    }
}
