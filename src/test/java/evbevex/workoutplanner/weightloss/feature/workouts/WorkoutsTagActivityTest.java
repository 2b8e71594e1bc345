package evbevex.workoutplanner.weightloss.feature.workouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.instruction.DisWorkoutInstructionActivity;

import java.util.Collections;

import kotlin.Pair;

import org.jetbrains.anko.internals.AnkoInternals;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.ActivityDataCollector;
import unnamed.DiscoverCards;
import unnamed.StringUtils;

/**
 * The tag screen. It sets up its layout and titled toolbar, then its integrity check stops this unsigned copy; the
 * list test begins behind it, where the screen's state is collected.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkoutsTagActivityTest {

    @After
    public void clearCards() {
        DiscoverCards.clear();
    }

    @Test
    public void tagScreenStartsThenStopsAtTheIntegrityCheck() {
        ActivityController<WorkoutsTagActivity> controller = Robolectric.buildActivity(WorkoutsTagActivity.class);
        assertThrows(RuntimeException.class, controller::create);

        WorkoutsTagActivity activity = controller.get();
        assertEquals(activity.getString(R.string.explore_categories), activity.getToolbar().getTitle().toString());
        assertEquals(R.id.content, activity.getBinding().content.getId());
    }

    @Test
    public void aTagListsItsWorkoutsAndATapOpensOne() {
        DiscoverCards.put(5, "Lose weight fast", 11);
        DiscoverCards.put(6, "Leg day", 26);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // as the Workouts tab's "lose weight" goal card opens it (CallbackAdapter.openWorkout)
        AnkoInternals.internalStartActivity(host, WorkoutsTagActivity.class, new Pair[]{new Pair<>(StringUtils.decode("", ""), 11)});
        Intent intent = shadowOf(host).getNextStartedActivity();
        ActivityController<WorkoutsTagActivity> controller = Robolectric.buildActivity(WorkoutsTagActivity.class, intent);
        assertThrows(RuntimeException.class, controller::create); // the integrity check stays in force
        WorkoutsTagActivity activity = controller.start().get();

        new ActivityDataCollector(activity, null, 2).invoke(Collections.emptyList(), null); // the state, once collected
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recyclerTags);
        TagCategoriesAdapter adapter = (TagCategoriesAdapter) list.getAdapter();
        assertEquals(1, adapter.getData().size());
        assertEquals(5, ((unnamed.CardModel) adapter.getData().get(0)).type);

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        assertEquals(DisWorkoutInstructionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
