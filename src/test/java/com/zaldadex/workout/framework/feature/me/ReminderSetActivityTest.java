package com.zaldadex.workout.framework.feature.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.view.View;

import com.android.utils.reminder.ReminderItem;
import com.android.utils.reminder.ReminderSp;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

/**
 * The one-reminder screen: the stored reminder is shown; switched on at another time, it is stored and its alarm set
 * when the screen is left. (Nothing in this version opens the screen: the general settings open ReminderActivity.)
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderSetActivityTest {

    @Test
    public void switchedOnAtANewTimeTheReminderIsStoredWithItsAlarmOnLeaving() {
        ReminderSp.cachedReminders = null;
        ReminderItem wednesday = new ReminderItem(20, 30, 1L);
        wednesday.repeat = new boolean[] {false, false, false, true, false, false, false};
        ReminderSp.INSTANCE.saveReminders(RuntimeEnvironment.getApplication(), Collections.singletonList(wednesday));

        ActivityController<ReminderSetActivity> controller = Robolectric.buildActivity(ReminderSetActivity.class).setup();
        ReminderSetActivity activity = controller.get();
        assertFalse(activity.getBinding().reminderSwitch.isChecked());
        assertEquals(View.GONE, activity.getBinding().overlayTouch.getVisibility()); // the picker is off while the reminder is

        activity.getBinding().reminderSwitch.setChecked(true);
        assertEquals(View.VISIBLE, activity.getBinding().overlayTouch.getVisibility());
        activity.getBinding().timePicker.setTime(6, 45);
        controller.pause();

        ReminderSp.cachedReminders = null;
        List<ReminderItem> stored = ReminderSp.INSTANCE.getAllReminderItems(activity, true);
        assertEquals(1, stored.size());
        assertTrue(stored.get(0).isSelected);
        assertEquals(6, stored.get(0).hour);
        assertEquals(45, stored.get(0).minute);
        Calendar next = Calendar.getInstance();
        next.setTimeInMillis(shadowOf(activity.getSystemService(AlarmManager.class)).getNextScheduledAlarm().getTriggerAtMs());
        assertEquals(Calendar.WEDNESDAY, next.get(Calendar.DAY_OF_WEEK));
        assertEquals(6, next.get(Calendar.HOUR_OF_DAY));
        assertEquals(45, next.get(Calendar.MINUTE));
    }
}
