package evbevex.workoutplanner.weightloss.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.picker.NumberPickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FirstReminderPickerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static void tap(View view, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10, y, 0));
    }

    // The first-reminder screen's time picker shows a time on the 12-hour wheels and tells the screen when the user turns one;
    // while the screen turns touch off, the wheels stay.
    @Test
    public void showsTheTimeAndReportsTurnedWheels() {
        FirstReminderPicker picker = new FirstReminderPicker(activity);
        activity.setContentView(picker);
        picker.setPickerTime(20, 5);
        NumberPickerView hour = (NumberPickerView) picker.binding.hourPicker;
        NumberPickerView minute = (NumberPickerView) picker.binding.minutePicker;
        assertEquals("8", hour.getContentByCurrValue());
        assertEquals(5, minute.getValue());
        assertEquals(1, ((NumberPickerView) picker.binding.amPicker).getValue());

        List<Integer> told = new ArrayList<>();
        picker.setValueChangeListener((view, oldValue, newValue) -> told.add(newValue));
        picker.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        picker.layout(0, 0, 600, picker.getMeasuredHeight());
        tap(minute, minute.getHeight() - 1);
        assertEquals(List.of(6), told);

        picker.setEnableTouch(false);
        tap(picker, picker.getHeight() - 1);
        assertEquals(7, hour.getValue());
    }
}
