package evbevex.workoutplanner.weightloss.feature.workouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import evbevex.workoutplanner.weightloss.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The tag screen sets up its layout and titled toolbar, then its integrity check stops this unsigned copy. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutsTagActivityTest {
    @Test
    public void tagScreenStartsThenStopsAtTheIntegrityCheck() {
        ActivityController<WorkoutsTagActivity> controller = Robolectric.buildActivity(WorkoutsTagActivity.class);
        assertThrows(RuntimeException.class, controller::create);

        WorkoutsTagActivity activity = controller.get();
        assertEquals(activity.getString(R.string.explore_categories), activity.getToolbar().getTitle().toString());
        assertEquals(R.id.content, activity.getBinding().content.getId());
    }
}
