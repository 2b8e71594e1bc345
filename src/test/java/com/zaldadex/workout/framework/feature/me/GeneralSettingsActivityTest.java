package com.zaldadex.workout.framework.feature.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.widget.picker.NumberPickerView;

import com.android.utils.reminder.ReminderItem;
import com.android.utils.reminder.ReminderSp;
import com.app.widget.setting.model.NormalDescriptor;
import com.cytevex.widget.picker.UnitSetDialog;
import com.zaldadex.workout.framework.feature.reminder.ReminderActivity;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import evbevex.workoutplanner.weightloss.R;
import unnamed.DayTimeUtils;
import unnamed.MeTab;
import unnamed.UserSettings;

/** The general settings, opened from the Me tab's general-settings row: the reminder row, the unit picker, clearing the cache,
 * deleting all data. */
@RunWith(RobolectricTestRunner.class)
public class GeneralSettingsActivityTest {

    @After
    public void tearDown() {
        UserSettings.INSTANCE.getPreferences().edit().clear().commit(); // kotpref keeps its preferences for the whole run
    }

    @Test
    public void reminderRowOpensTheRemindersAndKgAndCmPickedAreStored() {
        UserSettings.setWeightUnit(0); // lbs
        UserSettings.setHeightUnit(3); // ft and in
        Intent intent = new MeTab().tap(R.id.me_general_settings);
        GeneralSettingsActivity activity = Robolectric.buildActivity(GeneralSettingsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.me_general_reminder).performClick();
        assertEquals(ReminderActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        assertEquals("lbs,in", unitRow(activity).rightText);
        activity.findViewById(R.id.me_general_unit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        UnitSetDialog dialog = (UnitSetDialog) ShadowDialog.getLatestDialog();
        NumberPickerView units = dialog.findViewById(R.id.unitPicker);
        assertEquals("lbs,in", units.getContentByCurrValue());
        units.smoothScrollToValue(1, 0, true);
        dialog.findViewById(R.id.btnPositive).performClick();

        assertEquals(1, UserSettings.getWeightUnit()); // kg
        assertEquals(0, UserSettings.getHeightUnit()); // cm
        assertEquals("kg,cm", unitRow(activity).rightText);
    }

    @Test
    public void deleteAllDataAskedAndConfirmedWipesTheRemindersWithTheirAlarm() {
        ReminderSp.cachedReminders = null;
        ReminderItem evening = new ReminderItem(19, 30, 1L);
        evening.isSelected = true;
        Arrays.fill(evening.repeat, true);
        ReminderSp.INSTANCE.saveReminders(RuntimeEnvironment.getApplication(), Collections.singletonList(evening));
        DayTimeUtils.cleanUp(RuntimeEnvironment.getApplication());
        GeneralSettingsActivity activity =
                Robolectric.buildActivity(GeneralSettingsActivity.class, new MeTab().tap(R.id.me_general_settings)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf(activity.getSystemService(AlarmManager.class)).getNextScheduledAlarm());

        activity.findViewById(R.id.me_general_delete).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ReminderSp.INSTANCE.getAllReminderItems(activity, true).isEmpty());
        assertNull(shadowOf(activity.getSystemService(AlarmManager.class)).getNextScheduledAlarm());
    }

    @Test
    public void clearCacheShowsTheCacheSizeAndEmptiesItOnceConfirmed() throws Exception {
        java.io.File cached = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "video.mp4");
        java.nio.file.Files.write(cached.toPath(), new byte[3 * 1024]);
        GeneralSettingsActivity activity =
                Robolectric.buildActivity(GeneralSettingsActivity.class, new MeTab().tap(R.id.me_general_settings)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NormalDescriptor row = (NormalDescriptor) activity.getBinding().containerView.findDescriptor(R.id.me_general_clear_cache);
        assertEquals("3 KB", row.rightText);

        activity.findViewById(R.id.me_general_clear_cache).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0 KB", row.rightText);
        assertTrue(!cached.exists());
    }

    private static NormalDescriptor unitRow(GeneralSettingsActivity activity) {
        return (NormalDescriptor) activity.getBinding().containerView.findDescriptor(R.id.me_general_unit);
    }
}
