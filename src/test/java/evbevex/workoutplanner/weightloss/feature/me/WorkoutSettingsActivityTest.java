package evbevex.workoutplanner.weightloss.feature.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import evbevex.workoutplanner.weightloss.R;
import unnamed.MeTab;
import unnamed.SettingsClickHandler;
import unnamed.SwitchSettingItem;
import unnamed.TextSettingItem;
import unnamed.WorkoutPrefs;

/**
 * The workout settings, opened from the Me tab's workout-settings row. Its signature check stops this unsigned copy at
 * the start of initViews, after the layout is set; the test begins behind it with the rows' handlers, on the rows that
 * initViews would make.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkoutSettingsActivityTest {

    @After
    public void tearDown() {
        WorkoutPrefs.INSTANCE.getPreferences().edit().clear().commit(); // kotpref keeps its preferences for the whole run
    }

    @Test
    public void restTimePickedAndFullScreenSwitchedAreStored() {
        ActivityController<WorkoutSettingsActivity> controller =
                Robolectric.buildActivity(WorkoutSettingsActivity.class, new MeTab().tap(R.id.me_workout_settings));
        assertThrows(RuntimeException.class, controller::create); // the signature check stays in force
        WorkoutSettingsActivity activity = controller.get();

        TextSettingItem rest = new TextSettingItem(R.id.me_workout_rest_time);
        new SettingsClickHandler(activity, 1).onRowClick(rest);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(4); // +10 s
        assertEquals(10, WorkoutPrefs.INSTANCE.getRestTimeAdjust());
        assertEquals("+10 s", rest.rightText);

        boolean fullScreen = WorkoutPrefs.INSTANCE.isFullScreen();
        SwitchSettingItem full = new SwitchSettingItem(R.id.me_workout_full_screen);
        new SettingsClickHandler(activity, 2).onRowClick(full);
        assertEquals(!fullScreen, WorkoutPrefs.INSTANCE.isFullScreen());
        assertEquals(!fullScreen, full.checked);
    }
}
