package evbevex.workoutplanner.weightloss.feature.doaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.os.Looper;

import com.android.utils.reminder.ReminderSp;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import unnamed.ActionRunnable;
import unnamed.ReminderClickListener;

/**
 * The first-reminder sheet, opened by the workout result screen (ActionRunnable 3). Its signature check stops this
 * unsigned copy in initViews, after the layout is set; the test begins behind it with the sheet's handlers. Confirm
 * can't be run here: the time picker reads its wheels through a hidden date pattern (FirstReminderPicker.getTime), so
 * the test takes the sheet's way back.
 */
@RunWith(RobolectricTestRunner.class)
public class SetFirstReminderActivityTest {

    @Test
    public void backSlidesTheSheetAwayAndClosesItWithNoReminderStored() {
        ReminderSp.cachedReminders = null;
        ExerciseResultActivity result = Robolectric.buildActivity(ExerciseResultActivity.class).get();
        new ActionRunnable(result, 3).run();
        ShadowActivity.IntentForResult opened = shadowOf(result).getNextStartedActivityForResult();
        assertEquals(SetFirstReminderActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(1000, opened.requestCode);
        ActivityController<SetFirstReminderActivity> controller = Robolectric.buildActivity(SetFirstReminderActivity.class, opened.intent);
        assertThrows(RuntimeException.class, controller::create); // the signature check stays in force
        SetFirstReminderActivity activity = controller.get();

        new ReminderClickListener(activity, 1).onClick(activity.getBinding().backButton);
        assertFalse(activity.isFinishing()); // the card slides out first
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.isFinishing());
        assertTrue(ReminderSp.INSTANCE.getAllReminderItems(activity, true).isEmpty());
        assertNull(shadowOf(activity.getSystemService(AlarmManager.class)).getNextScheduledAlarm());
    }
}
