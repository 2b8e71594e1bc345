package evbevex.workoutplanner.weightloss.feature.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.CoroutineBuilders;
import unnamed.InstallPrefs;
import unnamed.MainStartupCoroutine;
import unnamed.ResultThrower;

/**
 * The app's lifecycle callbacks (App.onCreate registers ActivityTracker) keep the current screen, so the main screen's
 * first-start step finds itself current and stores the install time. The screen is opened behind its signature checks;
 * as its daily tab can't be shown under the hidden strings, its lifecycle is moved on to resumed by hand.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest {

    /** The first-start step, launched as the plan tab launches it. */
    private static void startUp(MainActivity activity) {
        CoroutineBuilders.launch(ResultThrower.getLifecycleScope(activity), null, new MainStartupCoroutine(activity, null, 1), 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void theMainScreensFirstStartStoresTheInstallTimeOnce() {
        InstallPrefs.INSTANCE.getPreferences().edit().clear().commit(); // kotpref keeps its first preferences for the run
        MainActivity activity = MainActivityTest.openBehindTheChecks();
        ((LifecycleRegistry) activity.getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
        startUp(activity);
        long installTime = InstallPrefs.INSTANCE.getPreferences().getLong("install_time", 0L);
        assertTrue(installTime > 0L);
        startUp(activity); // a later start keeps it
        assertEquals(installTime, ((Long) InstallPrefs.installTime.getValue(InstallPrefs.INSTANCE, InstallPrefs.properties[1])).longValue());
    }
}
