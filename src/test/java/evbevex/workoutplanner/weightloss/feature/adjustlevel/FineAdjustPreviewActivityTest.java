package evbevex.workoutplanner.weightloss.feature.adjustlevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.doaction.ExerciseActivity;
import evbevex.workoutplanner.weightloss.feature.instruction.WorkoutInstructionActivity;
import unnamed.AppMiscHelper;

/** The fine-adjust preview after a workout: Done opens the adjusted workout again, straight or through its instructions. */
@RunWith(RobolectricTestRunner.class)
public class FineAdjustPreviewActivityTest {

    private static FineAdjustPreviewActivity open(int mode) {
        Activity exercise = Robolectric.buildActivity(Activity.class).setup().get();
        AppMiscHelper.Companion.startFineAdjustPreview(exercise, 21L, 1, 0, 0, mode); // as ExerciseActivity opens it
        Intent intent = shadowOf(exercise).getNextStartedActivity();
        return Robolectric.buildActivity(FineAdjustPreviewActivity.class, intent).setup().get();
    }

    @Test
    public void doneFromTheWorkoutStartsTheAdjustedWorkout() {
        FineAdjustPreviewActivity activity = open(1);
        activity.findViewById(R.id.tvDone).performClick();

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ExerciseActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(2, started.requestCode);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void doneInPlanModeOpensTheWorkoutsInstructionsInstead() {
        FineAdjustPreviewActivity activity = open(2);
        activity.findViewById(R.id.tvDone).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WorkoutInstructionActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
