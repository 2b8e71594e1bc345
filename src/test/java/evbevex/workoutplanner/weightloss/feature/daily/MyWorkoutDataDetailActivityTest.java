package evbevex.workoutplanner.weightloss.feature.daily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.util.action.extensions.MyPlanDataHelper;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewpager.widget.ViewPager;

import com.cylalor.workouthelper.vo.MyTrainingPlan;
import com.google.android.material.tabs.TabLayout;
import com.zaldadex.workout.data.model.Workout;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.instruction.FreePlanPreviewActivity;
import evbevex.workoutplanner.weightloss.feature.main.MainActivity;
import evbevex.workoutplanner.weightloss.router.AppRouter;
import unnamed.CollectorHandle;
import unnamed.DiscoverCards;
import unnamed.HistoryDataSource;
import unnamed.WorkoutHistoryFragment;
import unnamed.WorkoutItem;
import unnamed.WorkoutSummaryFragment;

/**
 * The workout history as the daily tab opens it (AppRouter.getWorkoutDataDetailIntent with the page index): the
 * history page lists the workout done, and a tap on it opens its plan; the empty summary's "start" goes to the main screen. The screen's signature
 * checks stop a run in initData, before its pages are made; the test goes on behind them with the screen's initViews.
 */
@RunWith(RobolectricTestRunner.class)
public class MyWorkoutDataDetailActivityTest {

    @Before
    public void setUp() {
        HistoryDataSource.dataSource = null; // the session of an earlier test's database
    }

    private static MyWorkoutDataDetailActivity open(int page) {
        Intent intent = AppRouter.INSTANCE.getWorkoutDataDetailIntent(RuntimeEnvironment.getApplication());
        intent.putExtra("workout_history_detail_pager_index", page);
        ActivityController<MyWorkoutDataDetailActivity> controller = Robolectric.buildActivity(MyWorkoutDataDetailActivity.class, intent);
        assertThrows(RuntimeException.class, controller::create); // "System.exit returned normally" (IntegrityChecker)
        MyWorkoutDataDetailActivity activity = controller.get();
        activity.initViews();
        controller.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity;
    }

    @Test
    public void historyPageListsTheWorkoutDoneAndATapOpensItsPlan() throws Exception {
        long end = System.currentTimeMillis() - 60_000L;
        long planDay = CollectorHandle.getWorkoutId(0, 1L); // plan 1 at its first level
        HistoryDataSource.getSession().getWorkoutDao().insert(new Workout(planDay, 3, end - 600_000L, end, 540, 60, 9, 10, 88.0));

        MyWorkoutDataDetailActivity activity = open(1); // the daily tab's history button
        assertEquals(2, ((TabLayout) activity.findCachedView(R.id.tabLayout)).getTabCount());
        ViewPager pager = (ViewPager) activity.findCachedView(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());
        WorkoutHistoryFragment history = (WorkoutHistoryFragment) find(activity, WorkoutHistoryFragment.class);
        int row = -1;
        for (int wait = 0; wait < 50 && row < 0; wait++) { // the list loads on a background thread, then posts
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            List<?> items = history.getHistoryAdapter().getData();
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof WorkoutItem && ((WorkoutItem) items.get(i)).getWorkout().getEndTime() == end) row = i;
            }
        }
        assertTrue(row >= 0);

        RecyclerView list = history.requireView().findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity(); // the plan isn't joined: its preview
        assertEquals(FreePlanPreviewActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void historyRowsNameEachWorkout() throws Exception {
        DiscoverCards.put(6, "Leg day", 26); // the card of workout 400656
        MyTrainingPlan mine = new MyTrainingPlan();
        mine.setId(-1000L);
        mine.setName("Morning");
        MyPlanDataHelper.INSTANCE.saveMyTrainingPlan(mine);
        long end = System.currentTimeMillis() - 60_000L;
        HistoryDataSource.getSession().getWorkoutDao().insert(new Workout(400656L, 0, end - 600_000L, end, 540, 60, 9, 10, 88.0));
        HistoryDataSource.getSession().getWorkoutDao().insert(new Workout(-1000L, 0, end - 1_200_000L, end - 900_000L, 540, 60, 9, 10, 88.0));

        WorkoutHistoryFragment history = (WorkoutHistoryFragment) find(open(1), WorkoutHistoryFragment.class);
        RecyclerView list = history.requireView().findViewById(R.id.recyclerView);
        Set<String> names = new HashSet<>();
        for (int wait = 0; wait < 50 && names.size() < 2; wait++) { // the list loads on a background thread, then posts
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView name = list.getChildAt(i).findViewById(R.id.tvWorkoutName);
                if (name != null) names.add(name.getText().toString());
            }
        }
        assertEquals(new HashSet<>(Arrays.asList("Leg day", "Morning")), names);
        DiscoverCards.clear();
        MyPlanDataHelper.INSTANCE.getPreferences().edit().clear().commit(); // kotpref keeps its preferences for the run
    }

    @Test
    public void emptySummaryStartGoesToTheMainScreen() {
        MyWorkoutDataDetailActivity activity = open(0);
        WorkoutSummaryFragment summary = (WorkoutSummaryFragment) find(activity, WorkoutSummaryFragment.class);
        assertEquals(0, summary.getWorkouts().size());

        summary.getAdapter().getEmptyLayout().findViewById(R.id.btnStartFirstWorkout).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    private static Object find(MyWorkoutDataDetailActivity activity, Class<?> type) {
        for (Object f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f;
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }
}
