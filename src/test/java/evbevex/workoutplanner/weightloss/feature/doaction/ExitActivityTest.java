package evbevex.workoutplanner.weightloss.feature.doaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import unnamed.DoActionFragment;

/** Why the workout is quit, opened as the exercise page's exit handler opens it (its "quit" answer, 1001). */
@RunWith(RobolectricTestRunner.class)
public class ExitActivityTest {

    @After
    public void closeWorkout() {
        new ExerciseActivityTest().closeWorkouts();
    }

    @Test
    public void aQuitReasonIsReportedAndTheWorkoutQuitsWithIt() {
        ExerciseActivityTest.saveMyTraining(-9L);
        ExerciseActivity workout = ExerciseActivityTest.startWorkout(-9L);
        ExerciseActivityTest.seconds(10);
        DoActionFragment page = (DoActionFragment) workout.getCurrentFragment();
        shadowOf(workout).clearNextStartedActivities();
        page.onActivityResult(page.getEXIT_REQUEST_CODE(), 1001, null);
        ShadowActivity.IntentForResult exit = shadowOf(workout).getNextStartedActivityForResult();
        assertEquals(ExitActivity.class.getName(), exit.intent.getComponent().getClassName());
        assertEquals(100, exit.requestCode);

        ExitActivity reasons = Robolectric.buildActivity(ExitActivity.class, exit.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700)); // past the buttons' click throttle
        reasons.getBinding().optionButton.performClick(); // the third reason
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(303, shadowOf(reasons).getResultCode());
        assertTrue(reasons.isFinishing());

        shadowOf(workout).receiveResult(exit.intent, 303, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(workout.isFinishing());
        assertEquals(101, shadowOf(workout).getResultCode()); // the instructions reload the workout
    }
}
