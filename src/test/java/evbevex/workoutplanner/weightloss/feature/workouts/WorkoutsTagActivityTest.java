package evbevex.workoutplanner.weightloss.feature.workouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.instruction.DisWorkoutInstructionActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import org.jetbrains.anko.internals.AnkoInternals;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.CardModel;
import unnamed.DiscoverCards;
import unnamed.StringUtils;
import unnamed.WorkoutsTagUiState;
import unnamed.WorkoutsTagViewModel;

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

    /** Opens the tag screen with the caller's extras and goes on behind its check to where its state (if given) is collected. */
    private static WorkoutsTagActivity open(Pair[] extras, WorkoutsTagUiState state) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AnkoInternals.internalStartActivity(host, WorkoutsTagActivity.class, extras);
        Intent intent = shadowOf(host).getNextStartedActivity();
        ActivityController<WorkoutsTagActivity> controller = Robolectric.buildActivity(WorkoutsTagActivity.class, intent);
        assertThrows(RuntimeException.class, controller::create); // the integrity check stays in force
        WorkoutsTagActivity activity = controller.start().get();
        if (state != null) {
            ((WorkoutsTagViewModel) activity.viewModel.getValue()).setState(state);
        }
        activity.observeViewModel();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static List<Integer> listedTypes(WorkoutsTagActivity activity) {
        List<Integer> types = new ArrayList<>();
        for (Object card : ((TagCategoriesAdapter) ((RecyclerView) activity.findViewById(R.id.recyclerTags)).getAdapter()).getData()) {
            types.add(((CardModel) card).type);
        }
        return types;
    }

    @Test
    public void aTagListsItsWorkoutsAndATapOpensOne() {
        DiscoverCards.put(5, "Lose weight fast", 11);
        DiscoverCards.put(6, "Leg day", 26);
        // as the Workouts tab's "lose weight" goal card opens it (CallbackAdapter.openWorkout)
        WorkoutsTagActivity activity = open(new Pair[]{new Pair<>(StringUtils.decode("", ""), 11)}, null);
        assertEquals(List.of(5), listedTypes(activity));

        RecyclerView list = activity.findViewById(R.id.recyclerTags);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        assertEquals(DisWorkoutInstructionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCategoriesButtonListsAllWorkoutsTheFreeCoachedOnesFirstThenTheFreeStretchesThenTheRest() {
        DiscoverCards.put(6, "Leg day", 26);
        DiscoverCards.put(7, "Free stretch", 10).categories.add(31);
        DiscoverCards.put(8, "Free abs", 10).categories.add(22);
        WorkoutsTagActivity activity = open(new Pair[0], null); // the tab's categories button names no tag
        assertEquals(List.of(8, 7, 6), listedTypes(activity));
    }

    @Test
    public void threeTagsShowThreeTabsTheSavedOneSelectedAndAPickIsStored() {
        WorkoutsTagActivity activity = open(new Pair[0], new WorkoutsTagUiState(1, List.of("Abs", "Legs", "Arms"), List.of(22, 26, 23)));
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals(1, tabs.getSelectedTabPosition());

        tabs.getTabAt(2).select();
        WorkoutsTagViewModel viewModel = (WorkoutsTagViewModel) activity.viewModel.getValue();
        assertEquals(2, ((WorkoutsTagUiState) viewModel.savedState.get("ui_state")).selectedIndex);
    }
}
