/*
 * Stand-in for the ReminderPicker of the wheel-picker library, which no registry serves; the app's code
 * names it under this package. Called members only: a time of day on three wheels (hour 1-12, minute,
 * AM/PM, with the ids hourPicker, minutePicker and amPicker), read back on the 24-hour clock; touch can
 * be switched off.
 */
package androidx.appcompat.widget.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import evbevex.workoutplanner.weightloss.R;

public class ReminderPicker extends LinearLayout {

    /** A time of day on the 24-hour clock. */
    public static class Time {
        public final int hour;
        public final int minute;

        public Time(int hour, int minute) {
            this.hour = hour;
            this.minute = minute;
        }
    }

    private final NumberPickerView hourPicker;
    private final NumberPickerView minutePicker;
    private final NumberPickerView amPicker;
    private boolean enableTouch = true;

    public ReminderPicker(Context context) {
        this(context, null);
    }

    public ReminderPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        hourPicker = addWheel(context, R.id.hourPicker, 0, 11);
        hourPicker.setFormatter(value -> String.valueOf(value + 1));
        minutePicker = addWheel(context, R.id.minutePicker, 0, 59);
        minutePicker.setFormatter(value -> value < 10 ? "0" + value : String.valueOf(value));
        amPicker = addWheel(context, R.id.amPicker, 0, 1);
        amPicker.setDisplayedValues(new String[]{"AM", "PM"});
        setTime(8, 0);
    }

    private NumberPickerView addWheel(Context context, int id, int min, int max) {
        NumberPickerView wheel = new NumberPickerView(context);
        wheel.setId(id);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        addView(wheel, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        return wheel;
    }

    public void setTime(int hour, int minute) {
        int hour12 = hour % 12 == 0 ? 12 : hour % 12;
        hourPicker.setValue(hour12 - 1);
        minutePicker.setValue(minute);
        amPicker.setValue(hour < 12 ? 0 : 1);
    }

    public Time getTime() {
        int hour = (hourPicker.getValue() + 1) % 12 + (amPicker.getValue() == 1 ? 12 : 0);
        return new Time(hour, minutePicker.getValue());
    }

    public void setEnableTouch(boolean enableTouch) {
        this.enableTouch = enableTouch;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return !enableTouch || super.dispatchTouchEvent(ev);
    }
}
