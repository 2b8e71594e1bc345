package evbevex.workoutplanner.weightloss.feature.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import kotlin.Pair;

import org.jetbrains.anko.internals.AnkoInternals;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import evbevex.workoutplanner.weightloss.feature.main.MainActivity;
import unnamed.AdEventTracker;
import unnamed.ClickHandler;
import unnamed.PrefsStore;

/**
 * The guide's plan page, opened when the plan is generated. Its signature checks stop this unsigned copy at the top of
 * setupViews; the test begins behind them with the start button that setupViews sets up.
 */
@RunWith(RobolectricTestRunner.class)
public class NewUserGuidePlanActivityTest {

    @Test
    public void startingThePlanMarksTheGuideDoneAndOpensTheMainScreen() {
        PrefsStore.INSTANCE.getPreferences().edit().clear().commit();
        Activity generating = Robolectric.buildActivity(Activity.class).setup().get();
        AnkoInternals.internalStartActivity(generating, NewUserGuidePlanActivity.class, new Pair[0]); // as its button (ClickHandler3 23)
        ActivityController<NewUserGuidePlanActivity> controller =
                Robolectric.buildActivity(NewUserGuidePlanActivity.class, shadowOf(generating).getNextStartedActivity());
        assertThrows(RuntimeException.class, controller::create); // the signature checks stay in force
        NewUserGuidePlanActivity plan = controller.get();
        AdEventTracker.throttleClick(plan.getBinding().primaryButton, 600L, new ClickHandler(plan, 0));
        assertFalse(PrefsStore.instance.isGuideCompleted());

        plan.getBinding().primaryButton.performClick();

        assertTrue(PrefsStore.instance.isGuideCompleted());
        Intent next = shadowOf(plan).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(plan.isFinishing());
    }
}
