package com.zaldadex.workout.framework.feature.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.utils.reminder.ReminderItem;
import com.android.utils.reminder.ReminderSp;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import evbevex.workoutplanner.weightloss.R;

/** The reminders screen: the stored reminders listed, turned on, and deleted, with their alarms. */
@RunWith(RobolectricTestRunner.class)
public class ReminderActivityTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ReminderSp.cachedReminders = null;
        ReminderItem morning = new ReminderItem(7, 5, 1L);
        morning.repeat = new boolean[] {false, true, false, true, false, false, false}; // Monday, Wednesday
        ReminderItem evening = new ReminderItem(19, 30, 2L);
        evening.isSelected = true;
        ReminderSp.INSTANCE.saveReminders(app, Arrays.asList(morning, evening));
        unnamed.DayTimeUtils.cleanUp(app); // the alarm of the evening reminder, as the app sets it
    }

    @Test
    public void listsRemindersAndSavesSwitchAndDelete() {
        ReminderActivity activity = Robolectric.buildActivity(ReminderActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        android.view.View first = list.getLayoutManager().findViewByPosition(0);
        assertEquals("07:05", ((TextView) first.findViewById(R.id.select_time)).getText().toString());
        assertEquals("Mon, Wed", ((TextView) first.findViewById(R.id.select_day)).getText().toString());

        // the switch turns the morning reminder on: stored, and an alarm is set for it
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        assertEquals(1, alarms.getScheduledAlarms().size());
        first.findViewById(R.id.isSelected).performClick();
        ReminderSp.cachedReminders = null;
        assertTrue(ReminderSp.INSTANCE.getAllReminderItems(app, true).get(0).isSelected);
        assertEquals(2, alarms.getScheduledAlarms().size());

        // the bin deletes the evening reminder: gone from the list and from the stored reminders
        list.getLayoutManager().findViewByPosition(1).findViewById(R.id.btn_delete).performClick();
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        ReminderSp.cachedReminders = null;
        List<ReminderItem> stored = ReminderSp.INSTANCE.getAllReminderItems(app, true);
        assertEquals(1, stored.size());
        assertEquals(7, stored.get(0).hour);
        assertNotNull(ReminderSp.INSTANCE.getAllReminderItems(app, false).stream().filter(r -> r.isDeleted).findFirst().orElse(null));
    }

    @Test
    public void turningAReminderOffTakesItsAlarmAway() {
        ReminderActivity activity = Robolectric.buildActivity(ReminderActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        assertNotNull(alarms.getNextScheduledAlarm());
        list.getLayoutManager().findViewByPosition(1).findViewById(R.id.isSelected).performClick();
        ReminderSp.cachedReminders = null;
        assertFalse(ReminderSp.INSTANCE.getAllReminderItems(app, true).get(1).isSelected);
        assertNull(alarms.getNextScheduledAlarm());
    }

    @Test
    public void repeatDaysPickedInTheDialogMoveTheAlarmToThatDay() {
        ReminderActivity activity = Robolectric.buildActivity(ReminderActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.getLayoutManager().findViewByPosition(1).findViewById(R.id.repeat_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.ListView days = dialog.getListView();
        int today = java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int keep = (today + 3) % 7; // only the day three days from now stays
        for (int day = 0; day < 7; day++) {
            if (day != keep) {
                days.performItemClick(days.getChildAt(day), day, day);
            }
        }
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ReminderSp.cachedReminders = null;
        boolean[] stored = ReminderSp.INSTANCE.getAllReminderItems(app, true).get(1).repeat;
        for (int day = 0; day < 7; day++) {
            assertEquals(day == keep, stored[day]);
        }
        java.util.Calendar next = java.util.Calendar.getInstance();
        next.setTimeInMillis(shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm().getTriggerAtMs());
        assertEquals(keep, next.get(java.util.Calendar.DAY_OF_WEEK) - 1);
        assertEquals(19, next.get(java.util.Calendar.HOUR_OF_DAY));
    }

    @Test
    public void theDefaultReminderSwitchedOnRepeatsEveryDayWithItsAlarm() {
        ReminderSp.INSTANCE.getPrefs(app).edit().clear().commit();
        ReminderSp.cachedReminders = null;
        ReminderSp.INSTANCE.saveReminders(app, java.util.Collections.singletonList(new ReminderItem(20, 30, 0L))); // as the splash adds it
        ReminderActivity activity = Robolectric.buildActivity(ReminderActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.isSelected).performClick();

        ReminderSp.cachedReminders = null;
        boolean[] days = ReminderSp.INSTANCE.getAllReminderItems(app, true).get(0).repeat;
        for (boolean day : days) {
            assertTrue(day);
        }
        assertTrue(shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms().stream().anyMatch(alarm -> {
            java.util.Calendar at = java.util.Calendar.getInstance();
            at.setTimeInMillis(alarm.getTriggerAtMs());
            return at.get(java.util.Calendar.HOUR_OF_DAY) == 20 && at.get(java.util.Calendar.MINUTE) == 30;
        }));
    }

    @Test
    public void addedAndEditedRemindersAreStoredAndSetAsListed() {
        ReminderSp.INSTANCE.getPrefs(app).edit().clear().commit();
        ReminderSp.cachedReminders = null;
        ReminderItem daily = new ReminderItem(20, 30, 0L); // the default reminder, switched on
        daily.isSelected = true;
        ReminderSp.INSTANCE.saveReminders(app, java.util.Collections.singletonList(daily));
        ReminderActivity activity = Robolectric.buildActivity(ReminderActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        for (int[] time : new int[][] {{7, 15}, {9, 45}}) { // two reminders added through the add button
            activity.findViewById(R.id.btn_add).performClick();
            android.app.TimePickerDialog picker = (android.app.TimePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
            picker.updateTime(time[0], time[1]);
            picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.repeat_layout).performClick(); // the default's days
        shadowOf(Looper.getMainLooper()).idle();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(dialog.getListView().getChildAt(0), 0, 0); // Sunday off
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        list.getLayoutManager().findViewByPosition(2).findViewById(R.id.btn_delete).performClick(); // the 9:45 one
        shadowOf(Looper.getMainLooper()).idle();

        ReminderSp.cachedReminders = null;
        List<ReminderItem> stored = ReminderSp.INSTANCE.getAllReminderItems(app, true);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("20:30", "07:15"), stored.stream().map(r -> r.getHMTime(true)).collect(java.util.stream.Collectors.toList()));
        assertFalse(stored.get(0).repeat[0]);
        assertTrue(stored.get(1).isSelected && stored.get(1).repeat[0]);
        assertEquals(Arrays.asList("20:30", "7:15"), shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms().stream().map(alarm -> {
            java.util.Calendar at = java.util.Calendar.getInstance();
            at.setTimeInMillis(alarm.getTriggerAtMs());
            return at.get(java.util.Calendar.HOUR_OF_DAY) + ":" + at.get(java.util.Calendar.MINUTE);
        }).sorted().collect(java.util.stream.Collectors.toList()));
    }
}
