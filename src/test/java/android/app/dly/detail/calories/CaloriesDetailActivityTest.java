package android.app.dly.detail.calories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.widget.chart.WeekCaloriesChartLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldadex.workout.data.model.Workout;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.main.MainActivity;
import unnamed.HistoryDataSource;

/** The calories history: a week with a workout charts that day's calories; with none, "start" goes to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class CaloriesDetailActivityTest {

    @Before
    public void setUp() {
        HistoryDataSource.dataSource = null; // the session of an earlier test's database
    }

    @Test
    public void workoutOfTodayIsChartedOnItsWeekday() {
        long end = System.currentTimeMillis() - 60_000L;
        HistoryDataSource.getSession().getWorkoutDao().insert(new Workout(21L, 3, end - 600_000L, end, 540, 60, 9, 10, 150.5));

        CaloriesDetailActivity activity = Robolectric.buildActivity(CaloriesDetailActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, activity.getItems().size());
        WeekCaloriesChartLayout chart = list.getLayoutManager().findViewByPosition(0).findViewById(R.id.weekCaloriesChartLayout);
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(end);
        int weekday = day.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY; // weeks run Sunday to Saturday
        for (int i = 0; i < 7; i++) {
            assertEquals(i == weekday ? 150.5f : 0f, chart.totalValues.get(i), 0.01f);
        }
    }

    @Test
    public void withoutWorkoutsStartGoesBackToTheMainScreen() {
        CaloriesDetailActivity activity = Robolectric.buildActivity(CaloriesDetailActivity.class).setup().get();
        assertEquals(0, activity.getItems().size());

        activity.getAdapter().getEmptyLayout().findViewById(R.id.btnStartFirstWorkout).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
