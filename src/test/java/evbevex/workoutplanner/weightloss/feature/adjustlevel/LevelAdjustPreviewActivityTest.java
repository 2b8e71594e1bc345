package evbevex.workoutplanner.weightloss.feature.adjustlevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The level-change preview (nothing in the app opens it): with no plan data shipped no level is known, so both lists
 * stay empty; Done closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelAdjustPreviewActivityTest {

    @Test
    public void withNoLevelKnownTheListsAreEmptyAndDoneClosesIt() {
        LevelAdjustPreviewActivity activity = Robolectric.buildActivity(LevelAdjustPreviewActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertEquals(0, activity.getBinding().rvBefore.getAdapter().getItemCount());
        assertEquals(0, activity.getBinding().rvAfter.getAdapter().getItemCount());

        activity.getBinding().tvDone.performClick();
        assertTrue(activity.isFinishing());
    }
}
