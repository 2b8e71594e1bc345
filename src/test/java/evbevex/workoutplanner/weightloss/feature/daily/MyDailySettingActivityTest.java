package evbevex.workoutplanner.weightloss.feature.daily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.DailyPrefs;
import unnamed.PrefsStore;
import unnamed.WaterPrefs;

/**
 * The daily cards' settings: hiding the water card turns the drink reminders off as it saves; left shown, they stay.
 * The screen's signature check stops a run in initContent, so the test begins behind it, at what its save button calls.
 */
@RunWith(RobolectricTestRunner.class)
public class MyDailySettingActivityTest {

    @Before
    public void setUp() {
        // kotpref keeps its first preferences for the run
        DailyPrefs.INSTANCE.getPreferences().edit().clear().commit();
        WaterPrefs.INSTANCE.getPreferences().edit().clear().commit();
        PrefsStore.INSTANCE.getPreferences().edit().clear().commit();
        PrefsStore.cardDependentPreference.setValue(PrefsStore.INSTANCE, PrefsStore.properties[8], true);
    }

    @Test
    public void hidingTheWaterCardTurnsItsRemindersOffAndIsSaved() {
        MyDailySettingActivity activity = Robolectric.buildActivity(MyDailySettingActivity.class).get();
        activity.getCardStatusMap().put(5, false);

        activity.saveSettings();

        assertFalse(WaterPrefs.INSTANCE.getReminderEnabled());
        assertFalse((Boolean) PrefsStore.cardDependentPreference.getValue(PrefsStore.INSTANCE, PrefsStore.properties[8]));
        assertFalse(DailyPrefs.getConfig().getCardStatusMap().get(5));
        assertEquals(2, WaterPrefs.INSTANCE.getNotificationFlag()); // the mode the screen opened with
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savingWithTheWaterCardShownLeavesTheRemindersOn() {
        MyDailySettingActivity activity = Robolectric.buildActivity(MyDailySettingActivity.class).get();
        activity.getCardStatusMap().put(1, false);

        activity.saveSettings();

        assertTrue(WaterPrefs.INSTANCE.getReminderEnabled());
        assertTrue((Boolean) PrefsStore.cardDependentPreference.getValue(PrefsStore.INSTANCE, PrefsStore.properties[8]));
        assertFalse(DailyPrefs.getConfig().getCardStatusMap().get(1));
    }
}
