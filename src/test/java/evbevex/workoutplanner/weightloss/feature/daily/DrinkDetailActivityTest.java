package evbevex.workoutplanner.weightloss.feature.daily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.zaldadex.workout.data.model.WeekWorkoutsInfo;
import com.zaldadex.workout.data.model.WorkoutsInfo;
import com.zaldadex.workout.waterplan.data.WaterRecord;
import com.zaldadex.workout.waterplan.data.WaterRecordRepository;

import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNotificationManager;

import androidx.room.util.DBUtil;
import unnamed.DayTimeUtils;
import evbevex.workoutplanner.weightloss.feature.main.SplashActivity;
import unnamed.DrinkDetailRunnable;
import unnamed.WaterPrefs;
import unnamed.WaterRecordRangeQuery;

/**
 * The water history, opened from the daily tab's water card: the drinks of today are counted on today in the week's
 * chart. The screen's signature check stops a run in checkIntegrity (its layout and toolbar are made by then), so the
 * test goes on behind it with the loader the check starts (DrinkDetailRunnable 1). Opened from the drink reminder, it
 * takes the reminder off and hands on to the splash screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DrinkDetailActivityTest {

    @Test
    public void drinksOfTodayAreCountedOnTodayInTheWeek() throws Exception {
        long now = System.currentTimeMillis();
        long day = DayTimeUtils.dayStart(now);
        WaterRecordRepository db = WaterRecordRepository.getInstance(RuntimeEnvironment.getApplication());
        int before = Executors.newSingleThreadExecutor().submit(() -> { // an earlier test may have logged a cup today
            int logged = ((List<?>) DBUtil.performBlocking(db, true, false, new WaterRecordRangeQuery(day, now))).size();
            db.waterRecordDao().insert(new WaterRecord(now - 60_000L, day, 0, 250, 0));
            db.waterRecordDao().insert(new WaterRecord(now - 30_000L, day, 0, 250, 0));
            return logged;
        }).get();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DrinkDetailActivity.class); // as openDrinkDetail
        ActivityController<DrinkDetailActivity> controller = Robolectric.buildActivity(DrinkDetailActivity.class, intent);
        assertThrows(LinkageError.class, controller::create); // SignatureGuard's native library is not here
        DrinkDetailActivity activity = controller.get();

        Thread loader = new Thread(new DrinkDetailRunnable(activity, 1));
        loader.start();
        loader.join();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, activity.getAdapter().getData().size());
        WeekWorkoutsInfo week = activity.getAdapter().getData().get(0);
        int counted = 0;
        for (WorkoutsInfo d : week.getDaysWorkoutsInfo()) {
            assertEquals(now >= d.getStartTime() && now <= d.getEndTime() ? before + 2 : 0, d.getCount());
            counted += d.getCount();
        }
        assertEquals(before + 2, counted);
    }

    @Test
    public void openedFromTheDrinkReminderItTakesTheReminderOffAndGoesThroughTheSplash() {
        Context app = RuntimeEnvironment.getApplication();
        WaterPrefs.INSTANCE.setReminderEnabled(true);
        new DrinkReminderReceiver().onReceive(app, new Intent());
        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        Notification reminder = notifications.getNotification(DrinkReminderReceiver.NOTIFICATION_ID);
        Intent tapped = shadowOf(reminder.contentIntent).getSavedIntent();

        ActivityController<DrinkDetailActivity> controller = Robolectric.buildActivity(DrinkDetailActivity.class, tapped);
        assertThrows(LinkageError.class, controller::create); // the check still runs, after the hand-on
        DrinkDetailActivity activity = controller.get();

        assertNull(notifications.getNotification(DrinkReminderReceiver.NOTIFICATION_ID));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
