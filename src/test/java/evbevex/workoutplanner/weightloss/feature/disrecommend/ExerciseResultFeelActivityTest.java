package evbevex.workoutplanner.weightloss.feature.disrecommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import evbevex.workoutplanner.weightloss.feature.main.MainActivity;
import unnamed.FeelStore;

/** The "how did the workout feel" screen after a workout: the picked answer is kept until Next acts on it. */
@RunWith(RobolectricTestRunner.class)
public class ExerciseResultFeelActivityTest {
    private static final long WORKOUT = 21L;

    private static ExerciseResultFeelActivity open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ExerciseResultFeelActivity.start(host, WORKOUT); // as the day-streak page and the fine-adjust preview open it
        Intent intent = shadowOf(host).getNextStartedActivity();
        ExerciseResultFeelActivity activity = Robolectric.buildActivity(ExerciseResultFeelActivity.class, intent).setup().get();
        later();
        return activity;
    }

    /** Lets the state reach the screen and the buttons' click throttle (at most 600 ms) pass. */
    private static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
    }

    @Test
    public void aPickedRecommendationIsKeptAndNextOpensTheCourseRecommendation() {
        ExerciseResultFeelActivity activity = open();
        activity.getBinding().nextButton.performClick(); // nothing picked: Next does nothing
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.getBinding().optionTwo.performClick();
        later();
        assertEquals(Integer.valueOf(1), FeelStore.INSTANCE.readFeels().get(WORKOUT));

        activity.getBinding().nextButton.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CourseRecommendActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(FeelStore.INSTANCE.readFeels().containsKey(WORKOUT)); // the answer is used up
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pickingAnAnswerTwiceClearsItAndTheThirdAnswerGoesToTheMainScreen() {
        ExerciseResultFeelActivity activity = open();
        activity.getBinding().optionOne.performClick();
        later();
        activity.getBinding().optionOne.performClick();
        later();
        assertFalse(FeelStore.INSTANCE.readFeels().containsKey(WORKOUT));

        activity.getBinding().optionThree.performClick();
        later();
        activity.getBinding().nextButton.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
