package evbevex.workoutplanner.weightloss.feature.daily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zaldadex.workout.data.model.Workout;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.main.MainActivity;
import evbevex.workoutplanner.weightloss.router.AppRouter;
import unnamed.HistoryDataSource;
import unnamed.WorkoutHistoryFragment;
import unnamed.WorkoutItem;
import unnamed.WorkoutSummaryFragment;

/**
 * The workout history as the daily tab opens it (AppRouter.getWorkoutDataDetailIntent with the page index): the
 * history page lists the workout done; the empty summary's "start" goes to the main screen. The screen's signature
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
    public void historyPageListsTheWorkoutDone() throws Exception {
        long end = System.currentTimeMillis() - 60_000L;
        HistoryDataSource.getSession().getWorkoutDao().insert(new Workout(21L, 3, end - 600_000L, end, 540, 60, 9, 10, 88.0));

        MyWorkoutDataDetailActivity activity = open(1); // the daily tab's history button
        assertEquals(2, ((TabLayout) activity.findCachedView(R.id.tabLayout)).getTabCount());
        ViewPager pager = (ViewPager) activity.findCachedView(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());
        WorkoutHistoryFragment history = (WorkoutHistoryFragment) find(activity, WorkoutHistoryFragment.class);
        boolean listed = false;
        for (int wait = 0; wait < 50 && !listed; wait++) { // the list loads on a background thread, then posts
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            for (Object item : history.getHistoryAdapter().getData()) {
                listed |= item instanceof WorkoutItem && ((WorkoutItem) item).getWorkout().getEndTime() == end;
            }
        }
        assertTrue(listed);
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
