/*
 * Stand-in for the CalendarPickerView of the wheel-picker library, which no registry serves; the app's code
 * names it under this package. Called members only: three wheels (year within a range, month, day of that
 * month) that pick a date, and a listener told of each change.
 */
package androidx.appcompat.widget.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.Calendar;

public class CalendarPickerView extends LinearLayout {

    public interface OnDateChangedListener {
        void onDateChanged(CalendarData calendarData);
    }

    /** The date picked. */
    public static class CalendarData {
        private final Calendar calendar;

        public CalendarData(Calendar calendar) {
            this.calendar = calendar;
        }

        public Calendar getCalendar() {
            return calendar;
        }
    }

    private final NumberPickerView yearPicker;
    private final NumberPickerView monthPicker;
    private final NumberPickerView dayPicker;
    private int yearStart = 1900;
    private int yearEnd = 2100;
    private OnDateChangedListener listener;

    public CalendarPickerView(Context context) {
        this(context, null);
    }

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearPicker = addWheel(context);
        monthPicker = addWheel(context);
        dayPicker = addWheel(context);
        NumberPickerView.OnValueChangeListener changed = (picker, oldVal, newVal) -> {
            if (picker != dayPicker) {
                updateDays();
            }
            if (listener != null) {
                listener.onDateChanged(new CalendarData(getCalendar()));
            }
        };
        yearPicker.setOnValueChangedListener(changed);
        monthPicker.setOnValueChangedListener(changed);
        dayPicker.setOnValueChangedListener(changed);
        initData();
    }

    private NumberPickerView addWheel(Context context) {
        NumberPickerView wheel = new NumberPickerView(context);
        addView(wheel, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        return wheel;
    }

    public void setYearStart(int year) {
        yearStart = year;
    }

    public void setYearEnd(int year) {
        yearEnd = year;
    }

    /** Shows the year range; the selection starts at today (kept within the range). */
    public void initData() {
        Calendar today = Calendar.getInstance();
        setSelectedDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
    }

    /** Selects a date; month 1 is January. */
    public void setSelectedDate(int year, int month, int day) {
        yearPicker.setMinValue(yearStart);
        yearPicker.setMaxValue(yearEnd);
        yearPicker.setValue(Math.max(yearStart, Math.min(yearEnd, year)));
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setValue(month);
        updateDays();
        dayPicker.setValue(Math.min(day, dayPicker.getMaxValue()));
    }

    private void updateDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = Math.min(Math.max(dayPicker.getValue(), 1), days);
        dayPicker.setMinValue(1);
        dayPicker.setMaxValue(days);
        dayPicker.setValue(day);
    }

    public Calendar getCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(yearPicker.getValue(), monthPicker.getValue() - 1, dayPicker.getValue());
        return calendar;
    }

    public void setOnDateChangedListener(OnDateChangedListener listener) {
        this.listener = listener;
    }
}
