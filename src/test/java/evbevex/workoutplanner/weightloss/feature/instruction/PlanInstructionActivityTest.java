package evbevex.workoutplanner.weightloss.feature.instruction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import unnamed.CollectorHandle;
import unnamed.ProgressTracker;

/**
 * The plan's day list. Its signature guard stops this copy in setupContent; the test begins behind it with
 * the plan and level that setupContent reads from the intent.
 */
@RunWith(RobolectricTestRunner.class)
public class PlanInstructionActivityTest {

    @Test
    public void anOpenDayOpensItsWorkoutAndTheNextDayOpensOnceItIsDone() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlanInstructionActivity.class);
        ActivityController<PlanInstructionActivity> controller = Robolectric.buildActivity(PlanInstructionActivity.class, intent);
        assertThrows(Throwable.class, controller::create); // the signature guard (native, absent here) stays in force
        PlanInstructionActivity activity = controller.get();
        activity.planId = 21L; // the plan and level setupContent takes from the intent (its keys are hidden)
        activity.level = 0;

        activity.startWorkoutInstruction(1, false); // day 2 of a plan not yet begun
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.startWorkoutInstruction(0, false);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(WorkoutInstructionActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(1, started.requestCode);

        ProgressTracker.update(0, 1, 1, CollectorHandle.getWorkoutId(0, 21L)); // day 1 done, as the workout records it
        activity.startWorkoutInstruction(1, false);
        assertEquals(WorkoutInstructionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
