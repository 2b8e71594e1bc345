package evbevex.workoutplanner.weightloss.feature.daystreak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import evbevex.workoutplanner.weightloss.feature.main.MainActivity;
import unnamed.SegmentRecord;

/**
 * The day-streak page opened from the daily tab: "continue" and back lead to the main screen. The page's signature
 * check stops a run here (setupViews), so the test begins behind it, at the route its continue button takes.
 */
@RunWith(RobolectricTestRunner.class)
public class DayStreakActivityTest {

    @Test
    public void fromTheDailyTabTheStreakPageGoesOnToTheMainScreen() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DayStreakActivity.start(host, 0, null); // as the daily tab's streak card opens it
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(DayStreakActivity.class.getName(), opened.getComponent().getClassName());

        DayStreakActivity activity = Robolectric.buildActivity(DayStreakActivity.class, opened).get();
        activity.routeFromIntent();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fromTheDailyTabThePageLoadsItsStreakTips() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DayStreakActivity.start(host, 0, null);
        Intent opened = shadowOf(host).getNextStartedActivity();
        opened.removeExtra(""); // its flag shares the hidden key "" with the state's page number, which the daily tab gives none of
        ActivityController<DayStreakActivity> controller = Robolectric.buildActivity(DayStreakActivity.class, opened);
        assertThrows(RuntimeException.class, controller::create); // the signature check stays in force
        DayStreakActivity page = controller.get();

        SegmentRecord state = (SegmentRecord) page.getViewModel().progressState.state.getValue(); // its init loads the state
        for (int i = 0; i < 100 && state.labels.isEmpty(); i++) { // on the IO dispatcher
            Thread.sleep(20);
            state = (SegmentRecord) page.getViewModel().progressState.state.getValue();
        }
        assertEquals(Arrays.asList(page.getString(2131952756), page.getString(2131952757)), state.labels); // no streak yet
    }
}
