package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import evbevex.workoutplanner.weightloss.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WorkoutPrefsTest {

    @Test
    public void restTimeStoredUnderItsKeyResourceIsWhatTheSettingsScreenReads() {
        Context context = RuntimeEnvironment.getApplication();
        // through the model's own preferences: kotpref keeps the first ones it opened for the whole test run
        WorkoutPrefs.INSTANCE.getPreferences().edit()
                .putInt(context.getString(R.string.key_add_rest_time), 15).commit();

        assertEquals(15, WorkoutPrefs.INSTANCE.getRestTimeAdjust());
        assertTrue(WorkoutPrefs.INSTANCE.isFullScreen());
    }
}
