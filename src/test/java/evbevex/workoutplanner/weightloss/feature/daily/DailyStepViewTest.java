package evbevex.workoutplanner.weightloss.feature.daily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import evbevex.workoutplanner.weightloss.R;
import unnamed.PrefsStore;
import unnamed.StepState;

/**
 * The daily tab's step card (its button, ClickHandler3 6): the first tap sets the counter up, the next opens the step
 * history for result 1000. The daily tab itself can't be inflated here (its chart views parse hidden colours), so the
 * card is made on its own, in a plain activity. Once set up, the card can't be rebuilt: the set-up flag and the step
 * goal are both kept under the hidden key "" (the goal read meets a Boolean).
 */
@RunWith(RobolectricTestRunner.class)
public class DailyStepViewTest {

    @Test
    public void firstTapSetsTheCounterUpTheNextOpensTheStepHistory() {
        PrefsStore.INSTANCE.getPreferences().edit().clear().commit(); // kotpref keeps its first preferences for the run
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        StepState.enable(host);
        StepState.steps = 1234;
        DailyStepView card = new DailyStepView(host);
        assertEquals("1234", ((TextView) card.findViewById(R.id.tv_current_step)).getText().toString());

        card.findViewById(R.id.btn_unlock).performClick();
        assertTrue(PrefsStore.INSTANCE.isStepSetupDone());
        assertNull(shadowOf(host).getNextStartedActivityForResult());

        card.findViewById(R.id.btn_unlock).performClick();
        ShadowActivity.IntentForResult next = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(StepDetailActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(1000, next.requestCode);
    }
}
