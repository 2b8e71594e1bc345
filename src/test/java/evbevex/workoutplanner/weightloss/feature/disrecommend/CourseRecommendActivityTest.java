package evbevex.workoutplanner.weightloss.feature.disrecommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.main.MainActivity;

/** The course recommendation after a difficulty change: skipping it goes on to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class CourseRecommendActivityTest {

    @Test
    public void skipGoesToTheMainScreen() {
        Activity preview = Robolectric.buildActivity(Activity.class).setup().get();
        CourseRecommendActivity.startCourseRecommend(preview, 21L, 2); // as the fine-adjust preview opens it
        Intent intent = shadowOf(preview).getNextStartedActivity();
        CourseRecommendActivity activity = Robolectric.buildActivity(CourseRecommendActivity.class, intent).setup().get();

        activity.findViewById(R.id.btn_skip).performClick();

        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
