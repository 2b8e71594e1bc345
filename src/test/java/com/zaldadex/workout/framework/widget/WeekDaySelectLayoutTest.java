package com.zaldadex.workout.framework.widget;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.utils.reminder.ReminderItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import evbevex.workoutplanner.weightloss.R;

@RunWith(RobolectricTestRunner.class)
public class WeekDaySelectLayoutTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static View row(WeekDaySelectLayout layout, int index) {
        RecyclerView list = layout.getBinding().rvDaySelect;
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1000);
        return list.getLayoutManager().findViewByPosition(index);
    }

    // The reminder screen's day picker: every day starts on; a tap on Monday turns it off and tells the whole week.
    @Test
    public void tappingADaySwitchesItAndReportsTheWeek() {
        WeekDaySelectLayout layout = new WeekDaySelectLayout(activity);
        activity.setContentView(layout);
        List<ReminderItem> told = new ArrayList<>();
        layout.setChangedListener(told::add);
        assertEquals("Sunday", ((TextView) row(layout, 0).findViewById(R.id.tvDay)).getText().toString());

        row(layout, 1).performClick();

        assertEquals(1, told.size());
        assertArrayEquals(new boolean[]{true, false, true, true, true, true, true}, told.get(0).repeat);
        assertFalse(((CheckBox) row(layout, 1).findViewById(R.id.checkBox)).isChecked());
    }

    @Test
    public void aReminderShowsItsDays() {
        WeekDaySelectLayout layout = new WeekDaySelectLayout(activity);
        activity.setContentView(layout);
        ReminderItem reminder = new ReminderItem();
        reminder.repeat[6] = true;
        layout.setReminder(reminder);
        assertTrue(((CheckBox) row(layout, 6).findViewById(R.id.checkBox)).isChecked());
        assertFalse(((CheckBox) row(layout, 0).findViewById(R.id.checkBox)).isChecked());
        assertArrayEquals(reminder.repeat, layout.getReminder().repeat);
    }
}
