package evbevex.workoutplanner.weightloss.feature.editplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.instruction.WorkoutInstructionActivity;
import unnamed.EditWorkoutCallback;
import unnamed.HolderBase;
import unnamed.WorkoutMenuListener;

/**
 * Editing a day's workout, opened from the instruction screen's menu. Both screens' signature checks stop this unsigned
 * copy (the edit screen's in initView, after its list is loaded); the test goes on behind them with their handlers.
 */
@RunWith(RobolectricTestRunner.class)
public class EditWorkoutActivityTest {

    private static <T extends Activity> T behindTheCheck(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        assertThrows(RuntimeException.class, controller::create); // the signature check stays in force
        return controller.get();
    }

    @Test
    public void theMenusEditItemOpensTheEditorAndBackWithNothingChangedClosesItAtOnce() {
        Activity plan = Robolectric.buildActivity(Activity.class).setup().get();
        HolderBase.startWorkoutInstruction(plan, 21L, 0);
        WorkoutInstructionActivity instruction = behindTheCheck(WorkoutInstructionActivity.class, shadowOf(plan).getNextStartedActivity());

        new WorkoutMenuListener(instruction).onMenuItemClick(new RoboMenuItem(R.id.action_edit_workout));
        ShadowActivity.IntentForResult edit = shadowOf(instruction).getNextStartedActivityForResult();
        assertEquals(EditWorkoutActivity.class.getName(), edit.intent.getComponent().getClassName());
        assertEquals(300, edit.requestCode); // the instruction screen reloads on its result

        EditWorkoutActivity editor = behindTheCheck(EditWorkoutActivity.class, edit.intent);
        new EditWorkoutCallback(editor, 1).invoke(editor.getBinding().backButton); // the back button's handler
        assertNull(ShadowDialog.getLatestDialog()); // nothing to confirm
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
    }
}
