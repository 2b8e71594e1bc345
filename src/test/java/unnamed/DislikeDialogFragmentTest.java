package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import evbevex.workoutplanner.weightloss.R;

/** The dislike panel of an exercise: its "too easy" answer is offered only while the workout can still be made harder. */
@RunWith(RobolectricTestRunner.class)
public class DislikeDialogFragmentTest {

    private static View openPanel() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DislikeDialogFragment panel = AppMiscHelper.Companion.newInstance(3, 2, 1, 30, 0L);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, panel).commitNow();
        return panel.requireView();
    }

    @Test
    public void tooEasyIsOfferedBelowTheHardestLevelOnly() {
        WorkoutDiffStore.setDiff(0L, 3);
        View panel = openPanel();
        assertEquals(View.VISIBLE, panel.findViewById(R.id.tv_too_easy).getVisibility());
        panel.findViewById(R.id.tv_too_hard).performClick(); // answered: reported, the panel stays usable
        panel.findViewById(R.id.tv_close).performClick();

        WorkoutDiffStore.setDiff(0L, ActionIdUtils.MAX_DIFF);
        assertEquals(View.GONE, openPanel().findViewById(R.id.tv_too_easy).getVisibility());
    }
}
