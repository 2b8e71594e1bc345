package evbevex.workoutplanner.weightloss.feature.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.zaldadex.workout.framework.widget.BottomBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.DailyOverviewFragment;
import unnamed.PlanFragment;
import unnamed.PrefsStore;
import unnamed.ProfileFragment;
import unnamed.WorkoutsFragment;

/**
 * The main screen as the splash opens it. Its signature checks stop this unsigned copy at the top of initActivity;
 * the test begins behind them, at initScreen, which sets up the four tabs and the bottom bar.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static MainActivity openBehindTheChecks() {
        PrefsStore.INSTANCE.getPreferences().edit().clear().commit(); // kotpref keeps its first preferences for the run
        PrefsStore.instance.setGuideCompleted(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).get();
        splash.navigateNext(); // a user who has done the guide
        Intent intent = shadowOf(splash).getNextStartedActivity();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent);
        assertThrows(RuntimeException.class, controller::create); // the signature checks stay in force
        MainActivity activity = controller.get();
        activity.initScreen(null);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void eachTabOfTheBottomBarShowsItsFragmentAndHidesTheOthers() {
        MainActivity activity = openBehindTheChecks();
        BottomBar bar = activity.getBinding().bottomBar;
        assertEquals(4, bar.items.size());
        Class<?>[] tabs = {PlanFragment.class, WorkoutsFragment.class, DailyOverviewFragment.class, ProfileFragment.class};
        assertEquals(0, activity.currentIndex);

        for (int tab : new int[] {1, 2, 3, 0}) {
            ((View) bar.items.get(tab)).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(tab, activity.currentIndex);
            for (int k = 0; k < 4; k++) {
                assertEquals(tabs[k], activity.fragments[k].getClass());
                assertEquals("tab " + k + " after selecting " + tab, k != tab, activity.fragments[k].isHidden());
            }
        }
    }
}
