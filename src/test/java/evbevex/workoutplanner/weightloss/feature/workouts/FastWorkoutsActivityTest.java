package evbevex.workoutplanner.weightloss.feature.workouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.instruction.DisWorkoutInstructionActivity;
import unnamed.CoroutineBuilders;
import unnamed.DiscoverCards;
import unnamed.FeatureFlags;

/**
 * The fast workouts, opened by the Workouts tab's fast card. The screen's signature check stops this unsigned copy in
 * initObservers; the test begins behind it, with the list load and item handler that initObservers then sets.
 */
@RunWith(RobolectricTestRunner.class)
public class FastWorkoutsActivityTest {

    @After
    public void clearCards() {
        DiscoverCards.clear();
    }

    @Test
    public void theFastWorkoutsAreListedAndATapOpensOne() throws Exception {
        DiscoverCards.put(40, "Seven minutes", 34);
        DiscoverCards.put(41, "Legs", 26);
        ActivityController<FastWorkoutsActivity> controller = Robolectric.buildActivity(FastWorkoutsActivity.class);
        assertThrows(RuntimeException.class, controller::create); // the signature check stays in force
        FastWorkoutsActivity activity = controller.get();
        FastWorkoutsActivity.FastWorkoutAdapter adapter = activity.getAdapter().getValue();
        adapter.setOnItemClickListener(activity);

        CoroutineBuilders.launch(FeatureFlags.scopeOf(activity), null, new FastWorkoutsDataLoader(activity, null), 3);
        for (int i = 0; i < 200 && adapter.getData().isEmpty(); i++) { // the cards are read on the IO dispatcher
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, adapter.getData().size());

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.setAdapter(adapter); // as initObservers does behind the check
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(activity.getString(2131952504), ((TextView) list.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        list.getChildAt(0).performClick();
        assertEquals(DisWorkoutInstructionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
