package com.zaldadex.workout.framework.feature.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.android.utils.reminder.ReminderItem;
import com.android.utils.reminder.ReminderSp;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import evbevex.workoutplanner.weightloss.R;

/** The daily reminder: stored reminders, their alarms in AlarmManager, and the notification when one goes off. */
@RunWith(RobolectricTestRunner.class)
public class MyReminderReceiverTest {
    private Application app;
    private NotificationManager notifications;
    private ShadowAlarmManager alarms;
    private long reminderTime;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        notifications = app.getSystemService(NotificationManager.class);
        alarms = shadowOf(app.getSystemService(AlarmManager.class));
        Calendar time = Calendar.getInstance();
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MILLISECOND, 0);
        reminderTime = time.getTimeInMillis();
        ReminderItem item = new ReminderItem(time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE), 1L);
        item.isSelected = true;
        Arrays.fill(item.repeat, true);
        ReminderSp.INSTANCE.saveReminders(app, Collections.singletonList(item));
    }

    private void fire(String action, long setTime) {
        new MyReminderReceiver().onReceive(app, new Intent(action).putExtra("setTime", setTime).putExtra("type", "Alarm"));
    }

    private String shownText() {
        Notification[] shown = Arrays.stream(shadowOf(notifications).getActiveNotifications()).map(n -> n.getNotification()).toArray(Notification[]::new);
        return shown.length == 0 ? null : String.valueOf(shown[0].extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    @Test
    public void reminderShowsNotificationAndSetsTheNextAlarm() throws Exception {
        fire("com.zj.lib.reminder.action.REMINDER", reminderTime);
        assertEquals(app.getString(R.string.day2_msg_05, app.getString(R.string.app_name)), shownText());

        // the alarm goes off again the next day, and its broadcast reaches the receiver through the manifest
        ShadowAlarmManager.ScheduledAlarm next = alarms.getNextScheduledAlarm();
        assertEquals(reminderTime + 86_400_000L, next.getTriggerAtMs(), 3_600_000L); // the same time the next day
        notifications.cancelAll();
        next.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shownText());
    }

    @Test
    public void aReminderTimeIsShownOnceAndOnlyForAStoredReminder() {
        fire("com.zj.lib.reminder.action.REMINDER", reminderTime);
        notifications.cancelAll();
        fire("com.zj.lib.reminder.action.REMINDER", reminderTime);
        assertEquals(null, shownText());

        fire("com.zj.lib.reminder.action.REMINDER", reminderTime + 60_000L);
        assertEquals(null, shownText());
    }

    @Test
    public void laterSnoozesTenMinutes() throws Exception {
        fire("com.zj.lib.reminder.action.REMINDER_LATER", reminderTime);
        ShadowAlarmManager.ScheduledAlarm snooze = alarms.getNextScheduledAlarm();
        long wait = snooze.getTriggerAtMs() - System.currentTimeMillis();
        assertTrue(wait > 540_000L && wait <= 600_000L);
        snooze.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shownText());
    }
}
