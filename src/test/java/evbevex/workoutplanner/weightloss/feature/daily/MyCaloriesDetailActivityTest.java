package evbevex.workoutplanner.weightloss.feature.daily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.widget.chart.WeekCaloriesChartLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldadex.workout.data.model.Workout;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.router.AppRouter;
import unnamed.HistoryDataSource;

/**
 * The calories history opened through the app's router (getCaloriesDetailIntent): a workout of today is charted on its
 * weekday. The screen's signature check stops a run in initContent, after the toolbar; the test goes on behind it,
 * putting the screen's own adapter on its list as initContent does.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCaloriesDetailActivityTest {

    @Test
    public void workoutOfTodayIsChartedOnItsWeekday() {
        HistoryDataSource.dataSource = null; // the session of an earlier test's database
        long end = System.currentTimeMillis() - 60_000L;
        HistoryDataSource.getSession().getWorkoutDao().insert(new Workout(21L, 3, end - 600_000L, end, 540, 60, 9, 10, 88.0));

        Intent intent = AppRouter.INSTANCE.getCaloriesDetailIntent(RuntimeEnvironment.getApplication());
        ActivityController<MyCaloriesDetailActivity> controller = Robolectric.buildActivity(MyCaloriesDetailActivity.class, intent);
        assertThrows(LinkageError.class, controller::create); // SignatureGuard's native library is not here
        MyCaloriesDetailActivity activity = controller.get();
        assertEquals(activity.getString(R.string.text_str_my_calories).toUpperCase(), activity.getToolbar().getTitle().toString());

        RecyclerView list = activity.getBinding().recyclerView;
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(activity.getAdapter());
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, activity.getItems().size());
        WeekCaloriesChartLayout chart = list.getLayoutManager().findViewByPosition(0).findViewById(R.id.weekCaloriesChartLayout);
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(end);
        int weekday = day.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY; // weeks run Sunday to Saturday
        for (int i = 0; i < 7; i++) {
            assertEquals(i == weekday ? 88f : 0f, chart.totalValues.get(i), 0.01f);
        }
    }
}
